/*
 * Holds the binding for one tip row and the fragment listener. Each bind passes the tip, the
 * binding and the listener to the row's custom view, which does the rest of the setup.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.tips.list;

import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipsItem;
import pt.alvoria.somossantander.databinding.BeHealthyTipsItemBinding3;
import pt.alvoria.somossantander.ui.home.behealthy.tips.TipsFragment;

public class TipsItemViewHolder extends TypedViewHolder<BeHealthyTipsItemBinding3, BeHealthyTipsItem> {

    private TipsFragment.TipsItemListener listener;

    public TipsItemViewHolder(BeHealthyTipsItemBinding3 binding, TipsFragment.TipsItemListener listener) {
        super(binding);

        this.listener = listener;
    }

    @Override
    public void bind(BeHealthyTipsItem tipsItem) {
        binding.tipItemView.bind(tipsItem, binding, listener);
    }
}
