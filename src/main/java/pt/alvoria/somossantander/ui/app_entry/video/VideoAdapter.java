/*
 * Lists videos in a RecyclerView. Each row inflates a data-binding layout bound to its own view
 * model, and binding a position only swaps that model's data and flushes the pending bindings.
 */
package pt.alvoria.somossantander.ui.app_entry.video;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pt.alvoria.somossantander.viewmodel.LabeledValueModel;
import pt.alvoria.somossantander.databinding.VideoItemBinding;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    /**
     * Held by reference and never copied, so changes to the caller's list show up only after the
     * adapter is notified.
     */
    private List<LabeledValueModel> items;

    public VideoAdapter(final List<LabeledValueModel> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder holder, final int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public VideoViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final VideoItemBinding binding = VideoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VideoViewHolder(binding);
    }

    static class VideoViewHolder extends RecyclerView.ViewHolder {

        private VideoItemBinding binding;
        private VideoViewModel viewModel;

        VideoViewHolder(final VideoItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            // Created once per holder and reused on every rebind, so row state lives in the model
            // passed to bind.
            this.viewModel = new VideoViewModel();

            binding.setVideo(viewModel);
        }

        public void bind(final LabeledValueModel model) {
            viewModel.setModel(model);
            // Applies the new model at once rather than on the next frame, so a recycled row does
            // not briefly show its previous video.
            binding.executePendingBindings();
        }
    }
}
