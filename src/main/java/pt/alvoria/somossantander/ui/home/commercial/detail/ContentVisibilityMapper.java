/*
 * Maps an (isLoading, hasError) pair to whether the content list is shown. The result is true only
 * when nothing is loading and there is no error: (false, false) gives true, and (true, false)
 * gives false.
 */
package pt.alvoria.somossantander.ui.home.commercial.detail;

import io.reactivex.functions.Function;

import kotlin.Pair;

final class ContentVisibilityMapper implements Function<Pair<Boolean, Boolean>, Boolean> {

    public static final ContentVisibilityMapper INSTANCE = new ContentVisibilityMapper();

    private ContentVisibilityMapper() {
    }

    @Override
    public Boolean apply(Pair<Boolean, Boolean> pair) {
        Boolean isLoading = pair.component1();
        boolean hasError = pair.component2();

        return !isLoading && !hasError;
    }
}
