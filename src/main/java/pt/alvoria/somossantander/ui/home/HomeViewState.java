/*
 * Most setters follow one pattern: copy the current code into previousState, write a new code,
 * raise the visibility notification, then recompute visibility from the new code. HomePresenter
 * calls these setters, and updateViewForState reads getState and getPreviousState to choose a
 * screen, then calls resetPreviousState. The on...Shown methods map screens to codes by delegating
 * to a setter. The notify methods and setLoading only raise a property notification and store
 * nothing, so their boolean arguments never change what a getter returns.
 */
package pt.alvoria.somossantander.ui.home;

import android.view.View;

import javax.inject.Inject;

import pt.alvoria.somossantander.repository2.CategoriesRepository;
import pt.alvoria.somossantander.prefs.UserPreferences;

/**
 * Observable holder for the home screen's state code, the code before it, and a visibility value
 * derived from the code. It starts at code -1 with visibility GONE.
 */
public class HomeViewState extends androidx.databinding.BaseObservable {
    /**
     * The constructor does not set this, so it reads 0 until the first setter runs;
     * resetPreviousState sets it to -1, not back to 0.
     */
    private int previousState;
    private int state;
    private int visibility;

    @Inject
    HomeViewState(UserPreferences userPreferences,
            CategoriesRepository repository) {
        userPreferences.isFirstTime();
        userPreferences.isFirstTime();
        repository.isCategoriesEmpty();
        this.visibility = View.GONE;
        // The starting code -1 shows login in updateViewForState.
        this.state = -1;
    }

    public void setStateFilter() {
        this.previousState = this.state;
        // Code 23 is shown by showSearch.
        this.state = 23;
        notifyVisibilityChanged(false);
        updateVisibility();
    }

    public void setStateSort() {
        this.previousState = this.state;
        // Code 22 is shown by showSearchResults.
        this.state = 22;
        notifyVisibilityChanged(false);
        updateVisibility();
    }

    /**
     * Visibility is VISIBLE only for codes 1 and 6, otherwise GONE. It reads the new code, so
     * setters call this after assigning state.
     */
    void updateVisibility() {
        int i = this.state;
        if (i == 1 || i == 6) {
            this.visibility = View.VISIBLE;
        } else {
            this.visibility = View.GONE;
        }
        // The notification is raised even when visibility did not change.
        notifyPropertyChanged(31);
    }

    void setStateDetails() {
        this.previousState = this.state;
        // Code 9 maps to benefits in updateViewForState.
        this.state = 9;
        notifyVisibilityChanged(true);
        updateVisibility();
    }

    public void setLoading(boolean loading) {
        // The loading flag is not stored; only a notification is raised.
        notifyPropertyChanged(13);
    }

    void setStateAll() {
        this.previousState = this.state;
        this.state = 3;
        notifyVisibilityChanged(true);
        updateVisibility();
    }

    void setStateNone() {
        this.previousState = this.state;
        // Writes the same code 3 as setStateAll; only the notification argument differs, and that
        // argument is not stored.
        this.state = 3;
        notifyVisibilityChanged(false);
        updateVisibility();
    }

    void setStateHome() {
        // Unlike the other setters, this one leaves previousState alone: with previous -1 and
        // state 12, it ends at state 20 with previous still -1.
        this.state = 20;
        notifyVisibilityChanged(true);
        updateVisibility();
    }

    public void setStateFavorites() {
        this.previousState = this.state;
        // Code 14: if setStateSearch follows, updateViewForState shows the sort options.
        this.state = 14;
        notifyVisibilityChanged(true);
        updateVisibility();
    }

    void setStateSettings() {
        this.previousState = this.state;
        this.state = 12;
        notifyVisibilityChanged(true);
        updateVisibility();
    }

    void setStateNews() {
        this.previousState = this.state;
        // Code 1, one of the two codes that make visibility VISIBLE.
        this.state = 1;
        notifyVisibilityChanged(true);
        updateVisibility();
    }

    void resetPreviousState() {
        // -1 matches neither previous-code check, so the next code 15 shows the menu.
        this.previousState = -1;
    }

    void setStateBenefits() {
        this.previousState = this.state;
        // Code 25 is shown by showRetry.
        this.state = 25;
        notifyVisibilityChanged(true);
        updateVisibility();
    }

    void setStateContacts() {
        this.previousState = this.state;
        // Code 24 is shown by showFavorites.
        this.state = 24;
        notifyVisibilityChanged(true);
        updateVisibility();
    }

