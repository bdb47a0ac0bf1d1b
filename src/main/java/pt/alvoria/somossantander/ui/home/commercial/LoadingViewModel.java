/*
 * Observable visibility for a loading view, starting as GONE; setLoading maps true to VISIBLE and
 * false to GONE and notifies bound layouts.
 */
package pt.alvoria.somossantander.ui.home.commercial;

import android.view.View;

import androidx.databinding.BaseObservable;

import javax.inject.Inject;

public class LoadingViewModel extends BaseObservable {

    private int visibility = View.GONE;

    @Inject LoadingViewModel() {}

    public void setLoading(boolean isLoading) {
        this.visibility = isLoading ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(23);
    }

    public int getVisibility() {
        return visibility;
    }
}
