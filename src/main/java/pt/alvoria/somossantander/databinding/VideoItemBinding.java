/*
 * Declares the single image view of one item in the videos list and a bindable VideoViewModel
 * slot. Callers inflate R.layout.item_for_videos_list through either inflate method and then call
 * setVideo. The subclass implements that setter and binds the model to the image.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.app_entry.video.VideoViewModel;

public abstract class VideoItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    /**
     * Null until setVideo is called; read by the subclass in executeBindings.
     */
    @Bindable
    protected VideoViewModel video;

    protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate; list items are normally
        // inflated with attachToRoot false.
        return (VideoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_for_videos_list, root, attachToRoot, component);
    }

    public abstract void setVideo(@Nullable VideoViewModel Video);

}
