package pt.alvoria.somossantander.activities;

import androidx.databinding.BaseObservable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

/**
 * Base of the presenters. Errors go to the logout handler, which signs the user out when the
 * server refuses the session; subscriptions kept with addDisposable end with stop(). start, stop
 * and loadData are the hooks that the screens call; a presenter overrides those it needs.
 */
public abstract class ErrorHandlingViewModel<V> extends BaseObservable {

    protected final LogoutHandler resourceProvider;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ErrorHandlingViewModel(LogoutHandler logoutHandler) {
        this.resourceProvider = logoutHandler;
    }

    /**
     * Each presenter keeps its view itself.
     */
    public void attachView(V view) {
    }

    public void start() {
    }

    public void stop() {
        disposables.clear();
    }

    public void loadData() {
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    protected void handleError(Throwable error) {
        resourceProvider.handleError(error);
    }
}
