package pt.alvoria.somossantander.ui.home;

import dagger.internal.Factory;

import pt.alvoria.somossantander.repository2.CategoriesRepository;
import pt.alvoria.somossantander.prefs.UserPreferences;

public final class HomeViewStateFactory implements Factory<HomeViewState> {
    /**
     * Creates a new HomeViewState on every call; nothing here caches it.
     */
    public static HomeViewState newInstance(UserPreferences userPreferences, CategoriesRepository repository) {
        return new HomeViewState(userPreferences, repository);
    }
}
