package pt.alvoria.somossantander.ui.home.academy.events;

import dagger.internal.Factory;

import pt.alvoria.somossantander.repository2.AcademyViewModel;

public final class AcademyHeaderViewModelFactory implements Factory<AcademyHeaderViewModel> { 
  /**
   * Builds the header directly. Construction already subscribes to the repository's request
   * states.
   */
  public static AcademyHeaderViewModel newInstance(AcademyViewModel academyViewModel) {
    return new AcademyHeaderViewModel(academyViewModel);
  }
}
