package pt.alvoria.somossantander.remote;

import h.b.m;

import i.x.d.k_2;

import javax.inject.Inject;

import pt.alvoria.somossantander.remote.request.suggestion.SendSuggestionRequestBody;
import pt.alvoria.somossantander.data.networking.api_services.SuggestionsApi;

public final class SuggestionsRepository extends BaseRemoteSource {
    private final SuggestionsApi suggestionsApi;

    @Inject
    public SuggestionsRepository(SuggestionsApi suggestionsApi) {
        k_2.b(suggestionsApi, "suggestionsApi");
        this.suggestionsApi = suggestionsApi;
    }

    public final m<Boolean> sendSuggestion(String text) {
        k_2.b(text, "text");
        // The text is wrapped in a SendSuggestionRequestBody here, so callers pass only the
        // string. The Boolean emitted is the response payload.
        m mVar = this.suggestionsApi.sendSuggestion(new SendSuggestionRequestBody(text)).a(errorTransformer()).b(SuggestionMapper.INSTANCE);
        k_2.a(mVar, "suggestionsApi.sendSugge…         .map { it.data }");
        return mVar;
    }
}
