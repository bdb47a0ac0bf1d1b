/*
 * Dagger factory that creates a SurveysRepository from a provided SurveysApi. get pulls the API
 * from its provider each time and passes it to newInstance, which constructs a new repository per
 * call. The static create builds the factory itself from a provider.
 */
package pt.alvoria.somossantander.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.SurveysApi;

public final class SurveysRepositoryFactory implements Factory<SurveysRepository> {
    private final Provider<SurveysApi> surveysApiProvider;

    public SurveysRepositoryFactory(Provider<SurveysApi> surveysApiProvider) {
        this.surveysApiProvider = surveysApiProvider;
    }

    @Override
    public SurveysRepository get() {
        return newInstance(surveysApiProvider.get());
    }

    public static SurveysRepositoryFactory create(Provider<SurveysApi> surveysApiProvider) {
        return new SurveysRepositoryFactory(surveysApiProvider);
    }

    public static SurveysRepository newInstance(SurveysApi surveysApi) {
        return new SurveysRepository(surveysApi);
    }
}
