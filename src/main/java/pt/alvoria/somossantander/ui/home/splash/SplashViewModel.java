package pt.alvoria.somossantander.ui.home.splash;

import android.view.View;

import androidx.databinding.BaseObservable;

import javax.inject.Inject;

import pt.alvoria.somossantander.analytics.AnalyticsManager;

/**
 * Bindable splash and list state. Visibility fields hold View constants, while screenMode
 * and mode hold plain codes.
 */
public class SplashViewModel extends BaseObservable {
    private final AnalyticsManager analytics;
    private int splashVisibility;
    private int videoVisibility;
    private int buttonVisibility;
    private int textVisibility;
    private int imageVisibility;
    private int subtitleVisibility;
    private int layoutState;
    private int screenMode;
    private int mode;

    @Inject
    SplashViewModel(AnalyticsManager analytics) {
        this.analytics = analytics;
    }

    public int getScreenMode() {
        return screenMode;
    }

    public int getButtonVisibility() {
        return buttonVisibility;
    }

    public int getSplashVisibility() {
        return splashVisibility;
    }

    public int getTextVisibility() {
        return textVisibility;
    }

    public int getImageVisibility() {
        return imageVisibility;
    }

    public int getSubtitleVisibility() {
        return subtitleVisibility;
    }


    /**
     * After reset, mode is 0, so the default layout is VISIBLE and the first-mode layout is GONE.
     */
    public int getFirstModeVisibility() {
        return mode == 1 ? View.VISIBLE : View.GONE;
    }

    public int getSecondModeVisibility() {
        return mode == 2 ? View.VISIBLE : View.GONE;
    }

    public int getDefaultModeVisibility() {
        return mode == 0 ? View.VISIBLE : View.GONE;
    }

    public int getLayoutState() {
        return layoutState;
    }

    public int getVideoVisibilityState() {
        return videoVisibility;
    }

    /**
     * Called on attach, before any load, and sends no notifications. screenMode 1 means
     * updateVideoState dismisses the splash even before it has been shown.
     */
    void reset() {
        splashVisibility = View.VISIBLE;
        videoVisibility = View.INVISIBLE;
        buttonVisibility = View.GONE;
        textVisibility = View.GONE;
        imageVisibility = View.GONE;
        layoutState = 0;
        subtitleVisibility = View.GONE;
        screenMode = 1;
        mode = 0;
    }

    public void showDefault() {
        setButtonVisibility(true);
        setTextVisibility(false);
    }

    /**
     * splashVisibility is already VISIBLE after reset, so this mostly re-notifies its binding.
     */
    void showImageOnly() {
        splashVisibility = View.VISIBLE;
        notifyPropertyChanged(44);
    }

    void setButtonVisibility(boolean visible) {
        buttonVisibility = visible ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(23);
    }

    /**
     * screenMode 0 marks list mode for updateVideoState. Text is shown, the image is
     * hidden, and the screen is tracked.
     */
    void showEcdMode() {
        screenMode = 0;
        setTextVisibility(true);
        setImageVisibility(false);
        analytics.trackScreen("ecd");
    }

    /**
     * screenMode 1 marks splash mode for updateVideoState. The image is shown, text is
     * hidden, and the screen is tracked.
     */
    void showSplashMode() {
        screenMode = 1;
        setTextVisibility(false);
        setImageVisibility(true);
        analytics.trackScreen("ecdSplash");
    }


    void showVideoReady() {
        videoVisibility = View.VISIBLE;
        notifyPropertyChanged(126);
    }

    void setTextVisibility(boolean visible) {
        textVisibility = visible ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(62);
    }

    void setImageVisibility(boolean visible) {
        imageVisibility = visible ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(88);
    }
}
