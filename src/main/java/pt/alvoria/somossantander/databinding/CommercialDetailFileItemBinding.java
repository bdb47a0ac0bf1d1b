/*
 * Base binding for the item_for_commercial_detail_list_file row. It exposes the icon view, keeps
 * the file and click listener that its two abstract setters receive, and inflates the row through
 * inflate. CommercialDetailFileItemBindingImpl implements the setters and the rebinding that
 * applies these values.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.data.business.models.comercialitem.CommercialDetailItemFile;

public abstract class CommercialDetailFileItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView icon;
    /**
     * Both fields are written only by the subclass setters and read when executeBindings runs.
     */
    protected CommercialDetailItemFile mFile;
    protected View.OnClickListener mListener;

    protected CommercialDetailFileItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setFile(@Nullable CommercialDetailItemFile file);

    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @NonNull
    public static CommercialDetailFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommercialDetailFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Inflates the row layout and casts it. The cast relies on that layout being bound to this
        // type.
        return (CommercialDetailFileItemBinding)ViewDataBinding
            .inflateInternal(inflater, pt.alvoria.somossantander.R.layout.item_for_commercial_detail_list_file,
                root, attachToRoot, bindingComponent);
    }
}
