/*
 * Maps an (isLoading, hasError) pair to whether the error view is shown. While loading the result
 * is false; otherwise it equals hasError, so (false, true) gives true.
 */
package pt.alvoria.somossantander.ui.home.commercial.detail;

import io.reactivex.functions.Function;

import kotlin.Pair;

final class ErrorVisibilityMapper implements Function<Pair<Boolean, Boolean>, Boolean> {

    public static final ErrorVisibilityMapper INSTANCE = new ErrorVisibilityMapper();

    private ErrorVisibilityMapper() {
    }

    @Override
    public Boolean apply(Pair<Boolean, Boolean> pair) {
        Boolean isLoading = pair.component1();
        boolean hasError = pair.component2();

        return isLoading ? false : hasError;
    }
}
