/*
 * Holds the start menu's enter button, image view and media recycler view, plus a bindable
 * StartMenuPresenter. The shown subclass SignInBinding2 fills these views from mapped slots 1, 2
 * and 3 and implements setStartMenuItem.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.alvoria.somossantander.ui.app_entry.start_menu.StartMenuPresenter;

public abstract class StartMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView signInImageView;
    @NonNull
    public final AppCompatButton btnEnter;
    @NonNull
    public final RecyclerView rvMediaItems;
    /**
     * Written by the subclass's setStartMenuItem before each rebind, and read from there when the
     * click listeners are wired.
     */
    @Bindable
    protected StartMenuPresenter startMenuItem;

    protected StartMenuBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnEnter, ImageView imageView, RecyclerView rvMediaItems) {
        super(bindingComponent, root, localFieldCount);
        this.btnEnter = btnEnter;
        this.signInImageView = imageView;
        this.rvMediaItems = rvMediaItems;
    }

    public abstract void setStartMenuItem(@Nullable StartMenuPresenter startMenuPresenter);
}
