/*
 * Moves the header pager, with a smooth scroll, to the page index emitted by the view model.
 */
package pt.alvoria.somossantander.ui.home.dashboard;

import androidx.viewpager.widget.ViewPager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import pt.alvoria.somossantander.databinding.HomeSliderBinding;

final class HeaderPageObserver<T> implements Consumer<Integer> {
    HeaderPageObserver(HomeSliderBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void accept(final Integer position) {
        ViewPager pager = this.binding.pager;
        Intrinsics.checkExpressionValueIsNotNull(pager, "binding.headerViewPager");
        int currentItem = pager.getCurrentItem();
        // Skips setCurrentItem when the pager already shows that page: if index 2 arrives while
        // page 2 is current, nothing happens.
        if (position == null || currentItem != position) {
            pager = this.binding.pager;
            pager.setCurrentItem(position.intValue(), true);
        }

    }

    final HomeSliderBinding binding;
}
