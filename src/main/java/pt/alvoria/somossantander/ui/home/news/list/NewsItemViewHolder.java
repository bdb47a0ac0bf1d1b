/*
 * Binds a news item by passing the item, its row binding and the click listener to the
 * NewsItemView held in that binding.
 */
package pt.alvoria.somossantander.ui.home.news.list;

import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.data.business.models.NewsItem;
import pt.alvoria.somossantander.databinding.NewsItemBinding;
import pt.alvoria.somossantander.ui.home.news.NewsLayoutView;

public class NewsItemViewHolder extends TypedViewHolder<NewsItemBinding, NewsItem> {
    private NewsLayoutView.NewsItemListener listener;

    public NewsItemViewHolder(NewsItemBinding binding, NewsLayoutView.NewsItemListener listener) {
        super(binding);
        this.listener = listener;
    }

    @Override
    public void bind(NewsItem item) {
        binding.newsItemView.bind(item, binding, listener);
    }
}
