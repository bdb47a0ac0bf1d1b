/*
 * Row view for one tip in a list. It works on a binding supplied by its view holder rather than on
 * its own layout. Binding sets the injected TipsItemPresenter as the row's view model, builds a
 * metadata object from the tip for the nested metadata strip and registers this view as the
 * presenter's tap target. A tap goes from the presenter to onTipClicked and then to the
 * fragment-level listener passed in at bind time.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.tips.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipsItem;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipsMetadata;
import pt.alvoria.somossantander.databinding.BeHealthyTipsItemBinding3;
import pt.alvoria.somossantander.ui.home.behealthy.tips.TipsFragment;

public class BeHealthyTipsItemView extends BaseDialogView<BeHealthyTipsItemBinding3> implements BeHealthyTipsItemListener {

    @Inject
    TipsItemPresenter presenter;

    private TipsFragment.TipsItemListener listener;

    public BeHealthyTipsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {
        // none
    }

    @Override
    protected int getLayout() {
        // none
        return 0;
    }

    @Override
    public void onTipClicked(BeHealthyTipsItem tipsItem) {
        this.listener.onItemSelected(tipsItem);
    }

    /**
     * The listener and binding are replaced on every bind because a recycled row may show a
     * different tip.
     */
    public void bind(BeHealthyTipsItem tipsItem, BeHealthyTipsItemBinding3 binding, TipsFragment.TipsItemListener listener) {
        this.listener = listener;
        this.binding = binding;
        this.binding.setItem(presenter);

        // A new metadata object is built from the tip on every bind. A like made through the strip
        // updates that object and the loaded tip.
        BeHealthyTipsMetadata metadata = new BeHealthyTipsMetadata(tipsItem.getId(), tipsItem.getCategoriesImages(), tipsItem.getCategoryColor(), tipsItem.isRead(), tipsItem.isLiked(), tipsItem.getTotalLikes());
        this.binding.metadataBinding.metadataView.bind(metadata, this.binding.metadataBinding);

        presenter.setListener(this);

        presenter.setTipsItem(tipsItem);
    }
}
