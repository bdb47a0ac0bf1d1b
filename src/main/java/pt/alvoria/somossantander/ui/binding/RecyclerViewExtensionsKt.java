/*
 * RecyclerView helpers. getContext reaches a holder's Context through its item view, and
 * autoNotify diffs two lists with DiffUtil and sends the resulting insert, remove, move and change
 * notifications to an adapter.
 */
package pt.alvoria.somossantander.ui.binding;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewExtensionsKt {

    /**
     * Recycler view extension
     */
    public static final Context getContext(RecyclerView.ViewHolder $this$context) {
        Intrinsics.checkParameterIsNotNull($this$context, "$this$context");
        View itemView = $this$context.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        Context context = itemView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
        return context;
    }

    /**
     * Automatically create & dispatch updates from a diff when changing the [oldList].
     */
    public static final <T> void autoNotify(
            RecyclerView.Adapter<?> $this$autoNotify,
            List<? extends T> oldList,
            List<? extends T> newList,
            Function2<? super T, ? super T, Boolean> compare)
    {
        Intrinsics.checkParameterIsNotNull($this$autoNotify, "$this$autoNotify");
        Intrinsics.checkParameterIsNotNull(oldList, "oldList");
        Intrinsics.checkParameterIsNotNull(newList, "newList");
        Intrinsics.checkParameterIsNotNull(compare, "compare");
        // calculateDiff runs on the calling thread with move detection on, and its cost grows with
        // both list sizes.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Identity test: compare decides whether two positions hold the same item, for
                // example by id, and only such pairs reach areContentsTheSame.
                return (Boolean) compare.invoke(oldList.get(oldItemPosition), newList.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Uses equals on the contents; the same item with unequal contents becomes a
                // change notification, and the adapter rebinds it.
                return Intrinsics.areEqual((Object) oldList.get(oldItemPosition), (Object) newList.get(newItemPosition));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(diff, "DiffUtil.calculateDiff(o\u2026e() = newList.size\n    })");
        // The adapter must already serve newList when this runs, because the notifications make it
        // re-read positions from its data.
        diff.dispatchUpdatesTo($this$autoNotify);
    }
}
