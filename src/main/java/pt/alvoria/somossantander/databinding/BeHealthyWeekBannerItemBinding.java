/*
 * Exposes the banner view and the description text of the item_for_be_healthy_week_list_banner
 * layout, along with a bindable BeHealthyWeekBannerViewModel. The inflate overloads build an
 * instance from that layout through ViewDataBinding.inflateInternal. setViewModel is left abstract
 * for the subclass that binds the model to the views.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.behealthy_week.list.BeHealthyWeekBannerViewModel;
import pt.alvoria.somossantander.ui.home.behealthy_week.list.BeHealthyWeekItemBannerView;

public abstract class BeHealthyWeekBannerItemBinding extends ViewDataBinding {
    @NonNull
    public final BeHealthyWeekItemBannerView bannerView;
    @NonNull
    public final TextView descriptionTextView;
    @Bindable
    protected BeHealthyWeekBannerViewModel viewModel;

    /**
     * The TextView that arrives as titleText is the one stored in descriptionTextView, so callers
     * must pass the description view in that slot.
     */
    protected BeHealthyWeekBannerItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, BeHealthyWeekItemBannerView bannerView) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionTextView = titleText;
        this.bannerView = bannerView;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static BeHealthyWeekBannerItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean z) {
        return inflate(inflater, parent, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding that inflateInternal returns for item_for_be_healthy_week_list_banner to
     * this type.
     */
    @NonNull
    @Deprecated
    public static BeHealthyWeekBannerItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (BeHealthyWeekBannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_for_be_healthy_week_list_banner, viewGroup, z, obj);
    }

    public abstract void setViewModel(@Nullable BeHealthyWeekBannerViewModel bannerViewModel);
}
