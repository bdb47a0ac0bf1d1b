/*
 * Abstract binding for the news detail layout that exposes its views and an included metadata
 * binding as final fields and leaves setViewModel to a subclass. Callers create it through
 * inflate, which builds it for view_news_details via ViewDataBinding.inflateInternal.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.alvoria.somossantander.ui.home.news.detail.NewsDetailPresenter;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public abstract class NewsDetailsBinding extends ViewDataBinding {
    public final FrameLayout container;

    public final NewsMetadataBinding includedLayout;

    public final TextView titleTextView;

    public final ErrorView errorView;

    public final ImageView newsImage;

    public final NestedScrollView scrollView;

    public final RecyclerView recyclerView;

    public final TextView sourceTextView;

    public final TextView dateTextView;

    public final View divider;

    /**
     * Presenter field for subclasses; this class declares it but never writes or reads it.
     */
    protected NewsDetailPresenter mViewModel;

    protected NewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, NewsMetadataBinding includedLayout, TextView titleTextView,
        ErrorView errorView, ImageView newsImage, NestedScrollView scrollView,
        RecyclerView recyclerView, TextView sourceTextView, TextView dateTextView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.includedLayout = includedLayout;
        // Registers the included metadata binding as contained in this one, so the included
        // binding's rebind requests go through this binding.
        setContainedBinding(this.includedLayout);
        this.titleTextView = titleTextView;
        this.errorView = errorView;
        this.newsImage = newsImage;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.sourceTextView = sourceTextView;
        this.dateTextView = dateTextView;
        this.divider = divider;
    }

    public abstract void setViewModel(NewsDetailPresenter viewModel);

    @Deprecated
    public static NewsDetailsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Takes an explicit binding component and passes it straight to inflateInternal.
        return ViewDataBinding.<NewsDetailsBinding>inflateInternal(inflater, pt.alvoria.somossantander.R.layout.view_news_details, root, attachToRoot, component);
    }

    public static NewsDetailsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
