/*
 * Sends a free-text suggestion through SuggestionsApi and emits the Boolean data of the reply.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import pt.alvoria.somossantander.remote.request.suggestion.SendSuggestionRequestBody;
import pt.alvoria.somossantander.data.networking.api_services.SuggestionsApi;

public final class SuggestionsRepository extends BaseRemoteSource {
    private final SuggestionsApi suggestionsApi;

    @Inject
    public SuggestionsRepository(SuggestionsApi suggestionsApi) {
        Intrinsics.checkParameterIsNotNull(suggestionsApi, "suggestionsApi");
        this.suggestionsApi = suggestionsApi;
    }

    /**
     * The text is wrapped in a new SendSuggestionRequestBody, sent, passed through the inherited
     * errorTransformer, and unwrapped by SuggestionMapper; a null text is rejected before the api
     * is called.
     */
    public final Single<Boolean> sendSuggestion(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        Single mVar = this.suggestionsApi.sendSuggestion(new SendSuggestionRequestBody(text)).compose(errorTransformer()).map(SuggestionMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(mVar, "suggestionsApi.sendSugge…         .map { it.data }");
        return mVar;
    }
}
