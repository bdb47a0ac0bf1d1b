/*
 * Holds typed references to a scrollable message screen's two buttons, message text, scroll view
 * and footer text, plus a protected dashboard presenter slot for a subclass to read. Unlike the
 * sibling bindings it has no inflate method or setter, so instances come only through a subclass
 * constructor.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.ui.home.calendar.DashboardPresenter;

public abstract class ScrollTextBinding extends ViewDataBinding {

    public final Button primaryButton;

    public final TextView messageView;

    protected DashboardPresenter viewModel;

    public final Button secondaryButton;

    public final ScrollView scrollView;

    public final TextView footerView;

    /**
     * Views are passed already resolved and stored as given; note that both buttons come before
     * the message view in this parameter list.
     */
    protected ScrollTextBinding(final Object _bindingComponent,
                                final View _root,
                                final int _localFieldCount,
                                final Button primaryButton,
                                final Button secondaryButton,
                                final TextView messageView,
                                final ScrollView scrollView,
                                final TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageView = messageView;
        this.scrollView = scrollView;
        this.footerView = footerView;
    }
}
