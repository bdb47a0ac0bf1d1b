/*
 * Exposes the views of the view_be_healthy_week_detail layout: texts, an image, an error view, a
 * scroll view, a recycler view, a content container and a divider. It also holds a nested
 * BeHealthyWeekMetadataBinding for an included layout and a bindable BeHealthyWeekDetailViewModel.
 * The inflate overloads create instances through ViewDataBinding.inflateInternal for that layout.
 * setViewModel is left abstract for the subclass that performs the binding.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.beHealthyWeek.BeHealthyWeekDetailViewModel;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public abstract class BeHealthyWeekDetailBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final BeHealthyWeekMetadataBinding includedLayout;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ErrorView mErrorView;
    @NonNull
    public final ImageView mImageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected BeHealthyWeekDetailViewModel mViewModel;

    /**
     * The parameter order differs from the field order, and the metadata binding is stored as
     * includedLayout. Callers must match the parameter list, not the field declarations.
     */
    protected BeHealthyWeekDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ErrorView mErrorView, ImageView mImageView, NestedScrollView scrollView, RecyclerView recyclerView, TextView subtitleText, TextView footerText, FrameLayout contentContainer, BeHealthyWeekMetadataBinding metadata, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.mErrorView = mErrorView;
        this.mImageView = mImageView;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.contentContainer = contentContainer;
        this.includedLayout = metadata;
        // Links the included binding to this one, so rebind requests from the metadata binding are
        // routed through this binding.
        setContainedBinding(this.includedLayout);
        this.divider = divider;
    }

    /**
     * Supplies DataBindingUtil's default component and defers to the deprecated overload.
     */
    @NonNull
    public static BeHealthyWeekDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean z) {
        return inflate(inflater, parent, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates view_be_healthy_week_detail and casts the binding that inflateInternal returns. The
     * boolean and the component pass through unchanged.
     */
    @NonNull
    @Deprecated
    public static BeHealthyWeekDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (BeHealthyWeekDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_be_healthy_week_detail, viewGroup, z, obj);
    }

    public abstract void setViewModel(@Nullable BeHealthyWeekDetailViewModel beHealthyWeekDetailViewModel);
}
