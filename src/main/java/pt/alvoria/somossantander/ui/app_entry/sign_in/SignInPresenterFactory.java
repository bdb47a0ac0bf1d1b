package pt.alvoria.somossantander.ui.app_entry.sign_in;

import android.content.res.Resources;

import dagger.internal.Factory;

import pt.alvoria.somossantander.cache.CachedCount;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.repository.UserRepository;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class SignInPresenterFactory implements Factory<SignInPresenter> {
   /**
    * The argument order must match the SignInPresenter constructor. Each call returns a new
    * instance with no caching.
    */
   public static SignInPresenter create(CachedCount iconProvider, LoginStepsViewModel loginStepsViewModel, UserRepository loginService, AnalyticsManager analytics, LogoutHandler logoutHandler, Resources resources, UserPreferences preferences) {
      return new SignInPresenter(iconProvider, loginStepsViewModel, loginService, analytics, logoutHandler, resources, preferences);
   }
}
