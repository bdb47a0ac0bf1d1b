/*
 * Shows the content blocks of one detail in a RecyclerView, with one ContentDetailBinding row per
 * block. onBindViewHolder passes the block at the row's position to the holder's bind. That bind
 * hands the block, the row binding and the single shared listener to the row's DetailContentView.
 */
package pt.alvoria.somossantander.ui.shared_views.content;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.data.business.models.DetailContent;
import pt.alvoria.somossantander.databinding.ContentDetailBinding;

/**
 * Adapter over the content blocks of one detail. Every row shares the single listener given here.
 */
public class DetailContentAdapter extends RecyclerView.Adapter<TypedViewHolder<ContentDetailBinding, DetailContent>> {
    /**
     * The list is held as passed, not copied, so the item count and binding read it live; a caller
     * that changes it must notify the adapter.
     */
    private final List<DetailContent> contents;
    private final DetailContentView.DetailContentListener listener;

    public DetailContentAdapter(List<DetailContent> contents, DetailContentView.DetailContentListener listener) {
        this.contents = contents;
        this.listener = listener;
    }

    @Override
    public TypedViewHolder<ContentDetailBinding, DetailContent> onCreateViewHolder(ViewGroup parent, int viewType) {
        ContentDetailBinding binding = ContentDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The holder captures the binding inflated here, so a recycled holder rebinds the same row
        // views to whatever block it is given next.
        return new TypedViewHolder<ContentDetailBinding, DetailContent>(binding) {
            @Override
            public void bind(DetailContent item) {
                binding.detailContent.bind(item, binding, listener);
            }
        };
    }

    @Override
    public void onBindViewHolder(TypedViewHolder<ContentDetailBinding, DetailContent> holder, int position) {
        holder.bind(contents.get(position));
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }
}
