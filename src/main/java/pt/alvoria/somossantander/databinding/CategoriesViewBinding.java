/*
 * Exposes the arc layout, navigation icon and reveal frame of the view_categories layout as
 * fields, and leaves setModel to a subclass that feeds a CategoriesPresenter into them. inflate is
 * the entry point: it inflates the layout and returns its binding.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ogaclejapan.arclayout.ArcLayout;

import pt.alvoria.somossantander.ui.home.categories.CategoriesPresenter;
import pt.alvoria.somossantander.ui.widget.ClipRevealFrame;

public abstract class CategoriesViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ArcLayout arcLayout;
    @NonNull
    public final ImageView iconSantanderNavigation;
    @NonNull
    public final ClipRevealFrame revealLayout;
    /**
     * Protected holder for the presenter. This class never touches it, so its value is whatever
     * the subclass's setModel stores.
     */
    protected CategoriesPresenter model;

    protected CategoriesViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ArcLayout arcLayout, ImageView iconSantanderNavigation,
        ClipRevealFrame revealLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arcLayout = arcLayout;
        this.iconSantanderNavigation = iconSantanderNavigation;
        this.revealLayout = revealLayout;
    }

    public abstract void setModel(@Nullable CategoriesPresenter model);

    @NonNull
    public static CategoriesViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so the common call needs only the
        // inflater, the parent and the attach flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoriesViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The cast assumes view_categories is bound to this binding type; any other pairing throws
        // ClassCastException.
        return (CategoriesViewBinding)ViewDataBinding
            .inflateInternal(inflater, pt.alvoria.somossantander.R.layout.view_categories, root,
                attachToRoot, bindingComponent);
    }
}
