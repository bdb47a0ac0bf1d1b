/*
 * Renders a list of CommercialDetailItem entries in a RecyclerView. Each row shows its item
 * through data binding, and bind builds a column of file rows for it by hand, one per file. The
 * adapter keeps its own item list, which updateItems fills. It passes its one click callback to
 * every view holder it creates, so a tap on any file row sends the tapped CommercialDetailItemFile
 * to that callback. Row height grows with the file count, and a row with no files hides its
 * divider and file container.
 */
package pt.alvoria.somossantander.ui.home.commercial.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.adapters.InflatingViewHolder;
import pt.alvoria.somossantander.data.business.models.comercialitem.CommercialDetailItem;
import pt.alvoria.somossantander.data.business.models.comercialitem.CommercialDetailItemFile;
import pt.alvoria.somossantander.databinding.CommercialDetailBinding;
import pt.alvoria.somossantander.databinding.CommercialDetailFileItemBinding;
import pt.alvoria.somossantander.ui.binding.CollectionExtensionsKt;
import pt.alvoria.somossantander.ui.binding.DimensionsKt;
import pt.alvoria.somossantander.ui.binding.ViewExtensionsKt;

public final class CommercialDetailAdapter extends RecyclerView.Adapter<CommercialDetailAdapter.CommercialDetailViewHolder> {

    /**
     * Backing list owned by the adapter and read by onBindViewHolder and getItemCount; only
     * updateItems changes it.
     */
    private final List<CommercialDetailItem> items;

    private final Function1<CommercialDetailItemFile, Unit> onItemClickListener;

    @SuppressWarnings("unchecked")
    public CommercialDetailAdapter(Function1<? super CommercialDetailItemFile, Unit> onItemClickListener) {
        // The cast only drops the wildcard, and erasure means nothing is checked at run time; a
        // function that takes a supertype of CommercialDetailItemFile accepts any file passed to
        // it later.
        this.onItemClickListener = (Function1<CommercialDetailItemFile, Unit>) onItemClickListener;
        items = new ArrayList<>();
    }

    public static final class CommercialDetailViewHolder extends InflatingViewHolder<CommercialDetailBinding> {

        private final Function1<CommercialDetailItemFile, Unit> onItemClickListener;

        @SuppressWarnings("unchecked")
        public CommercialDetailViewHolder(ViewGroup parent,
                                          Function1<? super CommercialDetailItemFile, Unit> onItemClickListener) {
            super(parent, R.layout.item_for_commercial_detail_list);
            this.onItemClickListener = (Function1<CommercialDetailItemFile, Unit>) onItemClickListener;
        }

        public final void bind(CommercialDetailItem commercialDetailItem) {
            CommercialDetailBinding binding = getBinding();
            binding.setCommercialDetailItem(commercialDetailItem);

            // Holders are recycled, so the file rows from a previously bound item must be removed
            // first, or they would pile up above the new ones.
            binding.filesLinearLayout.removeAllViews();

            int fileCount = commercialDetailItem.getFiles().size();
            int index = 0;
            for (CommercialDetailItemFile file : commercialDetailItem.getFiles()) {
                CommercialDetailFileItemBinding childBinding = CommercialDetailFileItemBinding
                        .inflate(ViewExtensionsKt.getLayoutInflater(binding.filesLinearLayout), binding.filesLinearLayout, false);
                childBinding.setFile(file);
                // The lambda captures this loop's file, so each row reports its own file and not
                // the last one.
                childBinding.setListener(view -> onItemClickListener.invoke(file));

                binding.filesLinearLayout.addView(childBinding.getRoot());

                // Spacer between consecutive file rows
                if (index < fileCount - 1) {
                    binding.filesLinearLayout.addView(createSpacer(binding.filesLinearLayout.getContext()));
                }
                index++;
            }

            // Visibility is set in both branches because a recycled holder can still carry the
            // state of an earlier item.
            if (fileCount == 0) {
                binding.dividerImageView.setVisibility(View.GONE);
                binding.filesLinearLayout.setVisibility(View.GONE);
            } else {
                binding.dividerImageView.setVisibility(View.VISIBLE);
                binding.filesLinearLayout.setVisibility(View.VISIBLE);
            }
        }

        /**
         * The spacer is 8 dp tall, converted to pixels through dpToPx, and its width wraps its
         * content.
         */
        private Space createSpacer(Context context) {
            Space space = new Space(context);
            space.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    DimensionsKt.dpToPx(8f, context)
            ));

            return space;
        }

    }

    @Override
    public void onBindViewHolder(CommercialDetailViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Passes the new list to clearAndAddAll on the owned list. With notifyChanged false the
     * RecyclerView is not told, so the caller must notify it before the shown rows match the data.
     */
    public final void updateItems(List<CommercialDetailItem> list, boolean notifyChanged) {
        CollectionExtensionsKt.clearAndAddAll(items, list);
        if (notifyChanged) {
            notifyDataSetChanged();
        }
    }

    @Override
    public CommercialDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommercialDetailViewHolder(parent, onItemClickListener);
    }
}
