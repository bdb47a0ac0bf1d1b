/*
 * Gives typed access to the date, time, title and summary text views and the metadata view of an
 * included week-metadata layout, leaving a concrete subclass to bind a
 * BeHealthyWeekMetadataViewModel through setViewModel. The detail screen binding and the list item
 * binding both hold it as a nested binding.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for derivative layouts.
 *
 */
public abstract class BeHealthyWeekMetadataBinding extends ViewDataBinding {

    public final android.widget.TextView dateView;
    public final android.widget.TextView timeView;
    public final pt.alvoria.somossantander.ui.home.behealthy_week.metadata.BeHealthyWeekMetadataView metadataView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView summaryView;
    /**
     * The view model for this layout; being protected, it is written by subclasses rather than
     * from outside.
     */
    protected pt.alvoria.somossantander.ui.home.behealthy_week.metadata.BeHealthyWeekMetadataViewModel metadataItem;

    protected BeHealthyWeekMetadataBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView dateView
        , android.widget.TextView timeView
        , pt.alvoria.somossantander.ui.home.behealthy_week.metadata.BeHealthyWeekMetadataView metadataView
        , android.widget.TextView titleView
        , android.widget.TextView summaryView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dateView = dateView;
        this.timeView = timeView;
        this.metadataView = metadataView;
        this.titleView = titleView;
        this.summaryView = summaryView;
    }

        public abstract void setViewModel(pt.alvoria.somossantander.ui.home.behealthy_week.metadata.BeHealthyWeekMetadataViewModel viewModel);
}
