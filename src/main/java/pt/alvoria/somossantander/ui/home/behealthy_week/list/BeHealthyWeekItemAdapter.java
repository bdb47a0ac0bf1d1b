/*
 * Turns an observable list of week items into list rows of two kinds. Each item's type picks
 * either the event card layout or the banner layout, and the matching holder gets the shared
 * WeekItemListener so its row can report selections. Keeping the list in sync and calling bind is
 * left to ObservableListAdapter, while the holders and their inner views do the per-row binding.
 */
package pt.alvoria.somossantander.ui.home.behealthy_week.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.adapters.ObservableListAdapter;
import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyWeekItem;
import pt.alvoria.somossantander.databinding.BeHealthyWeekBannerItemBinding;
import pt.alvoria.somossantander.databinding.BeHealthyWeekItemBinding2;
import pt.alvoria.somossantander.ui.home.splash.BeHealthyWeekFragment.WeekItemListener;

public class BeHealthyWeekItemAdapter extends ObservableListAdapter<ViewDataBinding, BeHealthyWeekItem> {

    private WeekItemListener listener;

    public BeHealthyWeekItemAdapter(ObservableList<BeHealthyWeekItem> list, WeekItemListener listener) {
        super(list);
        this.listener = listener;
    }

    // 1 = event card, 2 = banner
    @Override
    public int getItemViewType(int position) {
        // Any type other than EVENT, including a null type, maps to the banner layout.
        return getItems().get(position).getType() == BeHealthyWeekItem.BeHealthyWeekType.EVENT ? 1 : 2;
    }

    @Override
    public TypedViewHolder<ViewDataBinding, BeHealthyWeekItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the value getItemViewType returned, so only 1 or 2 arrive here. Any value
        // other than 1 falls through to the banner. Passing false to inflate leaves the list to
        // attach the row itself.
        if (viewType == 1) {
            BeHealthyWeekItemBinding2 itemBinding = BeHealthyWeekItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new BeHealthyWeekItemHolder(itemBinding, listener);
        } else {
            BeHealthyWeekBannerItemBinding itemBinding = BeHealthyWeekBannerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new BeHealthyWeekItemBannerHolder(itemBinding, listener);
        }
    }
}
