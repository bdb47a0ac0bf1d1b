/*
 * Presenter behind the survey list: it exposes the repository's observable surveys and end flag
 * and starts page loads. After each successful load it works out whether the list is empty, so the
 * bound empty-state and list visibilities switch.
 */
package pt.alvoria.somossantander.ui.home.survey;

import android.view.View;

import androidx.databinding.ObservableArrayList;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.data.business.models.Survey;
import pt.alvoria.somossantander.repository2.SurveyViewModel;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

/**
 * Loads the surveys page by page and tells the list whether there is any survey to show.
 */
public class SurveyListPresenter extends ErrorHandlingViewModel<SurveyListView> {

    private final SurveyViewModel repository;
    private SurveyListView view;
    /**
     * True when the last successful load left the list empty. It starts false, so the list shows
     * and the empty state stays hidden until a load finishes.
     */
    private boolean empty;

    @Inject
    public SurveyListPresenter(LogoutHandler logoutHandler, SurveyViewModel repository) {
        super(logoutHandler);
        this.repository = repository;
    }

    @Override
    public void attachView(SurveyListView view) {
        // The view must be set before a load finishes, because both load callbacks call it.
        this.view = view;
    }

    public ObservableArrayList<Survey> getSurveys() {
        return repository.getSurveys();
    }

    public boolean isEndReached() {
        return repository.isEndReached();
    }

    /**
     * cleanStart reloads from the first page; otherwise the next page is appended.
     */
    public void loadSurveys(boolean cleanStart) {
        repository.loadSurveys(cleanStart).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is handed to the base class rather than kept here.
                addDisposable(d);
            }

            @Override
            public void onComplete() {
                empty = repository.getSurveys().isEmpty();
                // Notifies data binding of two property changes once the empty flag has been
                // recomputed.
                notifyPropertyChanged(20);
                notifyPropertyChanged(60);
                view.onSurveysLoaded();
            }

            @Override
            public void onError(Throwable e) {
                handleError(e);
                // On error the empty flag is left as it was, but the view is still told, so its
                // refresh spinner stops.
                view.onSurveysLoaded();
            }
        });
    }

    public int getEmptyVisibility() {
        return empty ? View.VISIBLE : View.GONE;
    }

    public int getListVisibility() {
        return empty ? View.GONE : View.VISIBLE;
    }
}
