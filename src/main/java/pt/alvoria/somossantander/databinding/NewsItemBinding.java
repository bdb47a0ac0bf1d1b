/*
 * Holds references to the news list item's image, linear layout, date text, divider and
 * NewsItemView root, plus a nested NewsMetadataBinding for the header and the nullable
 * NewsItemViewModel. inflate builds the concrete subclass from R.layout.item_for_news_list.
 * setViewModel is abstract, so the subclass decides how the model and its header reach the views.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.news.list.NewsItemView;
import pt.alvoria.somossantander.ui.home.news.list.NewsItemViewModel;

@SuppressWarnings("unchecked")
public abstract class NewsItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * Marked nullable, unlike the other view fields, so callers should check it before use.
     */
    @Nullable
    public final NewsMetadataBinding headerBinding;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final View divider;
    // variables
    @Nullable
    protected NewsItemViewModel ViewModel;
    @NonNull
    public final NewsItemView newsItemView;

    protected NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , LinearLayout linearLayout
        , NewsMetadataBinding headerBinding
        , NewsItemView newsItemView
        , TextView dateText
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.headerBinding = headerBinding;
        // Registers the header as a contained binding so it is rebound together with this item.
        setContainedBinding(this.headerBinding);
        this.newsItemView = newsItemView;
        this.dateText = dateText;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable NewsItemViewModel viewModel);

    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component, so list adapters can inflate with only the inflater,
        // parent and attach flag.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        @Deprecated
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
                return (NewsItemBinding)inflateInternal(inflater, R.layout.item_for_news_list, parent, attachToParent, bindingComponent);
    }

}
