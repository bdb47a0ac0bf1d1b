package pt.alvoria.somossantander.ui.home;

import android.graphics.Color;

import javax.inject.Inject;

public class HomeBannerState extends androidx.databinding.BaseObservable {
    /**
     * Visibility starts at its default of 0, so isVisible is true until setVisible(false).
     */
    private int color = Color.parseColor("#B20000");
    private int visibility;

    @Inject
    public HomeBannerState() {
    }

    public void setVisible(boolean visible) {
        // Hidden maps to 4, and isVisible is true only for 0.
        this.visibility = visible ? 0 : 4;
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
        return this.visibility == 0;
    }

    public int getColor() {
        return this.color;
    }

    public void setColor(int color) {
        this.color = color;
        notifyPropertyChanged(75);
    }
}
