/*
 * Drives the benefits web page. Each open call stores a mode, remembers the URL as pendingUrl,
 * marks the shared HomeBannerState busy and asks the view to load the URL. handleNavigation later
 * uses that mode to decide whether a back press steps back in the web history or changes what the
 * host shows. User lookups for contact links go through ContactsRepository, and their results are
 * published on two relays, one for user info and one for error text, which the view subscribes to.
 */
package pt.alvoria.somossantander.ui.home.categories;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.repository2.ContactsRepository;
import pt.alvoria.somossantander.di.network.WebUrls;
import pt.alvoria.somossantander.data.business.models.Category;
import pt.alvoria.somossantander.data.business.models.UserInfo;
import pt.alvoria.somossantander.ui.helpers.WebViewAuthenticator;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public class BenefitsViewModel extends ErrorHandlingViewModel<BenefitsView> {

    private BenefitsView view;
    private final HomeBannerState homeView;
    private final ContactsRepository repository;
    /**
     * Last URL requested. reload uses it to retry after an error.
     */
    private String pendingUrl;
    private Category category;
    /**
     * Starts at 0. openCategory sets it to 2, openLink sets it to 1 and closeCategory sets it to
     * -1.
     */
    private int mode;

    private PublishRelay<UserInfo> userInfoSubject = PublishRelay.create();
    private PublishRelay<String> errorSubject = PublishRelay.create();

    @Inject
    BenefitsViewModel(LogoutHandler logoutHandler,
                      HomeBannerState homeView,
                      WebViewAuthenticator sessionManager,
                      ContactsRepository repository) {
        super(logoutHandler);
        this.homeView = homeView;
        this.repository = repository;
    }

    private void showCategory(Category category) {
        this.category = category;

        // The category color must be a string that Color.parseColor accepts, or this throws before
        // any URL loads.
        homeView.setColor(Color.parseColor(category.getColor()));

        loadUrl(WebUrls.categoryUrl(category.getId()));
    }

    public void setView(BenefitsView view) {
        this.view = view;
    }

    void openCategory(Category category) {
        mode = 2;
        showCategory(category);
    }

    public int getMode() {
        return mode;
    }

    public io.reactivex.Observable<String> getErrorObservable() {
        return errorSubject;
    }

    public HomeBannerState getHomeView() {
        return homeView;
    }

    public io.reactivex.Observable<UserInfo> getUserInfoObservable() {
        return userInfoSubject;
    }

    void reload() {
        // Does nothing until at least one URL has been loaded.
        if (!TextUtils.isEmpty(pendingUrl)) {
            view.resetWebView();
            loadUrl(pendingUrl);
        }
    }

    void closeCategory(Category category) {
        mode = -1;
        showCategory(category);
    }

    void openLink(String url) {
        mode = 1;
        loadUrl(url);
    }

    private void loadUrl(String url) {
        pendingUrl = url;
        homeView.setVisible(true);
        view.loadUrl(url);
    }

    void handleNavigation(boolean canGoBack) {
        // Web history comes first, and the mode decides only when the page cannot go back. For
        // example, after openLink the mode is 1, so a back press takes the error path and resets
        // the mode to -1. The next back press then reaches the default branch and hides the
        // content.
        if (canGoBack)
            view.goBack();
        else {
            switch (mode) {
                case 0:
                    mode = -1;
                    if (category != null)
                        view.setupToolbar(category);
                    view.showContent();
                    break;
                case 1:
                    mode = -1;
                    view.showError();
                    break;
                case 2:
                    view.showContent();
                    break;
                default:
                    view.hideContent();
                    break;
            }
        }
    }

    @SuppressLint("CheckResult")
    public void fetchUserInfo(String username) {
        // Subscribes on the io scheduler, delivers on the main thread and registers the
        // subscription through addDisposable. A failure with no message publishes a fixed fallback
        // text.
        repository.getUserInfo(username)
                .doOnSubscribe(this::addDisposable)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfoSubject::accept,
                        e -> errorSubject.accept(e.getMessage() != null ?
                                e.getMessage() : "Ocorreu um erro"));
    }
}
