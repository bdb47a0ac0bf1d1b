/*
 * Loads the BeHealthy content and drives BeHealthyView and the bindable BeHealthyViewState from
 * the results. attach stores the view, resets the state and calls loadData. loadData runs the
 * splash, events and information loads together on the io scheduler and handles the merged result
 * on the main thread. On success it shows either the splash tip or the main content. On failure it
 * reports the error and sets loading to true, which makes later default content show text only.
 * Each filter reloads one list, and all four subscriptions are registered through addDisposable.
 */
package pt.alvoria.somossantander.ui.home.behealthy.view;

import android.net.Uri;
import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import pt.alvoria.somossantander.ErrorReporter;
import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.data.business.models.EventSplash;
import pt.alvoria.somossantander.di.network.ServerSetting;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.repository2.BeHealthyContentRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;
import pt.alvoria.somossantander.viewmodel.PairFormViewModel;
import pt.alvoria.somossantander.viewmodel.TipCategoryViewModel;
import pt.alvoria.somossantander.viewmodel.TripleFormViewModel;

public class BeHealthyViewModel extends ErrorHandlingViewModel<BeHealthyView> {
    /**
     * True only after the last loadData failed; attach and a successful load both set it to false.
     */
    private boolean loading;
    private final HomeBannerState homeLoader;
    private final UserPreferences connectionChecker;
    private final BeHealthyContentRepository repository;
    /**
     * Cached from the repository on a successful load when hasSplashScreen is true; it stays null
     * until then.
     */
    private EventSplash splash;
    /**
     * Set by attach; every method here that reaches the view needs attach to have run first.
     */
    private BeHealthyView view;
    private final BeHealthyViewState viewState;

    @Inject
    BeHealthyViewModel(LogoutHandler logoutHandler, BeHealthyViewState viewState, HomeBannerState homeBannerState, BeHealthyContentRepository repository, UserPreferences connectionChecker) {
        super(logoutHandler);
        this.viewState = viewState;
        this.homeLoader = homeBannerState;
        this.repository = repository;
        this.connectionChecker = connectionChecker;
    }

    /**
     * Closes all three overlays and tells the view that nothing is open; each filter load runs
     * this first.
     */
    private void resetVisibility() {
        this.viewState.setImageVisible(false);
        this.viewState.setVideoVisible(false);
        this.viewState.setDialogVisible(false);
        this.view.setLoading(false);
    }

    private void applyPageVisibility() {
        // For example, on page 1 with no overlay open, the video flag flips on and isAnyVisible
        // becomes true. setLoading(true) then reaches the listener's onVisibilityChanged. A second
        // call flips the flag back and reports false.
        int page = this.view.getCurrentVisiblePage();
        if (page == 0) {
            this.viewState.toggleDialog();
        } else if (page != 1) {
            this.viewState.toggleImage();
        } else {
            this.viewState.toggleVideo();
        }
        this.view.setLoading(this.viewState.isAnyVisible());
    }

    private void showDefaultContent() {
        // After a failed load only the text is shown; otherwise the text is hidden and the main
        // content is shown.
        if (this.loading) {
            this.viewState.showTextOnly();
            return;
        }
        this.viewState.setTextVisible(false);
        showOfflineState();
    }

    private void showTip() {
        // onNextPressed switches the state to the splash and builds the pages before the splash
        // content is filled in.
        this.view.onNextPressed();
        this.viewState.setSplashVisible(true);
        this.view.showTitleAndText(this.splash.getTitle(), this.splash.getText());
        // The kinds are checked in order: video, then image, then text-only. A splash of none of
        // these kinds falls back to the state's showTextOnly, which shows the text and hides the
        // main content. The private showTextOnly used for the text-only kind does something else:
        // it hides the text-only area.
        if (this.splash.isVideo()) {
            showVideo();
        } else if (this.splash.isImage()) {
            showImage();
        } else if (this.splash.isTextOnly()) {
            showTextOnly();
        } else {
            this.viewState.showTextOnly();
        }
    }

    private void showImage() {
        // The splash image path is appended to the content host.
        String imageUrl = ServerSetting.host("https://content.example", "") + this.splash.getImageUrl();
        // An empty path shows nothing and leaves the image index unchanged, although the URL has
        // already been built.
        if (!TextUtils.isEmpty(this.splash.getImageUrl())) {
            this.view.showImage(imageUrl);
            this.viewState.showImage();
        }
    }

    private void showTextOnly() {
        this.viewState.hideTextOnly();
    }

