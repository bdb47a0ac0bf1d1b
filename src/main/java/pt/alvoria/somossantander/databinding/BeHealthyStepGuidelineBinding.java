/*
 * Exposes the four guidelines, the container layout and the title text of a step layout, together
 * with a BarNameViewModel slot. Subclasses implement setViewModel. getViewModel returns whatever
 * is stored in mViewModel, which stays null until a view model is stored. No inflate helper is
 * declared here, so instances come from the data binding runtime.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.ui.home.dashboard.bar.BarNameViewModel;

public abstract class BeHealthyStepGuidelineBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;

  public final Guideline guidelineBottom;

  public final Guideline guidelineCenter;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final TextView titleText;

  protected BarNameViewModel mViewModel;

  /**
   * The view arguments arrive in a different order from the field declarations. Each one is copied
   * into the field of the same name.
   */
  protected BeHealthyStepGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineLeft, LinearLayout containerLayout, Guideline guidelineCenter, TextView titleText, Guideline guidelineRight, Guideline guidelineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.containerLayout = containerLayout;
    this.guidelineCenter = guidelineCenter;
    this.titleText = titleText;
    this.guidelineRight = guidelineRight;
    this.guidelineBottom = guidelineBottom;
  }

  public BarNameViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(BarNameViewModel viewModel);
}
