/*
 * Callbacks that SplashPresenter uses to drive the week screen: list and paging state, errors,
 * splash texts, image and video, opening links, splash dismissal and screen tracking.
 */
package pt.alvoria.somossantander.ui.home.splash;

import android.content.Context;
import android.net.Uri;

import androidx.databinding.ObservableArrayList;

import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyWeekItem;

public interface BeHealthyWeekView {

    void showWeekItems(ObservableArrayList<BeHealthyWeekItem> items);

    void setLastPage(boolean lastPage);

    void showError(Throwable throwable);

    void setupVideo(Uri uri);

    void openUrl(String url);

    void notifySplashDismissed();

    void trackSplashShown();

    void onWeekOpened();

    void setTitleAndText(String title, String text);

    void loadImage(String image);

    /**
     * The presenter passes this context to the splash when it picks a video address based on the
     * connection.
     */
    Context getContext();
}
