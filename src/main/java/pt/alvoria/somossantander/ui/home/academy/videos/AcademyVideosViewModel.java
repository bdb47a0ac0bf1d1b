/*
 * Exposes the repository's shared video list and category selector to the videos screen and drives
 * loading. reloadVideos does the full load, loadNextPage appends a page while loadingMore blocks
 * repeat requests, and markVideoViewed updates one video's viewed flag. Each of these repository
 * calls runs on the io scheduler and reports back on the main thread through notifyChange or
 * property notifications. errorVisibility decides whether the error view or the list is shown.
 * destroy must be called to detach the category callback registered in the constructor.
 */
package pt.alvoria.somossantander.ui.home.academy.videos;

import android.annotation.SuppressLint;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.BaseViewModel;
import pt.alvoria.somossantander.data.business.models.academy.AcademyVideo;
import pt.alvoria.somossantander.data.business.models.academy.VideoCategory;
import pt.alvoria.somossantander.repository2.CachingAcademyRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;
import timber.log.Timber;

public class AcademyVideosViewModel extends BaseViewModel {
    private final CachingAcademyRepository academyRepository;
    /**
     * The initial empty list is replaced in the constructor by the repository's own list, so the
     * fragment, this class and the repository share a single object.
     */
    private ObservableList<AcademyVideo> videosList = new ObservableArrayList<>();
    private final AcademyVideosLoadingViewModel loadingState;
    private final ObservableField<VideoCategory> categoryObservable;
    private final HomeBannerState homeController;
    /**
     * Visibility constant: 0 shows the error view, 8 hides it; getListVisibility returns the
     * opposite.
     */
    private Integer errorVisibility = 8;
    boolean isRefreshing;
    private Boolean paginationEnabled = false;
    /**
     * Set before a page request starts and cleared in doFinally, so it is reset after both success
     * and failure.
     */
    boolean loadingMore = false;
    int currentPage = 0;

    @Inject
    public AcademyVideosViewModel(LogoutHandler logoutHandler, AcademyVideosLoadingViewModel loadingModel, CachingAcademyRepository academyRepository, HomeBannerState controller) {
        loadingState = loadingModel;
        this.academyRepository = academyRepository;
        homeController = controller;
        videosList = academyRepository.getAcademyVideos();
        categoryObservable = academyRepository.getVideoCategorySelector();
        // Paired with the removal in destroy; without that call the repository's selector keeps
        // this view model reachable.
        categoryObservable.addOnPropertyChangedCallback(categoryCallback);
    }

    private final Observable.OnPropertyChangedCallback categoryCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            AcademyVideosViewModel.this.notifyChange();
        }
    };

    @Override
    public void destroy() {
        categoryObservable.removeOnPropertyChangedCallback(categoryCallback);
        super.destroy();
    }

    /**
     * Hides the error view before the request. The home banner is shown when the subscription
     * starts and hidden in doFinally, which runs after both success and error. On success the
     * refresh flag is toggled and every binding is notified; on error onLoadError shows the error
     * view.
     */
    @SuppressLint("CheckResult")
    void reloadVideos(boolean appLaunch) {
        loadingState.updateRefreshing(false);
        errorVisibility = 8;
        notifyPropertyChanged(23);
        academyRepository.loadVideos().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            public final void accept(Disposable it) {
                homeController.setVisible(true);
            }
        }).doFinally(new Action() {
            public final void run() {
                homeController.setVisible(false);
            }
        }).subscribe(new Action() {
            public final void run() {
                loadingState.updateRefreshing(false);
                errorVisibility = 8;
                notifyPropertyChanged(23);
                homeController.setVisible(false);
                // Flipped on each successful reload; bindData resets it to false.
                loadingState.toggleRefreshRequested();
                notifyChange();
            }
        }, new Consumer<Throwable>() {
            public final void accept(Throwable throwable) {
                AcademyVideosViewModel.this.onLoadError(throwable);
            }
        });
    }

    /**
     * Sets wasViewed only once the repository answers: true on completion, false on error. Either
     * way notifyChange fires, and the fragment's property callback then rebinds every row. Errors
     * are also logged by the final subscriber.
     */
    @SuppressLint("CheckResult")
    public void markVideoViewed(final AcademyVideo video) {
        academyRepository.markVideoAsViewed(video).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(new Consumer<Throwable>() {
            public void accept(Throwable throwable) throws Exception {
                video.setWasViewed(false);
                notifyChange();
            }
        }).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                video.setWasViewed(true);
                notifyChange();
            }
        }).subscribe(new Action() {
            @Override
            public void run() throws Exception {
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable throwable) {
                Timber.e(throwable);
            }
        });
    }

    public HomeBannerState getHomeController() {
        return homeController;
    }

    public Boolean getPaginationEnabled() {
        return paginationEnabled;
    }

    public ObservableList<AcademyVideo> getVideosList() {
        return videosList;
    }

    public AcademyVideosLoadingViewModel getLoadingState() {
        return loadingState;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Drops the call while a page request is running. Example: several scroll events during one
     * request start only that request. Success notifies all bindings; failure goes through
     * onLoadError, which hides the list.
     */
    @SuppressLint("CheckResult")
    void loadNextPage() {
        if (!loadingMore) {
            loadingMore = true;
            academyRepository.loadMoreVideos().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
                public void run() throws Exception {
                    loadingMore = false;
                }
            }).subscribe(this::notifyChange, this::onLoadError);
        }
    }

    /**
     * The empty state shows only when the list is empty and the home banner is hidden, so it stays
     * hidden while a reload shows the banner.
     */
    public int getEmptyStateVisibility() {
        if (!videosList.isEmpty() || homeController.isVisible()) {
            return 8;
        }
        return 0;
    }

    public int getErrorVisibility() {
        return errorVisibility;
    }

    /**
     * The list is GONE (8) while the error view shows, VISIBLE (0) otherwise.
     */
    public int getListVisibility() {
        return errorVisibility == 0 ? 8 : 0;
    }

    /**
     * Logs the error, sets errorVisibility to 0 so the list is hidden, notifies, and hides the
     * home banner.
     */
    public void onLoadError(Throwable throwable) {
        Timber.e(throwable);
        loadingState.updateRefreshing(true);
        errorVisibility = 0;
        notifyPropertyChanged(23);
        homeController.setVisible(false);
    }

    /**
     * Does not notify bindings; the fragment sets this when opening and closing the rating window.
     */
    public void setPaginationEnabled(Boolean paginationEnabled) {
        this.paginationEnabled = paginationEnabled;
    }
}
