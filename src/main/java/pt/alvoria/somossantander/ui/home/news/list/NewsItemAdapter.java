/*
 * Shows news items from an observable list. It inflates one NewsItemBinding per row and gives each
 * holder the listener that receives item clicks.
 */
package pt.alvoria.somossantander.ui.home.news.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;

import pt.alvoria.somossantander.adapters.ObservableListAdapter;
import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.data.business.models.NewsItem;
import pt.alvoria.somossantander.databinding.NewsItemBinding;
import pt.alvoria.somossantander.ui.home.news.NewsLayoutView;

public class NewsItemAdapter extends ObservableListAdapter<NewsItemBinding, NewsItem> {
    private NewsLayoutView.NewsItemListener listener;

    public NewsItemAdapter(ObservableArrayList<NewsItem> list, NewsLayoutView.NewsItemListener listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    public TypedViewHolder<NewsItemBinding, NewsItem> onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates without attaching to the parent, as RecyclerView requires. Every view type gets
        // the same layout.
        NewsItemBinding binding = NewsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NewsItemViewHolder(binding, listener);
    }
}
