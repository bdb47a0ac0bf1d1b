/*
 * Row view for one news item that works on a binding inflated elsewhere, which is why setupBinding
 * is empty and getLayout returns 0. bind stores the listener and the binding, exposes the injected
 * view model to the binding, binds the header metadata and registers this view as the view model's
 * callback. A tap then flows from the view model to onItemClicked and on to the listener.
 */
package pt.alvoria.somossantander.ui.home.news.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.data.business.models.NewsItem;
import pt.alvoria.somossantander.data.business.models.NewsMetaData;
import pt.alvoria.somossantander.databinding.NewsItemBinding;
import pt.alvoria.somossantander.ui.home.news.NewsLayoutView;

public class NewsItemView extends BaseDialogView<NewsItemBinding> implements NewsItemCallback {
	@Inject
    NewsItemViewModel viewModel;

    private NewsLayoutView.NewsItemListener listener;

    public NewsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Requires bind to have run first, because listener is null until then.
     */
    @Override
    public void onItemClicked(NewsItem item) {
        listener.onItemClick(item);
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {
    }

    @Override
    protected int getLayout() {
        return 0;
    }

    public void bind(NewsItem item, NewsItemBinding binding, NewsLayoutView.NewsItemListener listener) {
        this.listener = listener;
        this.binding = binding;
        binding.setViewModel(viewModel);

        // The header gets its own NewsMetaData object. A like made in the header updates that
        // object and the loaded news item.
        NewsMetaData metaData = new NewsMetaData(item.getId(),
                item.getPublishDate(),
                item.getCategoryColor(),
                item.isRead(),
                item.isLiked(),
                item.getTotalLikes());

        binding.headerBinding.metadataView.bind(metaData, binding.headerBinding);
        // The callback and the item are set after the binding receives the view model.
        viewModel.setListener(this);
        viewModel.setNewsItem(item);
    }
}
