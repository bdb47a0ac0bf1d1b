package pt.alvoria.somossantander.repository2;

import h.b.m;
import h.b.y.a;

import i.x.d.k_2;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.remote.SuggestionsRepository;

@Singleton
public final class SuggestionsViewModel {

    private final SuggestionsRepository suggestionsService;

    @Inject
    public SuggestionsViewModel(SuggestionsRepository suggestionsService) {
        k_2.b(suggestionsService, "suggestionsService");
        this.suggestionsService = suggestionsService;
    }

    /**
     * Sends text through sendSuggestion and returns that Boolean observable. Nothing is stored or
     * cached here.
     */
    public final m<Boolean> getSuggestions(String text) {
        k_2.b(text, "text");
        m<Boolean> observable = this.suggestionsService.sendSuggestion(text).b(a.a());
        k_2.a(observable, "suggestionsService.sendS\u2026scribeOn(Schedulers.io())");
        return observable;
    }

}
