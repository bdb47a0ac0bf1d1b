/*
 * Declares the menu screen's error view, list and frame container, plus a bindable MenuPresenter
 * slot. Callers inflate R.layout.view_menu through either inflate method, which cast the
 * framework's result to this type, and then pass a presenter to setMenu. A subclass implements
 * that setter.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.menu.MenuPresenter;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public abstract class MenuBinding extends ViewDataBinding {

    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout container;
    /**
     * Null until setMenu is called; bindable so layout expressions can read it.
     */
    @Bindable
    protected MenuPresenter menu;

    protected MenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ErrorView errorView, RecyclerView recyclerView, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.container = container;
    }

    @NonNull
    public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate; with attachToRoot true the
        // returned binding's root is already inside root.
        return (MenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_menu, root, attachToRoot, component);
    }

    /**
     * Abstract; the subclass decides how the presenter reaches the views.
     */
    public abstract void setMenu(@Nullable MenuPresenter Menu);

}
