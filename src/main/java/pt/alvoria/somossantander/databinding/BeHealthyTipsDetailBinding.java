/*
 * Describes the tips detail screen as typed view references: title, subtitle, footer, image,
 * separator, a scroll view holding a RecyclerView, an ErrorView, a container frame and a nested
 * TipsMetadataBinding for an included layout. The constructor links that nested binding to this
 * one, so both are refreshed together. The static inflate methods build the
 * view_be_healthy_tips_detail layout. Subclasses implement setViewModel to attach a
 * TipsDetailPresenter.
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

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.behealthy.tips.detail.TipsDetailPresenter;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public abstract class BeHealthyTipsDetailBinding extends ViewDataBinding{

    public final FrameLayout container;

    public final TextView footerText;

    public final ErrorView errorView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView imageView;

    public final NestedScrollView scrollView;

    public final RecyclerView recyclerView;

    public final TipsMetadataBinding metadataBinding;

    protected TipsDetailPresenter mViewModel;

    public final View separatorView;

    protected BeHealthyTipsDetailBinding(Object _bindingComponent,
                                final View root,
                                final int localFieldCount,
                                TextView titleText,
                                ErrorView errorView,
                                ImageView imageView,
                                NestedScrollView scrollView,
                                RecyclerView recyclerView,
                                TextView subtitleText,
                                TextView footerText,
                                FrameLayout container,
                                TipsMetadataBinding metadataBinding,
                                View separatorView){
        super(_bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.errorView = errorView;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.container = container;
        this.metadataBinding = metadataBinding;
        // Registers the included metadata binding as contained by this one. Rebind requests from
        // the child are then routed through this binding's pass instead of running separately. The
        // field is assigned first so that the registered object and the public field are the same
        // instance.
        setContainedBinding(this.metadataBinding);
        this.separatorView = separatorView;
    }

    public abstract void setViewModel(TipsDetailPresenter viewModel);

    /**
     * Uses DataBindingUtil's default component. root must be non-null when attachToRoot is true.
     */
    public static BeHealthyTipsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BeHealthyTipsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Fails with ClassCastException if the binding created for view_be_healthy_tips_detail is
        // not a subclass of this type.
        return (BeHealthyTipsDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_be_healthy_tips_detail, root, attachToRoot, component);
    }
}
