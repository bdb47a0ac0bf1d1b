/*
 * Supplies header pages to a ViewPager from an in-memory list of HeaderViewModel items. Each page
 * is a freshly inflated data-bound card, and its root view also serves as the page key, so
 * isViewFromObject compares by equality and destroyItem removes that same view. setHeaders swaps
 * the whole list and can notify the pager.
 */
package pt.alvoria.somossantander.ui.home.dashboard;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.databinding.HomeCardBinding;
import pt.alvoria.somossantander.ui.home.dashboard.header.HeaderViewModel;
import pt.alvoria.somossantander.ui.binding.ViewExtensionsKt;

public final class HeaderPagerAdapter extends PagerAdapter {
    /**
     * Changed only by setHeaders, and read by getCount and instantiateItem, so the pager must be
     * notified after a change for its page count to stay in step.
     */
    private final List<HeaderViewModel> headers = new ArrayList<>();

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        return Intrinsics.areEqual(view, obj);
    }

    @Override
    public int getCount() {
        return this.headers.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        // Inflated with attach set to false so that the root can be added to the container
        // explicitly below; the inflater comes from the container itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(ViewExtensionsKt.getLayoutInflater(container), R.layout.item_for_dashboard_header, container, false);
        if (inflated == null) {
            Intrinsics.throwNpe();
        }

        final HomeCardBinding binding = (HomeCardBinding) inflated;
        // position indexes the header list directly and must be below getCount.
        binding.setItem(this.headers.get(position));
        container.addView(binding.getRoot());
        View root = binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        // The returned root is the key object that the pager later passes to isViewFromObject and
        // destroyItem.
        return root;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        container.removeView((View) obj);
    }

    /**
     * Clears the list and then copies every element of the caller's list, so later changes to that
     * list do not reach the adapter. With false, notifying the pager is left to the caller.
     */
    public final void setHeaders(List<HeaderViewModel> list, boolean notifyRefresh) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        this.headers.clear();
        this.headers.addAll(list);
        if (notifyRefresh) {
            this.notifyDataSetChanged();
        }

    }
}
