/*
 * Dagger factory for HomeViewState. get pulls a UserPreferences and a CategoriesRepository from
 * the two providers and builds a new instance on every call, with no caching here. newInstance
 * builds one from values already in hand; it can reach the package-private constructor because it
 * is in the same package.
 */
package pt.alvoria.somossantander.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.CategoriesRepository;
import pt.alvoria.somossantander.prefs.UserPreferences;

public final class HomeViewStateFactory implements Factory<HomeViewState> {
    private final Provider<UserPreferences> userPreferencesProvider;
    private final Provider<CategoriesRepository> repositoryProvider;

    public HomeViewStateFactory(Provider<UserPreferences> userPreferencesProvider, Provider<CategoriesRepository> repositoryProvider) {
        this.userPreferencesProvider = userPreferencesProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HomeViewState get() {
        return newInstance(userPreferencesProvider.get(), repositoryProvider.get());
    }

    public static HomeViewState newInstance(UserPreferences userPreferences, CategoriesRepository repository) {
        return new HomeViewState(userPreferences, repository);
    }
}
