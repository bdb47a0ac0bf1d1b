/*
 * Dagger Factory that builds a new BenefitsViewModel on every get call. Each dependency is pulled
 * from its provider at that moment, and the four values are passed to the static provide method.
 */
package pt.alvoria.somossantander.ui.home.categories;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.ContactsRepository;
import pt.alvoria.somossantander.ui.helpers.WebViewAuthenticator;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

@SuppressWarnings("unused")
public final class BenefitsPresenterFactory implements Factory<BenefitsViewModel> {
    @Override
    public BenefitsViewModel get() {
        // Every provider is queried on each call, so whether instances are shared across view
        // models depends on the bindings behind those providers.
        return provide(logoutHandlerProvider.get(), bannerViewProvider.get(), authenticatorProvider.get(), repositoryProvider.get());
    }

    private final Provider<LogoutHandler> logoutHandlerProvider;

    private final Provider<HomeBannerState> bannerViewProvider;

    private final Provider<WebViewAuthenticator> authenticatorProvider;

    private final Provider<ContactsRepository> repositoryProvider;

    public BenefitsPresenterFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<HomeBannerState> bannerViewProvider, Provider<WebViewAuthenticator> authenticatorProvider, Provider<ContactsRepository> repositoryProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.bannerViewProvider = bannerViewProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static path for building the view model from instances that are already in hand; get
     * delegates here after resolving its providers.
     */
    public static BenefitsViewModel provide(LogoutHandler logoutHandler, HomeBannerState homeContainer, WebViewAuthenticator sessionManager, ContactsRepository repository) {
        return new BenefitsViewModel(logoutHandler, homeContainer, sessionManager, repository);
    }
}
