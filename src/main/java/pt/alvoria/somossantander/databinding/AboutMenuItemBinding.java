/*
 * Holds typed references to the title text, icon, circular avatar and AboutMenuItemView root of
 * the about-menu list item, plus the nullable Item view model. The static inflate methods build a
 * concrete subclass from R.layout.item_for_about_menu_list through inflateInternal. setItem is
 * abstract, so that subclass decides how the item reaches the views.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.app_entry.start_menu.about.list.AboutMenuItemView;
import pt.alvoria.somossantander.ui.app_entry.start_menu.about.list.AboutMenuItemViewModel;

@SuppressWarnings("unchecked")
public abstract class AboutMenuItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;
    // variables
    @Nullable
    protected AboutMenuItemViewModel Item;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final AboutMenuItemView aboutMenuItemView;

    /**
     * The view references arrive already resolved by the concrete subclass. The local field count
     * tells the base class how many observable slots to allocate for change tracking.
     */
    protected AboutMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , ImageView iconImage
        , CircleImageView avatarImage
        , AboutMenuItemView aboutMenuItemView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.aboutMenuItemView = aboutMenuItemView;
    }

    public abstract void setItem(@Nullable AboutMenuItemViewModel item);

    @NonNull
    public static AboutMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the application-wide default binding component, so callers who never set one get
        // the same result as calling the four-argument overload with it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        @Deprecated
    public static AboutMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
                return (AboutMenuItemBinding)inflateInternal(inflater, R.layout.item_for_about_menu_list, parent, attachToParent, bindingComponent);
    }

}
