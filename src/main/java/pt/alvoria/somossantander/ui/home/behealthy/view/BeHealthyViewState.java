/*
 * Holds the bindable state of the BeHealthy screen. It keeps visibility codes for the splash, main
 * content, text, text-only area and progress; flags for the image, video and dialog overlays; and
 * indexes for image, video and page. Setters and the show and toggle methods change a field and
 * then call notifyPropertyChanged with that property's id, so bound views reread the getter. The
 * getters turn each overlay flag into 0 when shown and 8 when hidden. reset restores the defaults
 * without notifying, so bound views see them only at later notifications. showSplash and
 * showBehealthy also record a screen view with the analytics manager.
 */
package pt.alvoria.somossantander.ui.home.behealthy.view;

import androidx.databinding.BaseObservable;

import javax.inject.Inject;

import pt.alvoria.somossantander.analytics.AnalyticsManager;

public class BeHealthyViewState extends BaseObservable {
    private AnalyticsManager analytics;
    private int behealthyVisibility;
    private int contentVisibility;
    private boolean dialogVisible;
    private int imageIndex;
    private boolean imageVisible;
    private int pageIndex;
    private int progressVisibility;
    private int splashVisibility;
    private int textOnlyVisibility;
    private int textVisibility;
    private int videoIndex;
    private boolean videoVisible;

    @Inject
    public BeHealthyViewState(AnalyticsManager analytics) {
        this.analytics = analytics;
    }

    /**
     * Flips the dialog flag through setDialogVisible, so the change is also notified.
     */
    public void toggleDialog() {
        setDialogVisible(!this.dialogVisible);
    }

    public void setTextVisible(boolean isVisible) {
        this.textVisibility = isVisible ? 0 : 8;
        notifyPropertyChanged(23);
    }

    public int getTextVisibility() {
        return this.textVisibility;
    }

    public int getImageVisibility() {
        return this.imageVisible ? 0 : 8;
    }

    public int getTextOnlyVisibility() {
        return this.textOnlyVisibility;
    }

    public int getImageIndex() {
        return this.imageIndex;
    }

    public int getVideoVisibility() {
        return this.videoVisible ? 0 : 8;
    }

    public int getBehealthyVisibility() {
        return this.behealthyVisibility;
    }

    public int getSplashVisibility() {
        return this.splashVisibility;
    }

    public int getDialogVisibility() {
        return this.dialogVisible ? 0 : 8;
    }

    public int getProgressVisibility() {
        return this.progressVisibility;
    }

    /**
     * pageIndex is assigned only in reset, always to 0. After reset, this getter gives 8, and the
     * page-0 and page-2 getters give 0.
     */
    public int getPage1Visibility() {
        return this.pageIndex == 1 ? 0 : 8;
    }

    public int getPage2HiddenVisibility() {
        return this.pageIndex == 2 ? 8 : 0;
    }

    public int getPage0Visibility() {
        return this.pageIndex == 0 ? 0 : 8;
    }

    public int getContentVisibility() {
        return this.contentVisibility;
    }

    public int getVideoIndex() {
        return this.videoIndex;
    }

    public void hideTextOnly() {
        this.textOnlyVisibility = 8;
        notifyPropertyChanged(40);
    }

    public void reset() {
        this.imageIndex = 0;
        // videoIndex starts at 4 and showVideo sets it to 0. imageIndex already starts at 0, so
        // showImage only notifies again.
        this.videoIndex = 4;
        this.textOnlyVisibility = 0;
        this.textVisibility = 8;
        this.behealthyVisibility = 8;
        this.splashVisibility = 8;
        this.contentVisibility = 0;
        this.progressVisibility = 8;
        this.imageVisible = false;
        this.videoVisible = false;
        this.dialogVisible = false;
        this.pageIndex = 0;
    }

    /**
     * True while any of the three overlays is open; the view model passes it to setLoading after
     * each toggle.
     */
    public boolean isAnyVisible() {
        return this.imageVisible || this.videoVisible || this.dialogVisible;
    }

    public void notifyContent() {
        notifyPropertyChanged(20);
    }

    /**
     * Shows the text area and hides the main content, leaving the splash visibility untouched.
     */
    public void showTextOnly() {
        setTextVisible(true);
        setBehealthyVisible(false);
    }

    public void showImage() {
        this.imageIndex = 0;
        notifyPropertyChanged(44);
    }

    /**
     * showBehealthy and showSplash each show one area and hide the other, and each logs its own
     * screen name.
     */
    public void showBehealthy() {
        setBehealthyVisible(true);
        setSplashVisible(false);
        this.analytics.trackScreen("behealthy");
    }

    public void showSplash() {
        setBehealthyVisible(false);
        setSplashVisible(true);
        this.analytics.trackScreen("behealthySplash");
    }

    public void showVideo() {
        this.videoIndex = 0;
        notifyPropertyChanged(126);
    }

    public void toggleImage() {
        setImageVisible(!this.imageVisible);
    }

    public void toggleVideo() {
        setVideoVisible(!this.videoVisible);
    }

    public void setImageVisible(boolean isVisible) {
        this.imageVisible = isVisible;
        notifyPropertyChanged(29);
        boolean imageVisibleNow = this.imageVisible;
    }

    public void setVideoVisible(boolean isVisible) {
        this.videoVisible = isVisible;
        notifyPropertyChanged(47);
        boolean videoVisibleNow = this.videoVisible;
    }

    public void setBehealthyVisible(boolean isVisible) {
        this.behealthyVisibility = isVisible ? 0 : 8;
        notifyPropertyChanged(71);
    }

    public void setSplashVisible(boolean isVisible) {
        this.splashVisibility = isVisible ? 0 : 8;
        notifyPropertyChanged(88);
    }

    public void setDialogVisible(boolean isVisible) {
        this.dialogVisible = isVisible;
        notifyPropertyChanged(101);
        boolean dialogVisibleNow = this.dialogVisible;
    }
}
