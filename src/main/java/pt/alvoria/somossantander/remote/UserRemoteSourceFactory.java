/*
 * Dagger factory that builds a UserRemoteSource from a provided UserApi. get reads the provider on
 * each call and delegates to newInstance, which constructs a new source every time. The static
 * create wraps a provider in a factory.
 */
package pt.alvoria.somossantander.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.UserApi;

public final class UserRemoteSourceFactory implements Factory<UserRemoteSource> {
    private final Provider<UserApi> apiProvider;

    public UserRemoteSourceFactory(Provider<UserApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public UserRemoteSource get() {
        return newInstance(apiProvider.get());
    }

    public static UserRemoteSourceFactory create(Provider<UserApi> apiProvider) {
        return new UserRemoteSourceFactory(apiProvider);
    }

    public static UserRemoteSource newInstance(UserApi api) {
        return new UserRemoteSource(api);
    }
}
