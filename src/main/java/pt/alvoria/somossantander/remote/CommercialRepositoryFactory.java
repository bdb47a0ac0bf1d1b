/*
 * Supplies CommercialRepository instances to injection: create wraps a CommercialApi provider, and
 * each get call fetches an api from it and builds a fresh repository through newInstance.
 */
package pt.alvoria.somossantander.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.CommercialApi;

public final class CommercialRepositoryFactory implements Factory<CommercialRepository> {
  private final Provider<CommercialApi> provider;

  public CommercialRepositoryFactory(Provider<CommercialApi> provider) {
    this.provider = provider;
  }

  public static CommercialRepositoryFactory create(Provider<CommercialApi> provider) {
    return new CommercialRepositoryFactory(provider);
  }

  /**
   * Builds directly from an api; the repository constructor rejects a null api.
   */
  public static CommercialRepository newInstance(CommercialApi api) {
    return new CommercialRepository(api);
  }

  @Override
  public CommercialRepository get() {
    return newInstance(provider.get());
  }
}
