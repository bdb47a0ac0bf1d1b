/*
 * Observable header state that follows the repository's events-districts request state.
 * REQUESTING, RECEIVED and ERROR each raise the loading notification, and RECEIVED also raises a
 * refresh notification. The setters keep no state and only raise change notifications.
 * AcademyEventsViewModel.onError calls setListVisibility.
 */
package pt.alvoria.somossantander.ui.home.academy.events;

import android.annotation.SuppressLint;

import androidx.databinding.BaseObservable;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import pt.alvoria.somossantander.state.RequestState;
import pt.alvoria.somossantander.repository2.CachingAcademyRepository;

public class AcademyHeaderViewModel extends BaseObservable {

    @Inject
    @SuppressLint("CheckResult")
    AcademyHeaderViewModel(CachingAcademyRepository academyRepository) {
        // The subscription starts in the constructor, so each new instance begins following the
        // request state immediately.
        academyRepository.getEventsDistricts().subscribe((Consumer<RequestState>) requestState -> {
            switch (requestState.getState()) {
                case REQUESTING:
                    setLoading(true);
                    break;
                case RECEIVED:
                    setLoading(false);
                    notifyPropertyChanged(20);
                    break;
                case ERROR:
                    setLoading(false);
                    break;
            }
        });
    }

    void setLoading(boolean loading) {
        notifyPropertyChanged(64);
    }

    void setListVisibility(boolean visible) {
        notifyPropertyChanged(23);
    }
}
