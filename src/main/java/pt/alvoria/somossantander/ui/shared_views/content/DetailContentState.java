package pt.alvoria.somossantander.ui.shared_views.content;

import android.view.View;

import androidx.databinding.BaseObservable;

/**
 * Visibilities of a block's document row. The document opens in an outside viewer, so the row
 * shows its icons and never a download progress.
 */
public class DetailContentState extends BaseObservable {
    private final boolean document;

    DetailContentState(boolean document) {
        this.document = document;
    }

    public int getDocumentIconVisibility() {
        return document ? View.VISIBLE : View.GONE;
    }

    public int getDownloadFrameVisibility() {
        return document ? View.VISIBLE : View.GONE;
    }

    public int getDownloadIconVisibility() {
        return document ? View.VISIBLE : View.GONE;
    }

    public int getProgressBarVisibility() {
        return View.GONE;
    }

    public int getProgressTextVisibility() {
        return View.GONE;
    }
}
