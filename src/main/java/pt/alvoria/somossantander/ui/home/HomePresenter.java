/*
 * Presenter for the home screen. It loads categories through CategoriesRepository and pushes them
 * to a HomeView, loads regions through RegionRepository, and turns user actions into state codes
 * held in a shared HomeViewState. attachView must run before anything that touches the view,
 * because view starts out null. Handlers write a code; updateViewForState later reads the current
 * and previous codes to choose a show method, then clears the previous code. Load subscriptions go
 * to the inherited addDisposable, and errors go first to the inherited resourceProvider.
 */
package pt.alvoria.somossantander.ui.home;

import android.view.MenuItem;
import android.view.View;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.di.network.WebUrls;
import pt.alvoria.somossantander.repository2.CategoriesRepository;
import pt.alvoria.somossantander.repository2.EventSplashViewModel;
import pt.alvoria.somossantander.repository2.RegionRepository;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.data.business.models.Category;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public class HomePresenter extends ErrorHandlingViewModel<HomeView> {
    /**
     * Set from the repository's isCategoriesEmpty after a successful load, forced true after a
     * failed one, and cleared by attachView. onSwipeRefresh reloads only while it is true, and the
     * benefits menu item passes it to setBenefitsVisible.
     */
    private boolean hasBenefits;
    /**
     * Records whether the last region load failed; only syncData writes it.
     */
    private boolean syncFailed;
    private final CategoriesRepository repository;
    /**
     * Shared with the screen's bindings; getState hands it out.
     */
    private HomeViewState state;
    private HomeView view;
    private final RegionRepository syncRepository;

    @Inject
    public HomePresenter(final CategoriesRepository repository,
                         UserPreferences userPreferences,
                         final HomeViewState state,
                         LogoutHandler logoutHandler,
                         EventSplashViewModel eventSplashViewModel,
                         final RegionRepository syncRepository) {
        // Only the categories repository, the state and the region repository are kept;
        // logoutHandler goes to the base class.
        super(logoutHandler);
        this.repository = repository;
        this.state = state;
        this.syncRepository = syncRepository;
    }

    private void loadCachedCategories() {
        // For example, an empty cache sets this to true, so a later swipe refresh loads again.
        hasBenefits = repository.isCategoriesEmpty();
        view.showCategoryList(repository.getCategories());
    }

    private void fetchCategories() {
        // Loading is switched on before subscribing and switched off on both outcomes.
        state.notifyLoadingChanged(true);
        repository.loadCategories()
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        state.notifyLoadingChanged(false);
                        // The cache is read only after the load completes, so the list shown holds
                        // the new categories.
                        loadCachedCategories();
                    }

                    @Override
                    public void onError(Throwable e) {
                        resourceProvider.handleError(e);
                        state.notifyLoadingChanged(false);
                        // Forcing true lets the next swipe refresh retry the load.
                        hasBenefits = true;
                        view.showError(e);
                    }
                });
    }

    private void syncData() {
        // Only the outcome flag changes; the view is not told about either result.
        syncRepository.loadRegions()
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        syncFailed = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        resourceProvider.handleError(e);
                        syncFailed = true;
                    }
                });
    }

    public void refresh() {
        // Only regions are loaded here; the categories stay as they are.
        syncData();
    }

    public void updateViewForState() {
        // Codes with no case show nothing but still clear the previous code. Several codes share a
        // screen: 1, 2, 8, 9 and 12 show benefits; 3, 5 and 6 show subsidies; 0 and -1 show login.
        switch (state.getState()) {
            case 0:
                view.showLogin();
                break;
            case 15:
                // For code 15 the previous code picks the screen: after 13 it shows the profile,
                // after 14 the sort options, and after anything else the menu.
                if (state.getPreviousState() == 13) {
                    view.showProfile();
                    break;
                } else if(state.getPreviousState() == 14){
                    view.showSortOptions();
                    break;
                }
                view.showMenu();
                break;
            case -1:
                view.showLogin();
                break;
            case 4:
                view.showCategories();
                break;
            case 2:
                view.showBenefits();
                break;
            case 1:
                view.showBenefits();
                break;
            case 3:
                view.showSubsidies();
                break;
            case 666:
                view.showWelcome();
                break;
            case 999:
                view.showUnknownState();
                break;
            case 6:
                view.showSubsidies();
                break;
            case 5:
                view.showSubsidies();
                break;
            case 20:
                view.showNews();
                break;
            case 8:
                view.showBenefits();
                break;
            case 7:
                view.showWarning();
                break;
            case 9:
                view.showBenefits();
                break;
            case 10:
                view.showMenu();
                break;
            case 12:
                view.showBenefits();
                break;
            case 13:
                view.showSettings();
                break;
            case 14:
                view.showProfile();
                break;
            case 11:
                view.showEmpty();
                break;
            case 21:
                view.showInfo();
                break;
            case 22:
                view.showSearchResults();
                break;
            case 23:
                view.showSearch();
                break;
            case 24:
                view.showFavorites();
                break;
            case 25:
                view.showRetry();
                break;
        }
        // Resetting the previous code to -1 means the case-15 check only sees a code that a setter
        // recorded since the last update.
        state.resetPreviousState();
    }

    void showHealthyView() {
        view.showHealthy();
    }

    void onHealthyClick() {
        // Writes code 3, which updateViewForState maps to showSubsidies.
        state.setStateAll();
    }

    void onSettingsClick() {
        // Writes the same code 3 as onHealthyClick.
        state.setStateNone();
    }

    public View.OnClickListener createClickListener() {
        // The lambda reads the view field at click time, so it reaches whichever view was attached
        // last.
        return v -> view.onCardClicked();
    }

    void onBenefitsClick() {
        // Code 4, which updateViewForState maps to showCategories.
        state.setStateLogin();
    }

    void onContactsClick() {
        // Also code 4.
        state.setStateLogout();
    }

    void onResume() {}

    void onSearchClick() {
        // Code 10, which updateViewForState maps to the menu.
        state.setStateAbout();
    }

    void onNewsClick() {
        // Only raises a state notification; the code does not change.
        state.notifyStateChanged(true);
    }

    public HomeViewState getState() {
        return state;
    }

    public void loadCategories() {
        fetchCategories();
    }

    public void attachView(HomeView view) {
        this.view = view;
        hasBenefits = false;
    }

    void showCategory(Category category) {
        // Code 9 is written before the view shows the item.
        state.setStateDetails();
        view.showCategoryItem(category);
    }

    public boolean onMenuItemSelected(MenuItem item) {
        // The current code stops a screen from being shown again: each item skips its view call
        // when the code is the one listed, yet still returns true so the selection counts as
        // handled. Unknown ids return false.
        final int state = this.state.getState();
        switch (item.getItemId()) {
            case R.id.action_menu:
                if (state != 6) {
                    view.showMenu();
                }
                return true;
            case R.id.action_be_healthy:
                if (state != 3) {
                    view.showHealthy();
                }
                return true;
            case R.id.action_contacts:
                if (state != 2) {
                    view.showContacts();
                }
                return true;
            case R.id.action_benefits:
                if (state != 1 && state != 12) {
                    view.setBenefitsVisible(hasBenefits);
                }
                return true;
            case R.id.action_news_feed:
                if (state != 0) {
                    view.showNewsFeed();
                }
                return true;
            default:
                return false;
        }
    }

    void onTitleChanged(String title) {
        // Code 8 is written, then the title is shown as a message.
        state.setStateHelp();
        view.showMessage(title);
    }

    void onSwipeRefresh(boolean active) {
        // Ending a refresh only hides the progress; starting one reloads only while hasBenefits is
        // true.
        if (!active) {
            view.hideProgress();
            return;
        }
        if (hasBenefits) {
            fetchCategories();
        }

    }

    void onCategorySelected(Category category) {
        // Code 12 is written before the detail is shown.
        state.setStateSettings();
        view.showCategoryDetail(category);
    }

    void onSearchQuery(String query) {
        // Code 15: on the next updateViewForState the previous code decides between profile, sort
        // options and menu.
        state.setStateSearch();
        view.showMessage(query);
    }

    void setFilterEnabled(boolean active) {
        // The flag is passed inverted, but notifyVisibilityChanged only raises a notification and
        // stores nothing.
        state.notifyVisibilityChanged(!active);
    }

    @Override
    public void loadData() {
        // Takes the same path as loadCategories, through fetchCategories.
        fetchCategories();
    }

    /**
     * Without a connection the error stays on screen; with one, the categories load again.
     */
    void retry(boolean connected) {
        if (connected) {
            loadData();
        }
    }

    void openMore() {
        // Code 12 is written, then the page at WebUrls.homeUrl() opens.
        state.setStateSettings();
        view.openBenefitsUrl(WebUrls.homeUrl());
    }

    void onTipsFilterShown() {
        // This and the next three methods only raise the visibility notification; the shown or
        // hidden flag is not stored.
        state.notifyVisibilityChanged(true);
    }

    void onTipsFilterHidden() {
        state.notifyVisibilityChanged(false);
    }

    void onAcademyFilterShown() {
        state.notifyVisibilityChanged(true);
    }

    void onFilterHidden() {
        state.notifyVisibilityChanged(false);
    }

    /**
     * Screens opened from the menu go back to the menu.
     */
    void onSecondaryScreenShown() {
        state.setStateAbout();
    }

    void reset() {
        // Clears only the previous code; the current code is kept.
        state.resetPreviousState();
    }

    /**
     * Back acts on the code of the screen on show, as updateViewForState maps it.
     */
    void onBackPressed() {
        // Because this also clears the previous code, pressing back twice on code 15 after 13
        // shows the profile the first time and the menu the second.
        updateViewForState();
    }


}
