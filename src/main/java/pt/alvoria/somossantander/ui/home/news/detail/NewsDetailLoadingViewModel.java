package pt.alvoria.somossantander.ui.home.news.detail;

import android.view.View;

import androidx.databinding.BaseObservable;

import javax.inject.Inject;

/**
 * Holds an Android visibility constant for a data-bound loading-state view. setVisibility(true)
 * gives VISIBLE, false gives GONE, and bindings are notified on each call.
 */
public class NewsDetailLoadingViewModel extends BaseObservable {

    private int visibility;

    @Inject
    NewsDetailLoadingViewModel() {
    }

    public int getVisibility() {
        return visibility;
    }

    void setVisibility(boolean visible) {
        visibility = visible ? View.VISIBLE : View.GONE;
        // notify bound views of the visibility change
        notifyPropertyChanged(23);
    }

}
