/*
 * Holds typed references to the views of a video item layout, plus the ReviewViewModel that a
 * concrete subclass binds into them through setViewModel. The constructor hands the binding
 * component, root and observed-field count to ViewDataBinding, then stores each view once in a
 * final field, so the references are fixed for the binding's life.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for derivative layouts.
 *
 */
public abstract class AcademyVideoItemBinding extends ViewDataBinding {

    public final android.widget.Button actionButton;
    public final android.widget.TextView titleView;
    public final android.widget.ImageView thumbnailView;
    public final android.widget.RatingBar ratingBar;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView durationView;
    protected pt.alvoria.somossantander.ui.home.academy.videos.review.ReviewViewModel mViewModel;

    protected AcademyVideoItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button actionButton
        , android.widget.TextView titleView
        , android.widget.ImageView thumbnailView
        , android.widget.RatingBar ratingBar
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView subtitleView
        , android.widget.TextView durationView
    ) {
        // localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register, so it must match the subclass's own count.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.thumbnailView = thumbnailView;
        this.ratingBar = ratingBar;
        this.container = container;
        this.subtitleView = subtitleView;
        this.durationView = durationView;
    }

        public abstract void setViewModel(pt.alvoria.somossantander.ui.home.academy.videos.review.ReviewViewModel viewModel);
}
