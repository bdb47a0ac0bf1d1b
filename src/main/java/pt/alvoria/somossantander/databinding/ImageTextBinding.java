/*
 * Declares the binding type for a layout with one ImageView and a String imageUrl variable, whose
 * storage is left to the subclass through setImageUrl.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    /**
     * Holds the URL for subclasses; no getter is exposed here.
     */
    protected String mImageUrl;
    public final ImageView image;

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setImageUrl(String ImageUrl);
}
