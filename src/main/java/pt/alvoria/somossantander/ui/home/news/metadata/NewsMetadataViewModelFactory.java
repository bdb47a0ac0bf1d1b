/*
 * Dagger factory for NewsMetadataViewModel: each get() reads a logout handler, DateFormatter,
 * Android Resources and NewsViewModel from its providers and passes them to a new view model.
 */
package pt.alvoria.somossantander.ui.home.news.metadata;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.res.Resources;
import pt.alvoria.somossantander.repository2.NewsViewModel;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class NewsMetadataViewModelFactory implements Factory<NewsMetadataViewModel> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    private final Provider<DateFormatter> dateHelperProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<NewsViewModel> newsServiceProvider;

    /**
     * Only stores the providers; none of them is called until get().
     */
    public NewsMetadataViewModelFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<DateFormatter> dateHelperProvider, Provider<Resources> resourcesProvider, Provider<NewsViewModel> newsServiceProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.dateHelperProvider = dateHelperProvider;
        this.resourcesProvider = resourcesProvider;
        this.newsServiceProvider = newsServiceProvider;
    }

    @Override
    public NewsMetadataViewModel get() {
        // Arguments must stay in the constructor's order: logout handler, date formatter,
        // resources, then news view model.
        return new NewsMetadataViewModel(logoutHandlerProvider.get(), dateHelperProvider.get(), resourcesProvider.get(), newsServiceProvider.get());
    }
}
