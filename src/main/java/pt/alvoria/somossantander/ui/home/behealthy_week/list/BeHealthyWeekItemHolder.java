/*
 * Holds an event card row. bind casts the shared binding back to BeHealthyWeekItemBinding2, which
 * the constructor guarantees, and passes the item, the binding and the listener to the itemView
 * inside the card, where the binding work happens.
 */
package pt.alvoria.somossantander.ui.home.behealthy_week.list;

import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyWeekItem;
import pt.alvoria.somossantander.databinding.BeHealthyWeekItemBinding2;
import pt.alvoria.somossantander.ui.home.splash.BeHealthyWeekFragment.WeekItemListener;

public class BeHealthyWeekItemHolder extends TypedViewHolder<ViewDataBinding, BeHealthyWeekItem> {

    private WeekItemListener listener;

    public BeHealthyWeekItemHolder(BeHealthyWeekItemBinding2 binding, WeekItemListener listener) {
        super(binding);
        this.listener = listener;
    }

    @Override
    public void bind(BeHealthyWeekItem categoryItem) {
        ((BeHealthyWeekItemBinding2)binding).itemView.bind(categoryItem, (BeHealthyWeekItemBinding2)binding, listener);
    }
}
