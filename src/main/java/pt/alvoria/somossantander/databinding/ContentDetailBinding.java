/*
 * Holds typed references to the views of the content-detail item layout, plus a slot for the
 * presenter that feeds them. The static inflate methods build R.layout.item_for_content_detail and
 * return it as this type. A subclass implements setContent to store the presenter and schedule
 * view updates. The constructor receives every view already found by the caller and wires in the
 * nested image-slider binding, so callers use the public fields instead of looking views up by id.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubeThumbnailView;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.shared_views.content.DetailContentPresenter;
import pt.alvoria.somossantander.ui.shared_views.content.DetailContentView;

public abstract class ContentDetailBinding extends ViewDataBinding {

    public final Button actionButton;

    /**
     * This is the binding of an included layout, not a plain view; the constructor receives it as
     * includedToolbar and stores it here.
     */
    public final ImageSliderBinding imageSlider;

    public final TextView descriptionView;

    public final FrameLayout detailFrame;

    public final ImageView detailImage;

    public final DetailContentView detailContent;

    public final View divider;

    public final LinearLayout container;

    public final FrameLayout imageFrame;

    public final ImageView imageIcon;

    public final FrameLayout overlayFrame;

    public final ImageView overlayIcon;

    public final RelativeLayout rootLayout;

    /**
     * Holds the presenter last given to setContent; it is protected so the implementing subclass
     * can read it when it refreshes the views.
     */
    protected DetailContentPresenter content;

    public final TextView subtitleView;

    public final TextView titleView;

    public final YouTubeThumbnailView videoThumbnail;

    /**
     * Each argument is stored one to one into a final field, so a subclass must pass the views in
     * this parameter order. _localFieldCount tells the base class how many observable variables
     * the subclass tracks.
     */
    protected ContentDetailBinding(final Object _bindingComponent,
                                   final View _root,
                                   final int _localFieldCount,
                                   final Button actionButton,
                                   final ImageSliderBinding includedToolbar,
                                   final DetailContentView detailContent,
                                   final TextView titleView,
                                   final TextView subtitleView,
                                   final LinearLayout container,
                                   final RelativeLayout rootLayout,
                                   final FrameLayout detailFrame,
                                   final ImageView detailImage,
                                   final FrameLayout imageFrame,
                                   final ImageView imageIcon,
                                   final FrameLayout overlayFrame,
                                   final ImageView overlayIcon,
                                   final YouTubeThumbnailView videoThumbnail,
                                   final TextView descriptionView,
                                   final View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.imageSlider = includedToolbar;
        // Registers the included slider binding as contained by this one, so the data binding
        // library drives its bindings from this parent rather than as a separate root.
        setContainedBinding(this.imageSlider);
        this.detailContent = detailContent;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
        this.rootLayout = rootLayout;
        this.detailFrame = detailFrame;
        this.detailImage = detailImage;
        this.imageFrame = imageFrame;
        this.imageIcon = imageIcon;
        this.overlayFrame = overlayFrame;
        this.overlayIcon = overlayIcon;
        this.videoThumbnail = videoThumbnail;
        this.descriptionView = descriptionView;
        this.divider = divider;
    }

    /**
     * Uses the default binding component from DataBindingUtil. With a non-null root and
     * attachToRoot false, LayoutInflater applies the root's layout params without adding the view,
     * as list adapters need.
     */
    @NonNull
    public static ContentDetailBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup root,
                                               final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates item_for_content_detail through the data binding library and casts the result; the
     * cast relies on that layout being bound to this class.
     */
    @NonNull
    @Deprecated
    public static ContentDetailBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup root,
                                               final boolean attachToRoot,
                                               @Nullable final Object component) {
        return (ContentDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_for_content_detail, root, attachToRoot, component);
    }

    /**
     * Accepts null; the implementing subclass decides how the views react when no presenter is
     * set.
     */
    public abstract void setContent(@Nullable DetailContentPresenter content);
}
