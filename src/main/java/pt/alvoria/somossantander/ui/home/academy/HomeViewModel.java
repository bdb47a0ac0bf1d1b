/*
 * Holds the academy screen's splash and filter-panel state and drives the player object through
 * the splash flow. loadSplash fetches the splash on the io scheduler and then handles the result
 * on the main thread. There it resets the player and, when the repository says a splash should
 * show, opens the screen, fills the header and picks content by splash kind. Panel visibility
 * lives in two flag-and-visibility pairs, keyed by page 0 for events and page 1 for videos.
 * updateVisibility writes these pairs and notifies bindings. Hiding a panel through toggleFilter
 * or runFinishAction then calls the finishAction supplied by HomeView.
 */
package pt.alvoria.somossantander.ui.home.academy;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import pt.alvoria.somossantander.ErrorReporter;
import pt.alvoria.somossantander.activities.BaseViewModel;
import pt.alvoria.somossantander.data.business.models.EventSplash;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.repository2.CachingAcademyRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;
import timber.log.Timber;

/**
 * Splash and overlay state for HomeView. HomeView must set view and finishAction before
 * loadSplash, toggleFilter or runFinishAction are called.
 */
public class HomeViewModel extends BaseViewModel {
    /**
     * Receives every tab, visibility and state command issued by this class.
     */
    final HomeViewModel2 player;
    public HomeView view;
    public Callable<Void> finishAction;
    /**
     * True while the matching panel is shown. toggleFilter and HomeView's back handling read these
     * flags.
     */
    boolean eventsFilterShown = false;
    boolean videosFilterShown = false;

    /**
     * Holds View.VISIBLE or View.GONE and is exposed to the layout through the getters below.
     */
    int eventsFilterVisibility = View.GONE;
    int videosFilterVisibility = View.GONE;

    public int currentPage = 0;

    HomePagerAdapter pagerAdapter;

    /**
     * HomeView.setupViews and each successful load reset both flags to false. handleSplashState
     * needs both to be true to show the events tab.
     */
    boolean splashShown;
    boolean videoReady;

    private final CachingAcademyRepository splashRepository;
    private final UserPreferences settings;
    private EventSplash splash;
    private final HomeBannerState navigator;

    @Inject
    HomeViewModel(LogoutHandler logoutHandler, HomeViewModel2 player, HomeBannerState navigator, CachingAcademyRepository splashRepository, UserPreferences settings) {
        this.player = player;
        this.navigator = navigator;
        this.splashRepository = splashRepository;
        this.settings = settings;
    }

    /**
     * With both flags set, this shows the events tab. Otherwise it hides the content and finishes
     * the splash.
     */
    private void handleSplashState() {
        if (splashShown && videoReady) {
            player.showEventsTab();
        } else {
            player.setContentVisibility(false);
            finishSplash();
        }
    }

    /**
     * Requires splash to be set. The checks run in the order video, image, text-only, and any
     * other kind shows the events tab.
     */
    private void showSplashContent() {
        view.openEcd();
        player.setSplashVisibility(true);

        view.setHeaderText(this.splash.getTitle(), this.splash.getText());

        if (this.splash.isVideo()) {
            playVideo();
        } else if (this.splash.isImage()) {
            showImage();
            notifyChange();
        } else if (this.splash.isTextOnly()) {
            showTextOnly();
        } else {
            player.showEventsTab();
        }
    }

    /**
     * Shows the events list only when the splash has a non-empty image URL.
     */
    private void showImage() {
        if(!TextUtils.isEmpty(splash.getImageUrl())) {
            player.showEventsList();
        }
    }

    private void showTextOnly() {
        player.hideEmptyState();
    }

    private void playVideo() {
        String url = splash.getVideoUrlBasedOnConnection(view.getContext());
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Uri video = Uri.parse(url);
    }

    /**
     * Resets the view first when the first-time filter setting is on, then selects the events tab.
     */
    private void finishSplash() {
        if (settings.isFilterFirstTime()) {
            view.resetView();
        }

        player.selectEventsTab();
    }

