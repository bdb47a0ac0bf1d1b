/*
 * Sends a user's suggestion text to SuggestionsRepository and returns the service's Boolean
 * result. It keeps no state.
 */
package pt.alvoria.somossantander.repository2;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.remote.SuggestionsRepository;

@Singleton
public final class SuggestionsViewModel {

    private final SuggestionsRepository suggestionsService;

    @Inject
    public SuggestionsViewModel(SuggestionsRepository suggestionsService) {
        Intrinsics.checkParameterIsNotNull(suggestionsService, "suggestionsService");
        this.suggestionsService = suggestionsService;
    }

    /**
     * Sends text through sendSuggestion, and a null text throws before any request. The Single is
     * subscribed on io with no observeOn, so the result is not moved to the main thread here.
     */
    public final Single<Boolean> getSuggestions(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        Single<Boolean> observable = this.suggestionsService.sendSuggestion(text).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(observable, "suggestionsService.sendS\u2026scribeOn(Schedulers.io())");
        return observable;
    }

}
