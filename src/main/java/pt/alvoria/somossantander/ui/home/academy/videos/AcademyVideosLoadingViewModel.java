/*
 * Turns the repository's request-state stream into data-binding notifications for the loading UI.
 * Each REQUESTING, RECEIVED or ERROR state leads to a property notification. The boolean passed to
 * updateLoading and updateRefreshing is not stored; only fixed property ids are notified.
 * refreshRequested is a plain flag: the videos view model toggles it and the fragment clears it.
 */
package pt.alvoria.somossantander.ui.home.academy.videos;

import android.annotation.SuppressLint;

import androidx.databinding.BaseObservable;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import pt.alvoria.somossantander.repository2.CachingAcademyRepository;
import pt.alvoria.somossantander.state.RequestState;

public class AcademyVideosLoadingViewModel extends BaseObservable {
    private boolean refreshRequested;

    @Inject
    @SuppressLint("CheckResult")
    AcademyVideosLoadingViewModel(CachingAcademyRepository academyRepository) {
        // Subscribes in the constructor and keeps no Disposable, so each instance listens for as
        // long as the stream runs.
        academyRepository.getEventsSubscribed().subscribe(new Consumer<RequestState>() {
            public void accept(RequestState requestState) {
                switch (requestState.getState()) {
                    // RECEIVED also notifies a second property id besides the loading one.
                    case RECEIVED:
                        AcademyVideosLoadingViewModel.this.updateLoading(false);
                        notifyPropertyChanged(20);
                        return;
                    case REQUESTING:
                        AcademyVideosLoadingViewModel.this.updateLoading(true);
                        return;
                    case ERROR:
                        AcademyVideosLoadingViewModel.this.updateLoading(false);
                        return;
                    // Any other state leaves the UI as it is.
                    default:
                        return;
                }
            }
        });
    }

    void clearRefreshRequested() {
        refreshRequested = false;
    }

    void updateLoading(boolean loading) {
        notifyPropertyChanged(64);
    }

    void setRefreshRequested(boolean refreshRequested) {
        this.refreshRequested = refreshRequested;
    }

    /**
     * Flips the flag rather than setting it, so two successful reloads in a row bring it back to
     * its starting value unless bindData clears it between them.
     */
    void toggleRefreshRequested() {
        setRefreshRequested(!refreshRequested);
    }

    void updateRefreshing(boolean loading) {
        notifyPropertyChanged(23);
    }
}
