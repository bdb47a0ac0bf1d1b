/*
 * Dagger factory that builds a new CategoriesPresenter on each get, using the LogoutHandler its
 * single provider returns at that call.
 */
package pt.alvoria.somossantander.ui.home.categories;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class CategoriesPresenterFactory implements Factory<CategoriesPresenter> {
    private final Provider<LogoutHandler> logoutHandlerProvider;

    public CategoriesPresenterFactory(Provider<LogoutHandler> logoutHandlerProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
    }

    @Override
    public CategoriesPresenter get() {
        return new CategoriesPresenter(logoutHandlerProvider.get());
    }
}
