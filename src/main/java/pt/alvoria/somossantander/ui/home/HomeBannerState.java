/*
 * Observable holder for a banner's visibility and color, read through data binding. Each setter
 * stores its value and notifies observers with a property id. The progress getters return the same
 * values as getVisibility and getColor, so a progress indicator follows the banner.
 */
package pt.alvoria.somossantander.ui.home;

import android.graphics.Color;
import android.view.View;

import javax.inject.Inject;

public class HomeBannerState extends androidx.databinding.BaseObservable {
    /**
     * Visibility starts at its default of 0 (View.VISIBLE), so isVisible is true until
     * setVisible(false).
     */
    private int color = Color.parseColor("#B20000");
    private int visibility;

    @Inject
    public HomeBannerState() {
    }

    public void setVisible(boolean visible) {
        // Hidden maps to INVISIBLE, not GONE.
        this.visibility = visible ? View.VISIBLE : View.INVISIBLE;
        // Observers are notified even when the value has not changed.
        notifyPropertyChanged(64);
    }

    public int getVisibility() {
        return this.visibility;
    }

    public int getProgressVisibility() {
        return getVisibility();
    }

    public int getProgressColor() {
        return getColor();
    }

    public boolean isVisible() {
        return this.visibility == View.VISIBLE;
    }

    public int getColor() {
        return this.color;
    }

    public void setColor(int color) {
        this.color = color;
        notifyPropertyChanged(75);
    }
}
