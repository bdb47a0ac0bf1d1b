/*
 * Dagger factory that builds a BeHealthyRemoteSource from a provided BeHealthyUmbracoApi. get
 * resolves the API from its provider on every call and hands it to newInstance, which constructs a
 * new source each time. The static create wraps a provider in a factory, and newInstance can be
 * called directly with a ready API.
 */
package pt.alvoria.somossantander.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.BeHealthyUmbracoApi;

public final class BeHealthyRemoteSourceFactory implements Factory<BeHealthyRemoteSource> {
    private final Provider<BeHealthyUmbracoApi> apiProvider;

    public BeHealthyRemoteSourceFactory(Provider<BeHealthyUmbracoApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public BeHealthyRemoteSource get() {
        return newInstance(apiProvider.get());
    }

    public static BeHealthyRemoteSourceFactory create(Provider<BeHealthyUmbracoApi> apiProvider) {
        return new BeHealthyRemoteSourceFactory(apiProvider);
    }

    public static BeHealthyRemoteSource newInstance(BeHealthyUmbracoApi api) {
        return new BeHealthyRemoteSource(api);
    }
}
