/*
 * Declares the binding type for a layout holding four Guideline views, a container LinearLayout
 * and a title TextView, bound to a NameViewModel. The subclass implements setViewModel, while
 * getViewModel returns whatever mViewModel currently holds.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.ui.home.dashboard.arrow.NameViewModel;

public abstract class GuidelinesBinding extends ViewDataBinding {

    public final Guideline guidelineLeft;
    public final LinearLayout containerLayout;
    public final Guideline guidelineCenter;
    public final TextView titleText;
    public final Guideline guidelineRight;
    public final Guideline guidelineBottom;
    protected NameViewModel mViewModel;

    protected GuidelinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guidelineLeft, LinearLayout containerLayout, Guideline guidelineCenter,
            TextView titleText, Guideline guidelineRight, Guideline guidelineBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineLeft = guidelineLeft;
        this.containerLayout = containerLayout;
        this.guidelineCenter = guidelineCenter;
        this.titleText = titleText;
        this.guidelineRight = guidelineRight;
        this.guidelineBottom = guidelineBottom;
    }
    /**
     * Left to the concrete binding, which decides how the model is stored and observed.
     */
    public abstract void setViewModel(NameViewModel ViewModel);
    /**
     * Returns null until a model has been stored in mViewModel.
     */
    public NameViewModel getViewModel() {
        return mViewModel;
    }
}