    public void toggleFilter() {
        // Once either filter is shown, the overlay of the current page is hidden and finishAction
        // runs. Otherwise the overlay is shown.
        if (videosFilterShown || eventsFilterShown) {
            updateVisibility(currentPage, false);
            try {
                finishAction.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            updateVisibility(currentPage, true);
        }
    }

    public int getEventsFilterVisibility() {
        return eventsFilterVisibility;
    }

    public int getVideosFilterVisibility() {
        return videosFilterVisibility;
    }

    public HomeBannerState getNavigator() {
        return navigator;
    }

    public HomeViewModel2 getPlayer() {
        return player;
    }


    /**
     * On player tab 2, this toggles the expanded state and returns false, meaning the press is
     * consumed. On any other tab it returns true so that HomeView handles the press.
     */
    boolean backPressNotConsumed() {
        if (player.getCurrentTab() != 2) {
            return true;
        }

        player.toggleExpanded();
        return false;
    }

    /**
     * Refreshes the screen, which selects the events tab and notifies onRefresh, and then settles
     * the splash state.
     */
    public void onPlaybackStarted() {
        view.refreshEcd();
        handleSplashState();
    }


    void reloadSplash() {
        loadSplash();
    }

    /**
     * Toggles the filter panel of the current page.
     */
    void onSplashSkipped() {
        toggleFilter();
    }

    /**
     * Reads the splash from the repository rather than from the splash field. A null splash is
     * reported and ignored, and an empty click URL opens nothing.
     */
    public void onSplashImageClicked() {
        EventSplash eventSplash = splashRepository.getEventSplash();

        if (eventSplash == null) {
            ErrorReporter.logWithoutTag("NullPointerException: splash == null when clicking on splash image");
            return;
        }

        String clickUrl = eventSplash.getImageClickUrl();
        if (!TextUtils.isEmpty(clickUrl)) {
            view.openUrl(clickUrl);
        }
    }

    void loadSplash() {
        // The repository load runs on the io scheduler. Results are observed on the main thread
        // below.
        Completable splashLoad = splashRepository.loadEventSplash().subscribeOn(Schedulers.io());

        // Completable.merge completes once every request completes and fails on the first error.
        // This list holds only the splash load.
        List<Completable> requests = new ArrayList<Completable>() {{
            add(splashLoad);
        }};

        // The banner state is visible while loading and is set back to hidden on both completion
        // and error.
        navigator.setVisible(true);

        Completable.merge(requests)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onComplete() {
                        // Each successful load restarts the splash flow with both flags cleared
                        // and the content hidden.
                        splashShown = false;
                        videoReady = false;

                        player.setContentVisibility(false);
                        player.refreshState();

                        if (splashRepository.shouldShowSplash()) {
                            splash = splashRepository.getEventSplash();

                            showSplashContent();
                        }

                        navigator.setVisible(false);
                    }

                    // A failed load logs the error and falls back to the events tab without
                    // showing a splash.
                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        player.showEventsTab();
                        navigator.setVisible(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Exceptions from finishAction are printed and swallowed, so a failing reset never reaches the
     * caller.
     */
    public void runFinishAction() {
        try {
            finishAction.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void updateVisibility(int page, boolean visible) {
        // Page 0 sets eventsFilterShown and eventsFilterVisibility from the argument, page 1
        // videosFilterShown and videosFilterVisibility. Other pages only notify.
        switch (page) {
            case 0:
                this.eventsFilterShown = visible;
                this.eventsFilterVisibility = visible ? View.VISIBLE : View.GONE;
                break;
            case 1:
                this.videosFilterShown = visible;
                this.videosFilterVisibility = visible ? View.VISIBLE : View.GONE;
                break;
            default:
                break;
        }

        // BaseObservable.notifyChange marks every property changed. It runs even for pages other
        // than 0 and 1, so bindings re-read all the getters.
        this.notifyChange();
    }
}
