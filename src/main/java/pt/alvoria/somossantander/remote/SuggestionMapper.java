/*
 * Extracts the Boolean payload of a BaseResponse for SuggestionsRepository.sendSuggestion; the
 * stateless INSTANCE is shared.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pt.alvoria.somossantander.data.networking.responses.BaseResponse;

final class SuggestionMapper<T, R> implements Function {
    public static final SuggestionMapper INSTANCE = new SuggestionMapper();


    /**
     * A null response is rejected with an exception; the payload is returned unchecked.
     */
    public final Boolean apply(BaseResponse<Boolean> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        return apply((BaseResponse) o);
    }
}
