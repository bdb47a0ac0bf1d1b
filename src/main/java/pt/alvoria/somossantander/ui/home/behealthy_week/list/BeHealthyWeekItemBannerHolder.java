/*
 * Holds a banner row. On bind it casts the generic binding back to the banner binding and hands
 * the item, that binding and the listener to the bannerView inside the layout, which does the real
 * binding. The cast is sound because the constructor only accepts a
 * BeHealthyWeekBannerItemBinding.
 */
package pt.alvoria.somossantander.ui.home.behealthy_week.list;

import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyWeekItem;
import pt.alvoria.somossantander.databinding.BeHealthyWeekBannerItemBinding;
import pt.alvoria.somossantander.ui.home.splash.BeHealthyWeekFragment.WeekItemListener;

public class BeHealthyWeekItemBannerHolder extends TypedViewHolder<ViewDataBinding, BeHealthyWeekItem> {

    private WeekItemListener listener;

    public BeHealthyWeekItemBannerHolder(BeHealthyWeekBannerItemBinding binding, WeekItemListener listener) {
        super(binding);
        this.listener = listener;
    }

    @Override
    public void bind(BeHealthyWeekItem item) {
        ((BeHealthyWeekBannerItemBinding) binding).bannerView.bind(item, (BeHealthyWeekBannerItemBinding) binding, listener);
    }
}
