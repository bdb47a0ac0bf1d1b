package pt.alvoria.somossantander.ui.home.academy.events;

import g.b.c;

import pt.alvoria.somossantander.repository2.AcademyViewModel;

public final class AcademyHeaderViewModelFactory implements c<AcademyHeaderViewModel> { 
  /**
   * Builds the header directly. Construction already subscribes to the repository's request
   * states.
   */
  public static AcademyHeaderViewModel newInstance(AcademyViewModel academyViewModel) {
    return new AcademyHeaderViewModel(academyViewModel);
  }
}
