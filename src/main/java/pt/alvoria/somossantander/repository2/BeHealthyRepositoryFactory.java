/*
 * A Dagger Factory for BeHealthyRepository. Each get() asks the provider for a
 * BeHealthyWeekRepository and builds a new repository from it, create wraps a provider in a new
 * factory, and newInstance builds a repository directly.
 */
package pt.alvoria.somossantander.repository2;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository.BeHealthyWeekRepository;

public final class BeHealthyRepositoryFactory implements Factory<BeHealthyRepository> {
  private final Provider<BeHealthyWeekRepository> provider;

  public BeHealthyRepositoryFactory(Provider<BeHealthyWeekRepository> provider) {  
    this.provider = provider;
  }

  @Override
  public BeHealthyRepository get() {  
    return newInstance(provider.get());
  }

  public static BeHealthyRepositoryFactory create(Provider<BeHealthyWeekRepository> provider) {  
    return new BeHealthyRepositoryFactory(provider);
  }

  public static BeHealthyRepository newInstance(BeHealthyWeekRepository beHealthyApi) {  
    return new BeHealthyRepository(beHealthyApi);
  }
}
