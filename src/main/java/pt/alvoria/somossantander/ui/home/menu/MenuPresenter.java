package pt.alvoria.somossantander.ui.home.menu;

import android.annotation.SuppressLint;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.repository2.MenuRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

/**
 * Drives the menu screen. attachView stores the view and calls loadMenu, which shows the shared
 * banner loader, asks the repository to load, then pushes either the repository's items or the
 * error to the view and hides the loader. A repository change stream subscribed in the constructor
 * re-pushes the current items on the main thread. The view field is assigned only in attachView,
 * so loads and change events expect a view to be attached first.
 */
public class MenuPresenter extends ErrorHandlingViewModel<MenuView> {

    private MenuView view;
    private final HomeBannerState loader;
    private MenuLoadingViewModel loadingState;
    private final MenuRepository menuService;

    @Inject
    @SuppressLint("CheckResult")
    public MenuPresenter(LogoutHandler logoutHandler,
                         HomeBannerState loader,
                         MenuRepository menuService,
                         MenuLoadingViewModel loadingState) {
        super(logoutHandler);
        this.loader = loader;
        this.menuService = menuService;
        this.loadingState = loadingState;

        // Re-render the menu on the main thread whenever the repository signals a change, until
        // stop()
        addDisposable(menuService
                .observeSurveyChanges()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> { view.showMenuItems(menuService.getMenuItems()); })
        );
    }

    public void loadMenu() {
        Completable completable = menuService.loadMenu();

        // A one-element list given to Completable.merge, which completes when that single
        // Completable completes and errors when it errors.
        List<Completable> completeList = new ArrayList<Completable>() {{
            add(completable);
        }};

        // The loader is shown before subscribing and hidden at the end of both callbacks, so
        // either outcome clears it.
        loader.setVisible(true);
        Completable
                .merge(completeList)
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onComplete() {
                        loadingState.setVisibility(false);
                        view.showMenuItems(menuService.getMenuItems());
                        loader.setVisible(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error path: the base handleError and resourceProvider each receive the
                        // error, the loading state becomes VISIBLE, and the view shows the error,
                        // whose retry button calls loadMenu again.
                        handleError(e);
                        resourceProvider.onError(e);
                        loadingState.setVisibility(true);
                        view.showError(e);
                        loader.setVisible(false);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }
                })
        ;
    }

    public HomeBannerState getLoader() {
        return loader;
    }

    public MenuLoadingViewModel getLoadingState() {
        return loadingState;
    }

    public void attachView(MenuView view) {
        this.view = view;
        // Resets visibility quietly before loading; the load outcome then sets it and notifies
        // bindings.
        loadingState.hide();
        loadMenu();
    }
}
