/*
 * View for one ready item that uses the binding its holder already inflated instead of inflating
 * its own, which is why setupBinding does nothing and getLayout returns 0. bind must run before
 * any click. It stores the listener and binding, exposes the injected view model to the layout,
 * registers this view for click callbacks and finally sets the item.
 */
package pt.alvoria.somossantander.ui.home.ready.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.data.business.models.ReadyItem;
import pt.alvoria.somossantander.databinding.ReadyItemBinding;
import pt.alvoria.somossantander.ui.home.readyfeed.ReadyFragment;

public class ReadyItemView extends BaseDialogView<ReadyItemBinding> implements ReadyItemViewContract {

    @Inject ReadyItemViewModel presenter;

    private ReadyFragment.ItemClickListener listener;

    public ReadyItemView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public void bind(ReadyItem readyItem, ReadyItemBinding binding, ReadyFragment.ItemClickListener listener) {
        this.listener = listener;
        this.binding = binding;
        this.binding.setReadyItem(presenter);
        presenter.setView(this);
        presenter.setItem(readyItem);
    }

    @Override protected void setupBinding(LayoutInflater inflater) {

    }

    @Override protected int getLayout() {
        return 0;
    }

    /**
     * Without a listener from bind, the tap is dropped.
     */
    @Override public void onItemSelected(ReadyItem item) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
}
