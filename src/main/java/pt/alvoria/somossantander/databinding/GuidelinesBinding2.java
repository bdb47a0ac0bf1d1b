/*
 * Keeps final references to a title, a content layout and four guidelines, and holds the
 * PieNameViewModel that a subclass stores through setViewModel. getViewModel returns that stored
 * value.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.ui.home.dashboard.pie.PieNameViewModel;

public abstract class GuidelinesBinding2 extends ViewDataBinding {
  public final Guideline startGuide;

  public final LinearLayout contentLayout;

  public final Guideline topGuide;

  public final TextView titleText;

  public final Guideline endGuide;

  public final Guideline bottomGuide;

  protected PieNameViewModel mViewModel;

  /**
   * Guidelines come in start, top, end, bottom order, interleaved with the content layout and
   * title, and are assigned by position, so callers must match this parameter order.
   */
  protected GuidelinesBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuide, LinearLayout contentLayout, Guideline topGuide, TextView titleText,
      Guideline endGuide, Guideline bottomGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuide = startGuide;
    this.contentLayout = contentLayout;
    this.topGuide = topGuide;
    this.titleText = titleText;
    this.endGuide = endGuide;
    this.bottomGuide = bottomGuide;
  }

  public abstract void setViewModel(PieNameViewModel viewModel);

  /**
   * Returns null until a subclass's setViewModel has set mViewModel.
   */
  public PieNameViewModel getViewModel() {
    return mViewModel;
  }
}
