package pt.alvoria.somossantander.ui.home.news;

import android.view.View;

import androidx.databinding.BaseObservable;

import javax.inject.Inject;

/**
 * Holds an Android visibility constant for a data-bound loading-state view. setVisibility(true)
 * gives VISIBLE, false gives GONE, and bindings are notified.
 */
public class NewsLoadingViewModel extends BaseObservable {

    private int visibility;

    @Inject
    NewsLoadingViewModel() {
    }

    public int getVisibility() {
        return visibility;
    }

    void setVisibility(boolean visible) {
        visibility = visible ? View.VISIBLE : View.GONE;
        // notify bound views of the visibility change
        notifyPropertyChanged(23);
    }

    /**
     * Sets GONE without notifying bindings. attachView calls this just before a refresh, whose
     * outcome then sets and notifies the value.
     */
    void hide(){
        visibility = View.GONE;
    }

}
