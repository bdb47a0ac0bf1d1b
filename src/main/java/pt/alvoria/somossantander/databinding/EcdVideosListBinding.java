/*
 * Gives typed access to the views of the item_for_ecd_videos_list layout: the card and nested
 * layouts, the thumbnail and icons, the title and duration text, and a YouTube thumbnail view. It
 * also holds four bindable variables: an AcademyVideo, a title, a count and a position. Each
 * variable has an abstract setter that a concrete subclass implements. Inflation goes through the
 * three-argument inflate, which forwards to the four-argument one with DataBindingUtil's default
 * component.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;

/**
 * Base class for derivative layouts.
 *
 */
public abstract class EcdVideosListBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout badgeLayout;
    public final android.widget.ImageView thumbnailView;
    public final android.widget.ImageView playIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout textLayout;
    public final android.widget.TextView titleView;
    public final android.widget.TextView durationView;
    public final androidx.constraintlayout.widget.ConstraintLayout controlsLayout;
    public final android.widget.ImageView shareIcon;
    public final android.widget.ImageView favoriteIcon;
    /**
     * Comes from the YouTube Android Player API library, not the platform widgets.
     */
    public final com.google.android.youtube.player.YouTubeThumbnailView youTubeThumbnail;
    /**
     * Until a setter stores a value, video and title are null and count and position are 0, by
     * Java field defaults.
     */
    protected pt.alvoria.somossantander.data.business.models.academy.AcademyVideo video;
    protected String title;
    protected int count;
    protected int position;

    public static EcdVideosListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EcdVideosListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the item_for_ecd_videos_list resource; with attachToRoot false, the parent only
        // supplies layout parameters and the view is not added to it.
        return (EcdVideosListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_for_ecd_videos_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Receives the views already located in the inflated hierarchy, in the order the subclass
     * passes them, and keeps each in a final field.
     */
    protected EcdVideosListBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cardLayout
        , androidx.constraintlayout.widget.ConstraintLayout infoLayout
        , androidx.constraintlayout.widget.ConstraintLayout badgeLayout
        , android.widget.ImageView thumbnailView
        , android.widget.ImageView playIcon
        , androidx.constraintlayout.widget.ConstraintLayout textLayout
        , android.widget.TextView titleView
        , android.widget.TextView durationView
        , androidx.constraintlayout.widget.ConstraintLayout controlsLayout
        , android.widget.ImageView shareIcon
        , android.widget.ImageView favoriteIcon
        , com.google.android.youtube.player.YouTubeThumbnailView youTubeThumbnail
    ) {
        // localFieldCount is the number of observable slots the subclass registers;
        // ViewDataBinding sizes its listener storage from it.
        super(bindingComponent, root, localFieldCount);
        this.cardLayout = cardLayout;
        this.infoLayout = infoLayout;
        this.badgeLayout = badgeLayout;
        this.thumbnailView = thumbnailView;
        this.playIcon = playIcon;
        this.textLayout = textLayout;
        this.titleView = titleView;
        this.durationView = durationView;
        this.controlsLayout = controlsLayout;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.youTubeThumbnail = youTubeThumbnail;
    }
    public abstract void setVideo(pt.alvoria.somossantander.data.business.models.academy.AcademyVideo Video);
    public abstract void setTitle(String Title);
    public abstract void setCount(int Count);
    public abstract void setPosition(int Position);
}
