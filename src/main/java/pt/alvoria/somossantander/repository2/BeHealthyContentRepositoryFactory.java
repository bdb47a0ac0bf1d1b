/*
 * Dagger factory for BeHealthyContentRepository: create wraps the two providers in a factory, and
 * each call of get asks both providers for their values and passes them to newInstance, which runs
 * the constructor.
 */
package pt.alvoria.somossantander.repository2;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository.BeHealthyRepository;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;

/**
 * Builds BeHealthyContentRepository through its package-private constructor.
 */
public final class BeHealthyContentRepositoryFactory implements Factory<BeHealthyContentRepository> {
  private final Provider<BeHealthyRepository> eventsApiProvider;

  private final Provider<DateFormatter> uiHelperProvider;

  public BeHealthyContentRepositoryFactory(Provider<BeHealthyRepository> eventsApiProvider, Provider<DateFormatter> uiHelperProvider) {  
    this.eventsApiProvider = eventsApiProvider;
    this.uiHelperProvider = uiHelperProvider;
  }

  @Override
  public BeHealthyContentRepository get() {  
    // Both providers are asked again on every call, so whether repositories share a
    // BeHealthyRepository or DateFormatter depends on how those providers are scoped.
    return newInstance(eventsApiProvider.get(), uiHelperProvider.get());
  }

  public static BeHealthyContentRepositoryFactory create(Provider<BeHealthyRepository> eventsApiProvider, Provider<DateFormatter> uiHelperProvider) {  
    return new BeHealthyContentRepositoryFactory(eventsApiProvider, uiHelperProvider);
  }

  /**
   * Being in the repository's own package lets this reach its package-private constructor.
   */
  public static BeHealthyContentRepository newInstance(BeHealthyRepository eventsApi, DateFormatter uiHelper) {  
    return new BeHealthyContentRepository(eventsApi, uiHelper);
  }
}
