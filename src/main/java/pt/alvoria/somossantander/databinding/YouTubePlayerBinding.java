/*
 * Exposes the YouTubePlayerView of its layout as a final field, with no variables and no inflate
 * helpers; a concrete subclass supplies the view through the constructor.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubePlayerView;

public abstract class YouTubePlayerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final YouTubePlayerView youTubePlayerView;

    protected YouTubePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , YouTubePlayerView youTubePlayerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.youTubePlayerView = youTubePlayerView;
    }

}
