/*
 * Dagger factory for AcademyHeaderViewModel. get reads a repository from the provider and builds a
 * new view model through newInstance. Because the constructor subscribes to the repository's
 * request state, each get also starts a new subscription.
 */
package pt.alvoria.somossantander.ui.home.academy.events;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.CachingAcademyRepository;

public final class AcademyHeaderViewModelFactory implements Factory<AcademyHeaderViewModel> { 
  private final Provider<CachingAcademyRepository> academyRepositoryProvider;

  public AcademyHeaderViewModelFactory(Provider<CachingAcademyRepository> academyRepositoryProvider) {
    this.academyRepositoryProvider = academyRepositoryProvider;
  }

  @Override
  public AcademyHeaderViewModel get() {
    return newInstance(academyRepositoryProvider.get());
  }

  public static AcademyHeaderViewModel newInstance(CachingAcademyRepository academyRepository) {
    return new AcademyHeaderViewModel(academyRepository);
  }
}
