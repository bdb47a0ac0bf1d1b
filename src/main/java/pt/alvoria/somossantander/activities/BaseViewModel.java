package pt.alvoria.somossantander.activities;

import androidx.databinding.BaseObservable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * View model of the screens built on BaseFragment and BaseActivity2. It is an Observable, so the
 * bindings re-read it on notifyChange and notifyPropertyChanged. What untilDestroy collects is
 * disposed by destroy(), which the screen calls when it is destroyed.
 */
public abstract class BaseViewModel extends BaseObservable {

    private final CompositeDisposable disposables = new CompositeDisposable();

    protected void untilDestroy(Disposable disposable) {
        disposables.add(disposable);
    }

    public void destroy() {
        disposables.clear();
    }
}
