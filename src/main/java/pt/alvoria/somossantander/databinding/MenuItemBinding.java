/*
 * Base binding for item_for_menu_list rows. It holds the title, icon, avatar, badge and the
 * MenuItemView root as final fields, keeps the current MenuItemPresenter for its subclass, and
 * inflates the row through inflate. MenuItemBindingImpl implements setItem and the refresh of
 * these views.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import pt.alvoria.somossantander.ui.home.menu.list.MenuItemPresenter;
import pt.alvoria.somossantander.ui.home.menu.list.MenuItemView;

public abstract class MenuItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final MenuItemView menuItemView;
    /**
     * Written by the subclass's setItem and read by its executeBindings.
     */
    protected MenuItemPresenter mItem;

    /**
     * Arguments arrive in the order the subclass's super call uses. icon and badge share a type,
     * so swapping them compiles but mixes up the views.
     */
    protected MenuItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        TextView title, ImageView icon, CircleImageView avatar, ImageView badge,
        MenuItemView menuItemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.avatar = avatar;
        this.badge = badge;
        this.menuItemView = menuItemView;
    }

    public abstract void setItem(@Nullable pt.alvoria.somossantander.ui.home.menu.list.MenuItemPresenter item);

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Forwards with DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while item_for_menu_list is bound to this type.
        return (MenuItemBinding) ViewDataBinding
            .inflateInternal(inflater, pt.alvoria.somossantander.R.layout.item_for_menu_list, root,
                attachToRoot, bindingComponent);
    }
}
