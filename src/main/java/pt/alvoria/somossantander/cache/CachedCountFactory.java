/*
 * Dagger Factory for CachedCount. get() pulls a RandomBackgroundProvider from the supplied
 * Provider and builds a new CachedCount on every call. The static create and newInstance let
 * callers build the factory or an instance directly.
 */
package pt.alvoria.somossantander.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.ui.helpers.RandomBackgroundProvider;

public final class CachedCountFactory implements Factory<CachedCount> {
    private final Provider<RandomBackgroundProvider> helperProvider;

    public CachedCountFactory(Provider<RandomBackgroundProvider> helperProvider) {
        this.helperProvider = helperProvider;
    }

    @Override
    public CachedCount get() {
        // Any reuse of one CachedCount comes from scoping outside this factory, because each get()
        // builds a new object.
        return newInstance(helperProvider.get());
    }

    public static CachedCountFactory create(Provider<RandomBackgroundProvider> helperProvider) {
        return new CachedCountFactory(helperProvider);
    }

    public static CachedCount newInstance(RandomBackgroundProvider helper) {
        return new CachedCount(helper);
    }
}
