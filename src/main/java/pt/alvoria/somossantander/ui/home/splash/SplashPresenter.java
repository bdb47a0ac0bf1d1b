/*
 * Loads the week list and the splash screen together and decides, once per presenter, whether to
 * show the splash before the list. attachView stores the view, resets SplashViewModel and starts a
 * refreshing load; later loads come from paging, refresh or retry. On success the splash is shown
 * only the first time one exists, otherwise the screen moves to list mode; in both cases the weeks
 * and the last-page flag go to the view. On failure the error is handled, the retry button is
 * shown and the loading banner is hidden.
 */
package pt.alvoria.somossantander.ui.home.splash;

import android.net.Uri;
import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

import pt.alvoria.somossantander.ErrorReporter;
import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.data.business.models.EventSplash;
import pt.alvoria.somossantander.di.network.ServerSetting;
import pt.alvoria.somossantander.remote.error.ServerException;
import pt.alvoria.somossantander.repository2.BeHealthyRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public class SplashPresenter extends ErrorHandlingViewModel<BeHealthyWeekView> {

    private final SplashViewModel viewModel;
    private final BeHealthyRepository splashRepository;
    private final HomeBannerState loadingState;
    private EventSplash currentSplash;
    private boolean splashPending;
    private BeHealthyWeekView view;
    private boolean splashShown;

    @Inject
    public SplashPresenter(LogoutHandler logoutHandler, HomeBannerState loadingState,
                           SplashViewModel model, BeHealthyRepository splashRepository) {
        super(logoutHandler);
        viewModel = model;
        this.loadingState = loadingState;
        this.splashRepository = splashRepository;

    }

    /**
     * With splashPending set, the default mode is shown together with a ServerException. Otherwise
     * the continue button is hidden and the screen switches to list mode.
     */
    private void navigateOnStart() {
        if (splashPending) {
            viewModel.showDefault();
            view.showError(new ServerException());
        } else {
            viewModel.setButtonVisibility(false);
            showPlaceholder();
        }
    }

    /**
     * Expects currentSplash to be set; onComplete sets it just before calling this. Setting
     * splashShown keeps later loads from showing the splash again, and a splash that is both a
     * video and an image is treated as a video.
     */
    private void showSplashContent() {
        splashShown = true;
        view.trackSplashShown();
        viewModel.setImageVisibility(true);
        view.setTitleAndText(currentSplash.getTitle(), currentSplash.getText());
        if (currentSplash.isVideo()) {
            showSplashVideo();
        } else if (currentSplash.isImage()) {
            showSplashImage();
        } else {
            viewModel.showDefault();
        }
        notifyPropertyChanged(43);
    }

    private void showSplashImage() {
        if (!TextUtils.isEmpty(currentSplash.getImageUrl())) {
            // The stored image path is relative and gets the media host prepended. When the path
            // is empty, nothing is loaded and the mode stays unchanged.
            String imageUrl = ServerSetting.host("https://cms.example", "") + currentSplash.getImageUrl();
            view.loadImage(imageUrl);
            viewModel.showImageOnly();
        }
    }

    /**
     * The splash picks the address from the view's context, based on the connection. An empty
     * address returns early, which leaves the video hidden as it was after reset.
     */
    private void showSplashVideo() {
        String url = currentSplash.getVideoUrlBasedOnConnection(view.getContext());
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Uri videoUri = Uri.parse(url);
        view.setupVideo(videoUri);
        viewModel.showVideoReady();
    }

    private void showPlaceholder() {
        viewModel.showEcdMode();
    }

    public void onContinue() {
        view.onWeekOpened();
        navigateOnStart();
    }

    public void onSplashClick() {
        // Reads the splash from the repository again instead of using the field, so a click works
        // even before showSplashContent has stored one. A missing splash is only logged, and an
        // empty click address does nothing.
        EventSplash currentSplash = splashRepository.getSplash();
        if (currentSplash == null) {
            ErrorReporter.logWithoutTag("NullPointerException: splash == null when clicking on splash image");
        } else {
            String url = currentSplash.getImageClickUrl();
            if (!TextUtils.isEmpty(url)) {
                view.openUrl(url);
            }
        }
    }

    /**
     * Passes refresh as true to the weeks request; loadSplash, which paging uses, passes false.
     */
    public void refreshSplash() {
        fetchSplash(true);
    }

    public void loadSplash() {
        fetchSplash(false);
    }

    public String getSplashImageUrl() {
        // Empty until a splash has been shown; after that, the relative image path is prefixed
        // with the host.
        return currentSplash == null ? "" : ServerSetting.host("https://cms.example", "") + currentSplash.getImageUrl();
    }

    public int getBackgroundColor() {
        // Returns a color resource id, not a resolved color value.
        return R.color.white;
    }

    public HomeBannerState getLoadingState() {
        return loadingState;
    }

    public SplashViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Only screenMode 0 (list mode) and 1 (splash mode, also the value after reset) dismiss
     * the splash. Any other value does nothing.
     */
    public void updateVideoState() {
        switch (viewModel.getScreenMode()) {
            case 0:
                view.notifySplashDismissed();
                break;
            case 1:
                view.notifySplashDismissed();
                break;
        }
    }

    /**
     * The view is stored before loading because each result callback uses it. splashShown is not
     * cleared here, so attaching again to the same presenter never shows the splash a second time.
     */
    public void attachView(BeHealthyWeekView view) {
        this.view = view;
        splashPending = false;
        viewModel.reset();
        refreshSplash();
    }

    private void fetchSplash(boolean refresh) {
        // Both requests are built on each call, so paging also reloads the splash data.
        Completable weeksRequest = splashRepository.loadWeeks(refresh);
        Completable splashRequest = splashRepository.loadSplash();

        ArrayList<Completable> requests = new ArrayList<Completable>() {{
            add(weeksRequest);
            add(splashRequest);
        }};

        loadingState.setVisible(true);

        // merge runs both requests, completes once both have completed, and fails on the first
        // error. No scheduler is applied here, so the callbacks run on whichever thread the
        // repository requests signal on.
        Completable.merge(requests).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {
                viewModel.setButtonVisibility(false);
                // Example: the first load with a splash available stores it and shows it. A later
                // page load from scrolling finds splashShown true, so navigateOnStart hides the
                // button and switches to list mode.
                if (!splashShown && splashRepository.hasSplashScreen()) {
                    viewModel.setButtonVisibility(false);
                    currentSplash = splashRepository.getSplash();
                    showSplashContent();
                } else {
                    navigateOnStart();
                }
                // The last-page flag is set before the list, so the scroll listener reads the
                // current value.
                view.setLastPage(splashRepository.isWeeksEmpty());
                view.showWeekItems(splashRepository.getWeeks());
                loadingState.setVisible(false);
            }

            @Override
            public void onError(Throwable e) {
                // Failures go through the base handler and resourceProvider, then the retry button
                // is shown; the loading banner is hidden on both the success path and the failure
                // path.
                handleError(e);
                resourceProvider.onError(e);
                viewModel.setButtonVisibility(true);
                view.showError(e);
                loadingState.setVisible(false);
            }
        });
    }
}
