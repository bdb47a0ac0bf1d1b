/*
 * Abstract binding for a splash layout that exposes no views and only requires subclasses to
 * accept a SplashPresenter through setViewModel.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for derivative layouts.
 *
 */
public abstract class SplashBinding extends ViewDataBinding {

    protected SplashBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

        public abstract void setViewModel(pt.alvoria.somossantander.ui.app_entry.splash.SplashPresenter viewModel);
}
