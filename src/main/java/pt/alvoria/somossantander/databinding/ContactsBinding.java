/*
 * Holds typed, final references to the views of a meeting-scheduling dialog: date, time, manager
 * name, meeting place field, meeting-type radio group, error and count texts, progress bar, list
 * and buttons. It also holds the ScheduleMeetingViewModel that a subclass stores through
 * setViewModel. Nothing is computed here; a subclass passes the views to the constructor by
 * position.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.alvoria.somossantander.ui.home.contacts2.ScheduleMeetingViewModel;

public abstract class ContactsBinding extends ViewDataBinding {
  public final ImageView headerImage;

  public final Button cancelButton;

  public final TextView titleText;

  public final ConstraintLayout dateContainer;

  public final TextView subtitleText;

  public final TextView dateValueTextView;

  public final TextView footerText;

  public final TextView managerNameValueTextView;

  public final ConstraintLayout meetingPlaceContainer;

  public final EditText meetingPlaceEditText;

  public final RadioButton meetingTypeByPhoneRadioButton;

  public final RadioButton meetingTypeByPlaceRadioButton;

  public final RadioGroup meetingTypeRadioGroup;

  public final TextView errorText;

  public final Guideline guideline;

  public final Button okButton;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final FrameLayout scheduleMeetingContainer;

  public final ConstraintLayout scheduleMeetingDialogContainer;

  public final ConstraintLayout timeContainer;

  public final TextView countText;

  public final TextView timeValueTextView;

  /**
   * Set by the subclass's setViewModel; it is null until then.
   */
  protected ScheduleMeetingViewModel viewModel;

  /**
   * Views are matched by position, not by parameter name, and many names differ from the fields
   * they fill. primaryButton becomes cancelButton, submitButton becomes okButton, contentLayout
   * becomes dateContainer, infoText becomes dateValueTextView, hintText becomes
   * managerNameValueTextView, optionYes and optionNo become the by-phone and by-place radio
   * buttons, topLayout becomes timeContainer, and emptyText becomes timeValueTextView. Callers
   * must keep this order.
   */
  protected ContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage, Button primaryButton, TextView titleText,
      ConstraintLayout contentLayout, TextView subtitleText, TextView infoText,
      TextView footerText, TextView hintText, ConstraintLayout formLayout, EditText inputField,
      RadioButton optionYes, RadioButton optionNo, RadioGroup optionGroup, TextView errorText,
      Guideline guideline, Button submitButton, ProgressBar progressBar, RecyclerView recyclerView,
      FrameLayout containerFrame, ConstraintLayout bottomLayout, ConstraintLayout topLayout,
      TextView countText, TextView emptyText) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.cancelButton = primaryButton;
    this.titleText = titleText;
    this.dateContainer = contentLayout;
    this.subtitleText = subtitleText;
    this.dateValueTextView = infoText;
    this.footerText = footerText;
    this.managerNameValueTextView = hintText;
    this.meetingPlaceContainer = formLayout;
    this.meetingPlaceEditText = inputField;
    this.meetingTypeByPhoneRadioButton = optionYes;
    this.meetingTypeByPlaceRadioButton = optionNo;
    this.meetingTypeRadioGroup = optionGroup;
    this.errorText = errorText;
    this.guideline = guideline;
    this.okButton = submitButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scheduleMeetingContainer = containerFrame;
    this.scheduleMeetingDialogContainer = bottomLayout;
    this.timeContainer = topLayout;
    this.countText = countText;
    this.timeValueTextView = emptyText;
  }

  /**
   * Each subclass decides how the view model reaches the views; this class only declares the
   * setter.
   */
  public abstract void setViewModel(ScheduleMeetingViewModel viewModel);
}
