/*
 * Observable show/hide flag for data binding. It starts hidden, toggle flips it and notifies the
 * bound getters, and getVisibility maps it to VISIBLE or GONE.
 */
package pt.alvoria.somossantander.ui.home.behealthy.filters;

import android.view.View;

import androidx.databinding.BaseObservable;

import javax.inject.Inject;

public class BeHealthyFilterToggle extends BaseObservable {

    /**
     * Starts false, so bound views begin GONE.
     */
    private boolean visible = false;

    @Inject
    BeHealthyFilterToggle() {}

    public int getVisibility() {
        return visible ? View.VISIBLE : View.GONE;
    }

    public boolean isVisible() {
        return visible;
    }

    void toggle() {
        visible = !visible;
        // Data binding property ids of the visibility state
        notifyPropertyChanged(18);
        notifyPropertyChanged(19);
    }
}
