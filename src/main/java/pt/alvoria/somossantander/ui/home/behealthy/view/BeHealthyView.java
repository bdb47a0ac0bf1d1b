/*
 * The contract the BeHealthy view model drives. Through it the view model reads the context and
 * the current pager page, routes load errors per list, switches between splash and main content,
 * and requests titles, images, video, URLs and loading state.
 */
package pt.alvoria.somossantander.ui.home.behealthy.view;

import android.content.Context;
import android.net.Uri;

public interface BeHealthyView {
    Context getContext();

    int getCurrentVisiblePage();

    void onInfosError(Throwable error);

    void onEventsError(Throwable error);

    void onTipsError(Throwable error);

    void onNextPressed();

    void onReload();

    void openUrl(String url);

    void setLoading(boolean loading);

    void setupVideo(Uri uri);

    void showError(Throwable error);

    void showImage(String imageUrl);

    void showLoading();

    void showTitleAndText(String title, String text);
}
