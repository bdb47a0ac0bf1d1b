/*
 * Media controller that reports show and hide calls to a single optional listener. Each override
 * runs the framework behaviour first, logs through Timber, and then tells the listener the new
 * visibility.
 */
package pt.alvoria.somossantander.ui.widget;

import android.content.Context;
import android.widget.MediaController;

public class MediaControllerPlus extends MediaController {
    /**
     * Holds at most one listener. Setting a new one replaces it, and null turns notifications off.
     */
    private OnVisibilityChangeListener visibilityListener;
    
    public MediaControllerPlus(Context context) {
        super(context);
    }

    @Override
    public void hide() {
        super.hide();

        timber.log.Timber.tag("MediaControllerPlus").i("hide");

        // Notified only after super.hide() has run, with false.
        if (visibilityListener != null)
            visibilityListener.onVisibilityChanged(false);
    }

    public void setOnVisibilityChangeListener(OnVisibilityChangeListener listener) {
        this.visibilityListener = listener;
    }

    @Override
    public void show() {
        super.show();

        timber.log.Timber.tag("MediaControllerPlus").i("show");

        // Notified only after super.show() has run, with true.
        if (visibilityListener != null)
            visibilityListener.onVisibilityChanged(true);
    }

    public interface OnVisibilityChangeListener {
        void onVisibilityChanged(boolean visible);
    }
}
