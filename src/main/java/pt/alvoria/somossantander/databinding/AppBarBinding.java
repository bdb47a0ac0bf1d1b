/*
 * Abstract holder giving typed access to an app bar, its toolbar, a content container and an error
 * view; it binds no values and only passes the observable-slot count on to ViewDataBinding.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import pt.alvoria.somossantander.ui.widget.AppToolbar;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public abstract class AppBarBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final FrameLayout contentContainer;

    public final ErrorView errorView;

    public final AppToolbar toolbar;

    protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, FrameLayout contentContainer, ErrorView errorView, AppToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so each view must be supplied through this constructor.
        this.appBar = appBar;
        this.contentContainer = contentContainer;
        this.errorView = errorView;
        this.toolbar = toolbar;
    }
}
