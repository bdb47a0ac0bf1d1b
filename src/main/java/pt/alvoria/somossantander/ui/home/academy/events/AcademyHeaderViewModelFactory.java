package pt.alvoria.somossantander.ui.home.academy.events;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.CachingAcademyRepository;

public final class AcademyHeaderViewModelFactory implements Factory<AcademyHeaderViewModel> { 
  private final Provider<CachingAcademyRepository> academyViewModelProvider;

  public AcademyHeaderViewModelFactory(Provider<CachingAcademyRepository> academyViewModelProvider) {
    this.academyViewModelProvider = academyViewModelProvider;
  }

  @Override
  public AcademyHeaderViewModel get() {
    return newInstance(academyViewModelProvider.get());
  }

  /**
   * Builds the header directly. Construction already subscribes to the repository's request
   * states.
   */
  public static AcademyHeaderViewModel newInstance(CachingAcademyRepository academyViewModel) {
    return new AcademyHeaderViewModel(academyViewModel);
  }
}
