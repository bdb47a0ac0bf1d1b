/*
 * Holds the observable view state for the academy home screen: visibility of the loading, content,
 * events, splash and empty views, an expanded flag and the current tab index. Setters turn a
 * boolean into View.VISIBLE or View.GONE and raise the matching binding notification. Selecting a
 * tab also records a screen view with the analytics manager. reset restores the defaults without
 * notifying, so bound views keep their old values until a later notification such as refreshState.
 */
package pt.alvoria.somossantander.ui.home.academy;

import android.view.View;

import androidx.databinding.BaseObservable;

import javax.inject.Inject;

import pt.alvoria.somossantander.analytics.AnalyticsManager;

public class HomeViewModel2 extends BaseObservable {

    private int loadingVisibility;
    private boolean hideEmpty;
    private int contentVisibility;
    private int eventsVisibility;
    private int splashVisibility;
    private int currentTab;
    private boolean expanded;
    private AnalyticsManager analyticsTracker;

    @Inject
    HomeViewModel2(AnalyticsManager analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    void setContentVisibility(boolean visible) {
        this.contentVisibility = visible ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(23);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getContentVisibility() {
        return contentVisibility;
    }

    public int getEmptyVisibility() {
        // hideEmpty true gives GONE and false gives VISIBLE. Only hideEmptyState sets it to true,
        // and reset clears it.
        return hideEmpty ? View.GONE : View.VISIBLE;
    }

    public int getEventsVisibility() {
        return eventsVisibility;
    }

    public int getLoadingVisibility() {
        return loadingVisibility;
    }

    public int getSplashVisibility() {
        return splashVisibility;
    }

    void reset() {
        eventsVisibility = View.VISIBLE;
        contentVisibility = View.GONE;
        loadingVisibility = View.VISIBLE;
        splashVisibility = View.GONE;
        expanded = false;
        currentTab = 0;
        hideEmpty = false;
    }

    void refreshState() {
        notifyPropertyChanged(20);
    }

    /**
     * Shows the content and hides the loading indicator; events visibility is left unchanged.
     */
    public void showEventsTab() {
        setContentVisibility(true);
        setLoadingVisibility(false);
    }

    void showEventsList() {
        this.eventsVisibility = View.VISIBLE;
        notifyPropertyChanged(44);
    }

    /**
     * currentTab is 0 for events, 1 for splash and 2 while expanded (see setExpanded); these
     * assignments raise no notification of their own.
     */
    void selectEventsTab() {
        currentTab = 0;
        setLoadingVisibility(true);
        setSplashVisibility(false);
        analyticsTracker.trackScreen("ecd");
    }

    void selectSplashTab() {
        currentTab = 1;
        setLoadingVisibility(false);
        setSplashVisibility(true);
        analyticsTracker.trackScreen("ecdSplash");
    }

    void hideEmptyState() {
        hideEmpty = true;
        notifyPropertyChanged(42);
    }

    void toggleExpanded() {
        setExpanded(!expanded);
    }

    void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyPropertyChanged(29);
        // currentTab follows the new flag: true gives 2 and false gives 0. Collapsing therefore
        // returns to tab 0 even if splash (1) was selected before expanding.
        currentTab = this.expanded ? 2 : 0;
    }

    void setLoadingVisibility(boolean visible) {
        this.loadingVisibility = visible ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(71);
    }

    void setSplashVisibility(boolean visible) {
        this.splashVisibility = visible ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(88);
    }
}
