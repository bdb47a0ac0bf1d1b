package pt.alvoria.somossantander.ui.binding;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import i.x.c.p;
import i.x.d.k_2;

public final class RecyclerViewExtensionsKt {

    /**
     * Recycler view extension
     */
    public static final Context getContext(RecyclerView.ViewHolder $this$context) {
        // The context comes from the holder's itemView, so it is the context the item view was
        // inflated with.
        k_2.b($this$context, "$this$context");
        View itemView = $this$context.itemView;
        k_2.a(itemView, "itemView");
        Context context = itemView.getContext();
        k_2.a(context, "itemView.context");
        return context;
    }

    /**
     * Automatically create & dispatch updates from a diff when changing the [oldList].
     */
    public static final <T> void autoNotify(
            RecyclerView.Adapter<?> $this$autoNotify,
            List<? extends T> oldList,
            List<? extends T> newList,
            p<? super T, ? super T, Boolean> compare)
    {
        k_2.b($this$autoNotify, "$this$autoNotify");
        k_2.b(oldList, "oldList");
        k_2.b(newList, "newList");
        k_2.b(compare, "compare");
        // calculateDiff runs synchronously on the calling thread, so large lists block that
        // thread. Both lists are read by index and must not change until it returns.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int b() {
                return oldList.size();
            }

            @Override
            public int a() {
                return newList.size();
            }

            @Override
            public boolean b(int oldItemPosition, int newItemPosition) {
                // The caller's compare answers one of the two checks; plain equality answers the
                // other.
                return (Boolean) compare.invoke(oldList.get(oldItemPosition), newList.get(newItemPosition));
            }

            @Override
            public boolean a(int oldItemPosition, int newItemPosition) {
                return k_2.a((Object) oldList.get(oldItemPosition), (Object) newList.get(newItemPosition));
            }
        });
        k_2.a(diff, "DiffUtil.calculateDiff(o\u2026e() = newList.size\n    })");
        // Only changed positions are notified to the adapter, not the whole data set.
        diff.dispatchUpdatesTo($this$autoNotify);
    }
}
