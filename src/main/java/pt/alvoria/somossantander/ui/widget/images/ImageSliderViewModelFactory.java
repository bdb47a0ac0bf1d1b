/*
 * Creates a new ImageSliderViewModel on each get(), passing it the LogoutHandler the provider
 * returns at that call; the factory keeps only the provider, never a built model.
 */
package pt.alvoria.somossantander.ui.widget.images;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class ImageSliderViewModelFactory implements Factory<ImageSliderViewModel> {
    private final Provider<LogoutHandler> logoutHandlerProvider;

    public ImageSliderViewModelFactory(Provider<LogoutHandler> logoutHandlerProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
    }

    @Override
    public ImageSliderViewModel get() {
        return new ImageSliderViewModel(logoutHandlerProvider.get());
    }
}
