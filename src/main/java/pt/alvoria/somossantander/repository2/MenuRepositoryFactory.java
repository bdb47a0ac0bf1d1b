/*
 * Dagger factory for the menu repository in this package. It is built from the local
 * MenuRepository of the other repository package and a SurveyViewModel. get reads both providers
 * each time it is called and passes them to newInstance, which constructs a new MenuRepository.
 * Both classes share a simple name, so this file always writes the local source type with its full
 * package name.
 */
package pt.alvoria.somossantander.repository2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuRepositoryFactory implements Factory<MenuRepository> {
    private final Provider<pt.alvoria.somossantander.repository.MenuRepository> menuLocalSourceProvider;
    /**
     * Supplies the SurveyViewModel that the menu uses for survey counts and survey state changes.
     */
    private final Provider<SurveyViewModel> surveysRepositoryProvider;

    public MenuRepositoryFactory(Provider<pt.alvoria.somossantander.repository.MenuRepository> menuLocalSourceProvider,
                                 Provider<SurveyViewModel> surveysRepositoryProvider) {
        this.menuLocalSourceProvider = menuLocalSourceProvider;
        this.surveysRepositoryProvider = surveysRepositoryProvider;
    }

    @Override
    public MenuRepository get() {
        // Provider order matches the constructor: the local menu source first, then the survey
        // view model.
        return newInstance(menuLocalSourceProvider.get(), surveysRepositoryProvider.get());
    }

    public static MenuRepositoryFactory create(Provider<pt.alvoria.somossantander.repository.MenuRepository> menuLocalSourceProvider,
                                               Provider<SurveyViewModel> surveysRepositoryProvider) {
        return new MenuRepositoryFactory(menuLocalSourceProvider, surveysRepositoryProvider);
    }

    public static MenuRepository newInstance(pt.alvoria.somossantander.repository.MenuRepository menuLocalSource, SurveyViewModel surveysRepository) {
        return new MenuRepository(menuLocalSource, surveysRepository);
    }
}
