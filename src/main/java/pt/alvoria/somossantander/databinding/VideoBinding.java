/*
 * Holds the progress bar and VideoView of a video layout for a subclass that supplies them. It
 * declares no variables and no inflate method.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;

public abstract class VideoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final VideoView videoView;

    /**
     * The parameter names differ from the fields they fill: videoProgressBar goes to progressBar
     * and videoVideoView goes to videoView.
     */
    protected VideoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ProgressBar videoProgressBar, VideoView videoVideoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = videoProgressBar;
        this.videoView = videoVideoView;
    }

}
