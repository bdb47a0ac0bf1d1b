/*
 * Keeps one expanded flag as a data-binding observable, read as a boolean or as View.VISIBLE or
 * View.GONE; toggle flips it and notifies both bound properties.
 */
package pt.alvoria.somossantander.ui.home.behealthy.filters;

import android.view.View;

import androidx.databinding.BaseObservable;

import javax.inject.Inject;

public class BeHealthyTipsFilterState extends BaseObservable {
    private boolean expanded = false;

    @Inject
    BeHealthyTipsFilterState() { }

    public int getVisibility() {
        return expanded ? View.VISIBLE : View.GONE;
    }

    public boolean isExpanded() {
        return expanded;
    }

    void toggle() {
        expanded = !expanded;
        // Data binding property ids of the visibility and state
        notifyPropertyChanged(6);
        notifyPropertyChanged(7);
    }

}
