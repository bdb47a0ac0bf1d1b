package pt.alvoria.somossantander.ui.app_entry.start_menu.topic_detail;

import android.view.View;

import androidx.databinding.BaseObservable;

import javax.inject.Inject;

/**
 * Observable visibility for the error view. It starts hidden (GONE).
 */
public class ErrorViewState extends BaseObservable {
    private int visibility = View.GONE;

    @Inject
    ErrorViewState() {

    }

    /**
     * true shows the error view and false hides it. Observers are notified on every call, even when
     * the value is unchanged.
     */
    public void setErrorVisible(boolean visible) {
        visibility = visible ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(23);
    }

    public int getVisibility() {
        return visibility;
    }
}
