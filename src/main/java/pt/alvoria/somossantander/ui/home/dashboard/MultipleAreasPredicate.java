/*
 * Maps a header list to whether it holds more than one entry, e.g. two headers give true and one
 * or none give false; DashboardViewModel applies the shared instance to headerRelay.
 */
package pt.alvoria.somossantander.ui.home.dashboard;

import io.reactivex.functions.Function;

import java.util.List;

import pt.alvoria.somossantander.ui.home.dashboard.header.HeaderViewModel;

final class MultipleAreasPredicate<T, R> implements Function<List<? extends HeaderViewModel>, Boolean> {
    public static final MultipleAreasPredicate INSTANCE = new MultipleAreasPredicate();

    public final boolean hasMultipleAreas(List it) {
        return it.size() > 1;
    }

    @Override
    public Boolean apply(List<? extends HeaderViewModel> it) {
        return this.hasMultipleAreas(it);
    }

}
