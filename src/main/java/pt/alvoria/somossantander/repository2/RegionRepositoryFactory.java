/*
 * A Dagger Factory for RegionRepository: each get() takes a VersionRepository from the provider
 * and builds a new repository, create wraps a provider in a new factory, and newInstance builds a
 * repository directly.
 */
package pt.alvoria.somossantander.repository2;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository.VersionRepository;

public final class RegionRepositoryFactory implements Factory<RegionRepository> {
  private final Provider<VersionRepository> provider;

  public RegionRepositoryFactory(Provider<VersionRepository> provider) {  
    this.provider = provider;
  }

  @Override
  public RegionRepository get() {  
    return newInstance(provider.get());
  }

  public static RegionRepositoryFactory create(Provider<VersionRepository> provider) {  
    return new RegionRepositoryFactory(provider);
  }

  public static RegionRepository newInstance(VersionRepository versionApi) {  
    return new RegionRepository(versionApi);
  }
}
