/*
 * Declares the main home screen's app bar, toolbar, bottom navigation, error view and two frame
 * containers, plus a bindable HomePresenter slot. A subclass fills these fields in its constructor
 * and implements setHomeState to decide how the presenter reaches the views. Code that hosts the
 * screen can reach the views directly through the public fields.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import pt.alvoria.somossantander.ui.home.HomePresenter;
import pt.alvoria.somossantander.ui.widget.AppToolbar;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public abstract class HomeBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final AppToolbar toolbar;
    /**
     * Null until setHomeState is called; bindable so layout expressions can read it.
     */
    @Bindable
    protected HomePresenter homeState;

    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, FrameLayout fragmentContainer, BottomNavigationView bottomNavigation, FrameLayout contentContainer, ErrorView errorView, AppToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.fragmentContainer = fragmentContainer;
        this.bottomNavigation = bottomNavigation;
        this.contentContainer = contentContainer;
        this.errorView = errorView;
        this.toolbar = toolbar;
    }

    /**
     * Abstract; the subclass stores the presenter and requests a rebind.
     */
    public abstract void setHomeState(@Nullable HomePresenter HomeState);

}
