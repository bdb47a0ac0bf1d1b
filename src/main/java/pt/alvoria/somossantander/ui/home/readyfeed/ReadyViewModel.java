/*
 * Observable visibility for the ready feed's error area: ReadyPresenter makes it visible when a
 * load fails and gone when one succeeds, and data binding reads it through getVisibility.
 */
package pt.alvoria.somossantander.ui.home.readyfeed;

import android.view.View;

import javax.inject.Inject;

public class ReadyViewModel extends androidx.databinding.BaseObservable {

    /**
     * Starts at 0, which equals View.VISIBLE, until hide or setVisible changes it.
     */
    private int visibility;

    @Inject ReadyViewModel() {
    }

    void setVisible(boolean visible) {
        // Notifies binding property id 23 so that bound views read getVisibility again.
        this.visibility = visible ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(23);
    }

    public int getVisibility() {
        return visibility;
    }

    void hide() {
        // Unlike setVisible, this sends no change notification.
        this.visibility = View.GONE;
    }
}