    private void showVideo() {
        // The splash chooses the video URL using the view's context; an empty result leaves the
        // video untouched.
        String url = this.splash.getVideoUrlBasedOnConnection(this.view.getContext());
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            this.view.setupVideo(uri);
            this.viewState.showVideo();
        }
    }

    private void showOfflineState() {
        // The preference check only decides whether the loading callback fires; the main content
        // is shown either way.
        if (this.connectionChecker.isFilterFirstTime()) {
            this.view.showLoading();
        }
        this.viewState.showBehealthy();
    }

    public void loadData() {
        // Each source gets subscribeOn(io), so merge runs the three loads in parallel. merge
        // completes after all three complete, and fails on the first error, disposing the others.
        Completable splashCompletable = this.repository.loadSplash().subscribeOn(Schedulers.io());
        Completable eventsCompletable = this.repository.reloadEvents().subscribeOn(Schedulers.io());
        Completable informationCompletable = this.repository.reloadInformation().subscribeOn(Schedulers.io());
        ArrayList completables = new ArrayList<Completable>() {
            {
                add(splashCompletable);
                add(eventsCompletable);
                add(informationCompletable);
            }
        };
        // The home banner loader stays visible until either terminal callback hides it.
        this.homeLoader.setVisible(true);
        Completable.merge(completables).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
            @Override
            public void onComplete() {
                BeHealthyViewModel.this.loading = false;
                BeHealthyViewModel.this.viewState.notifyContent();
                // hasSplashScreen is checked only after all three loads have completed.
                if (BeHealthyViewModel.this.repository.hasSplashScreen()) {
                    BeHealthyViewModel.this.viewState.setTextVisible(false);
                    BeHealthyViewModel.this.splash = BeHealthyViewModel.this.repository.getSplash();
                    BeHealthyViewModel.this.showTip();
                } else {
                    // Without a splash, the view builds its pages and reports a reload before the
                    // default content is chosen.
                    BeHealthyViewModel.this.view.onReload();
                    BeHealthyViewModel.this.showDefaultContent();
                }
                BeHealthyViewModel.this.homeLoader.setVisible(false);
            }

            @Override
            public void onError(Throwable e) {
                BeHealthyViewModel.this.handleError(e);
                // Records the failure so that later calls to showDefaultContent show only the
                // text.
                BeHealthyViewModel.this.loading = true;
                BeHealthyViewModel.this.viewState.showTextOnly();
                BeHealthyViewModel.this.view.showError(e);
                BeHealthyViewModel.this.homeLoader.setVisible(false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                BeHealthyViewModel.this.addDisposable(disposable);
            }
        });
    }

    public BeHealthyViewState getViewState() {
        return this.viewState;
    }

    void hideContent() {
        resetVisibility();
    }

    /**
     * Rebuilds the view's pages and picks the default content from the current loading flag; it
     * does not start a new load.
     */
    public void reload() {
        this.view.onReload();
        showDefaultContent();
    }

    void updatePageVisibility() {
        applyPageVisibility();
    }

    public void onSplashClicked() {
        // Reads the splash from the repository, not the cached field. A null splash is logged and
        // the click ignored; an empty click URL is also ignored.
        EventSplash splash = this.repository.getSplash();
        if (splash == null) {
            ErrorReporter.logWithoutTag("NullPointerException: splash == null when clicking on splash image");
            return;
        }
        String url = splash.getImageClickUrl();
        if (!TextUtils.isEmpty(url)) {
            this.view.openUrl(url);
        }
    }

    public int getBackgroundColor() {
        return R.color.white;
    }

    public String getImageUrl() {
        EventSplash eventSplash = this.splash;
        // Returns an empty string until a splash has been cached.
        return eventSplash == null ? "" : eventSplash.getImageUrl();
    }

    public HomeBannerState getHomeLoader() {
        return this.homeLoader;
    }

    /**
     * The view is set before loadData because its callbacks use it, and reset clears the previous
     * state before the new load starts.
     */
    public void attach(BeHealthyView view) {
        this.view = view;
        this.loading = false;
        this.viewState.reset();
        loadData();
    }

    /**
     * Each filtered load registers its subscription through addDisposable, and success does
     * nothing here. Errors go to a callback per kind: onEventsError, onInfosError, onTipsError.
     */
    void applyEventsFilter(TripleFormViewModel form) {
        // Each filter first closes the overlays and reports setLoading(false), then starts its
        // load.
        resetVisibility();
        this.repository.loadEventsWith(form).doOnSubscribe((Consumer<Disposable>) this::addDisposable).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
        }, error -> this.view.onEventsError(error));
    }

    void applyInfosFilter(PairFormViewModel form) {
        resetVisibility();
        this.repository.loadInformationWith(form).doOnSubscribe((Consumer<Disposable>) this::addDisposable).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
        }, error -> this.view.onInfosError(error));
    }

    void applyTipsFilter(TipCategoryViewModel category) {
        resetVisibility();
        this.repository.loadTipsWith(category).doOnSubscribe((Consumer<Disposable>) this::addDisposable).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
        }, error -> this.view.onTipsError(error));
    }
}
