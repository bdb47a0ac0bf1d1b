/*
 * Holds typed references to the app toolbar's views. These are a root layout, a back button inside
 * its frame, a logo, title and subtitle texts, and a right-hand text and image with the image's
 * frame. There are no bound variables or setters. inflate builds R.layout.app_toolbar and returns
 * it as this type, so screens set text, images and click handling directly on the public fields.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final FrameLayout backLayout;

    public final ImageView logoView;

    public final ImageView rightImage;

    public final FrameLayout rightImageLayout;

    public final AppCompatTextView rightText;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    public final RelativeLayout rootLayout;

    /**
     * The root layout comes first and the back button comes before its frame. A subclass must keep
     * this order, because several parameters share a type and a swap would still compile.
     */
    protected ToolbarBinding(final Object _bindingComponent,
                             final View _root,
                             final int _localFieldCount,
                             final RelativeLayout rootLayout,
                             final ImageView backButton,
                             final FrameLayout backLayout,
                             final ImageView logoView,
                             final ImageView rightImage,
                             final FrameLayout rightImageLayout,
                             final AppCompatTextView rightText,
                             final AppCompatTextView subtitleView,
                             final AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.backLayout = backLayout;
        this.logoView = logoView;
        this.rightImage = rightImage;
        this.rightImageLayout = rightImageLayout;
        this.rightText = rightText;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull final LayoutInflater inflater,
                                         @Nullable final ViewGroup root,
                                         final boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull final LayoutInflater inflater,
                                         @Nullable final ViewGroup root,
                                         final boolean attachToRoot,
                                         @Nullable final Object component) {
        // The cast relies on app_toolbar being bound to this class.
        return (ToolbarBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.app_toolbar, root, attachToRoot, component);
    }
}
