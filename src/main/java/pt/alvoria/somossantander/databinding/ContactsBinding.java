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

/**
 * Base binding for the schedule-meeting contacts layout. It exposes the layout's views as public
 * final fields and leaves binding a ScheduleMeetingViewModel to subclasses.
 */
public abstract class ContactsBinding extends ViewDataBinding {
  public final ImageView headerImage;

  public final Button primaryButton;

  public final TextView titleText;

  public final ConstraintLayout contentLayout;

  public final TextView subtitleText;

  public final TextView infoText;

  public final TextView footerText;

  public final TextView hintText;

  public final ConstraintLayout formLayout;

  public final EditText inputField;

  public final RadioButton optionYes;

  public final RadioButton optionNo;

  public final RadioGroup optionGroup;

  public final TextView errorText;

  public final Guideline guideline;

  public final Button submitButton;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final FrameLayout containerFrame;

  public final ConstraintLayout bottomLayout;

  public final ConstraintLayout topLayout;

  public final TextView countText;

  public final TextView emptyText;

  /**
   * Holds the model for subclasses. It is null if never assigned.
   */
  protected ScheduleMeetingViewModel viewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views arrive
   * already mapped and are stored as given.
   */
  protected ContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage, Button primaryButton, TextView titleText,
      ConstraintLayout contentLayout, TextView subtitleText, TextView infoText,
      TextView footerText, TextView hintText, ConstraintLayout formLayout, EditText inputField,
      RadioButton optionYes, RadioButton optionNo, RadioGroup optionGroup, TextView errorText,
      Guideline guideline, Button submitButton, ProgressBar progressBar, RecyclerView recyclerView,
      FrameLayout containerFrame, ConstraintLayout bottomLayout, ConstraintLayout topLayout,
      TextView countText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
    this.footerText = footerText;
    this.hintText = hintText;
    this.formLayout = formLayout;
    this.inputField = inputField;
    this.optionYes = optionYes;
    this.optionNo = optionNo;
    this.optionGroup = optionGroup;
    this.errorText = errorText;
    this.guideline = guideline;
    this.submitButton = submitButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.containerFrame = containerFrame;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.countText = countText;
    this.emptyText = emptyText;
  }

  /**
   * This is the only way to supply the model. There is no getter here.
   */
  public abstract void setViewModel(ScheduleMeetingViewModel viewModel);
}