    void setStateCategories() {
        this.previousState = this.state;
        this.state = 2;
        notifyVisibilityChanged(true);
        updateVisibility();
    }

    void setStateLogin() {
        this.previousState = this.state;
        this.state = 4;
        notifyVisibilityChanged(true);
        updateVisibility();
    }

    void setStateLogout() {
        this.previousState = this.state;
        // Writes the same code 4 as setStateLogin.
        this.state = 4;
        notifyVisibilityChanged(false);
        updateVisibility();
    }

    public int getState() {
        return this.state;
    }

    public int getVisibility() {
        return this.visibility;
    }

    public int getPreviousState() {
        return this.previousState;
    }

    void setStateLoading() {
        this.previousState = this.state;
        // Code 666 shows the welcome screen.
        this.state = 666;
        notifyVisibilityChanged(true);
        updateVisibility();
    }

    void setStateError() {
        this.previousState = this.state;
        // Code 999 shows the unknown-state screen.
        this.state = 999;
        notifyVisibilityChanged(false);
        updateVisibility();
    }

    public void setStateSearch() {
        this.previousState = this.state;
        // Code 15, whose screen depends on previousState.
        this.state = 15;
        notifyVisibilityChanged(true);
        updateVisibility();
    }

    void setStateHelp() {
        this.previousState = this.state;
        this.state = 8;
        notifyVisibilityChanged(true);
        updateVisibility();
    }

    void setStateMyProfile() {
        this.previousState = this.state;
        // Code 6, the other code that makes visibility VISIBLE.
        this.state = 6;
        notifyVisibilityChanged(true);
        updateVisibility();
    }

    void setStateSupport() {
        this.previousState = this.state;
        // Code 7 is shown by showWarning.
        this.state = 7;
        notifyVisibilityChanged(true);
        updateVisibility();
    }

    void setStateWelcome() {
        this.previousState = this.state;
        // Code 0 is shown by showLogin.
        this.state = 0;
        notifyVisibilityChanged(true);
        updateVisibility();
    }

    void setStateRefresh() {
        this.previousState = this.state;
        // Code 11 is shown by showEmpty.
        this.state = 11;
        notifyVisibilityChanged(true);
        updateVisibility();
    }

    void setStateMyData() {
        this.previousState = this.state;
        // Code 5 is shown by showSubsidies.
        this.state = 5;
        notifyVisibilityChanged(true);
        updateVisibility();
    }

    void setStateAbout() {
        this.previousState = this.state;
        // Code 10 shows the menu; several screens delegate here.
        this.state = 10;
        notifyVisibilityChanged(true);
        updateVisibility();
    }

    /**
     * Each screen records the code whose back action fits it: 0 asks to leave the app, 3, 5 and 6
     * go to the news tab, 1, 2, 9 and 12 leave the benefits page or go to the news tab, 10 shows
     * the menu, 25 hands the news detail's metadata to the feed and shows it, and the rest step
     * back inside their screen.
     */
    void onNewsFeedShown() {
        setStateWelcome();
    }

    void onNewsDetailShown() {
        setStateBenefits();
    }

    void onMenuShown() {
        setStateMyProfile();
    }

    void onBeHealthyShown() {
        setStateLoading();
    }

    void onContactsShown() {
        setStateCategories();
    }

    void onBenefitsShown() {
        setStateNews();
    }

    void onReadyShown() {
        // Ready, company ready, surveys and commercial all end at code 10.
        setStateAbout();
    }

    void onCompanyReadyShown() {
        setStateAbout();
    }

    void onSurveysShown() {
        setStateAbout();
    }

    void onSurveyDetailShown() {
        setStateRefresh();
    }

    void onCommercialShown() {
        setStateAbout();
    }

    void onCommercialDetailShown() {
        // Delegates to setStateHome, so previousState is not updated.
        setStateHome();
    }

    void onAcademyShown() {
        setStateLogin();
    }

    void onBeHealthyWeekShown() {
        setStateError();
    }

    void onBeHealthyWeekDetailShown() {
        setStateFavorites();
    }

    void onTipDetailShown() {
        setStateSupport();
    }

    void setDialogVisible(boolean visible) {
        // Passes the flag on to notifyVisibilityChanged, where it is not stored.
        notifyVisibilityChanged(visible);
    }

    void notifyVisibilityChanged(boolean active) {
        notifyPropertyChanged(67);
    }

    void notifyStateChanged(boolean active) {
        notifyPropertyChanged(36);
    }

    void notifyLoadingChanged(boolean active) {
        notifyPropertyChanged(64);
    }
}
