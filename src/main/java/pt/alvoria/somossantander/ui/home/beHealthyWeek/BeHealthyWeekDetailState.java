/*
 * Observable holder for the detail screen's error-view visibility, which the view model sets after
 * each load.
 */
package pt.alvoria.somossantander.ui.home.beHealthyWeek;

import android.view.View;

import androidx.databinding.BaseObservable;

import javax.inject.Inject;

public class BeHealthyWeekDetailState extends BaseObservable {

    @Inject
    BeHealthyWeekDetailState() {
    }

    private int visibility;

    void setErrorVisible(boolean visible) {
        visibility = visible ? View.VISIBLE : View.GONE;
        // Notifies bound views so layout expressions that read getVisibility refresh.
        notifyPropertyChanged(23);
    }

    public int getVisibility() {
        return visibility;
    }
}
