/*
 * Builds SignInPresenter instances for dependency injection from seven providers, one per
 * constructor parameter. get asks every provider for a value on each call, so each presenter gets
 * whatever scope each provider gives. It passes those values to the static create in constructor
 * order.
 */
package pt.alvoria.somossantander.ui.app_entry.sign_in;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.cache.CachedCount;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.repository.UserRepository;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class SignInPresenterFactory implements Factory<SignInPresenter> {
   /**
    * Providers are kept unresolved until get, so nothing is built when the factory itself is
    * constructed.
    */
   private final Provider<CachedCount> iconProviderProvider;
   private final Provider<LoginStepsViewModel> loginStepsViewModelProvider;
   private final Provider<UserRepository> loginServiceProvider;
   private final Provider<AnalyticsManager> analyticsProvider;
   private final Provider<LogoutHandler> logoutHandlerProvider;
   private final Provider<Resources> resourcesProvider;
   private final Provider<UserPreferences> preferencesProvider;

   public SignInPresenterFactory(Provider<CachedCount> iconProviderProvider, Provider<LoginStepsViewModel> loginStepsViewModelProvider, Provider<UserRepository> loginServiceProvider, Provider<AnalyticsManager> analyticsProvider, Provider<LogoutHandler> logoutHandlerProvider, Provider<Resources> resourcesProvider, Provider<UserPreferences> preferencesProvider) {
      this.iconProviderProvider = iconProviderProvider;
      this.loginStepsViewModelProvider = loginStepsViewModelProvider;
      this.loginServiceProvider = loginServiceProvider;
      this.analyticsProvider = analyticsProvider;
      this.logoutHandlerProvider = logoutHandlerProvider;
      this.resourcesProvider = resourcesProvider;
      this.preferencesProvider = preferencesProvider;
   }

   @Override
   public SignInPresenter get() {
      // The argument order must match create, which in turn matches the SignInPresenter
      // constructor.
      return create(iconProviderProvider.get(), loginStepsViewModelProvider.get(), loginServiceProvider.get(), analyticsProvider.get(), logoutHandlerProvider.get(), resourcesProvider.get(), preferencesProvider.get());
   }

   public static SignInPresenter create(CachedCount iconProvider, LoginStepsViewModel loginStepsViewModel, UserRepository loginService, AnalyticsManager analytics, LogoutHandler logoutHandler, Resources resources, UserPreferences preferences) {
      // Calls the package-private constructor, which this factory can reach because it shares that
      // package.
      return new SignInPresenter(iconProvider, loginStepsViewModel, loginService, analytics, logoutHandler, resources, preferences);
   }
}
