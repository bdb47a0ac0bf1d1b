/*
 * Turns a Context provider into UserPreferences for Dagger. Each get() pulls a Context from
 * contextProvider and hands it to AppProvidersModule.provideCache. Each create call builds a new
 * factory bound to its own provider.
 */
package pt.alvoria.somossantander.di.module;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pt.alvoria.somossantander.prefs.UserPreferences;

public final class CatalogSettingsFactory implements Factory<UserPreferences> {
  private final Provider<Context> contextProvider;

  public CatalogSettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CatalogSettingsFactory create(Provider<Context> contextProvider) {
    return new CatalogSettingsFactory(contextProvider);
  }

  public static UserPreferences provideCatalogSettings(Context context) {
    UserPreferences userPreferences = AppProvidersModule.INSTANCE.provideCache(context);
    // A null result throws NullPointerException with this message instead of reaching the
    // injection site.
    Preconditions.checkNotNull(userPreferences, "Cannot return null from a non-@Nullable @Provides method");
    return userPreferences;
  }

  @Override
  public UserPreferences get() {
    return provideCatalogSettings(contextProvider.get());
  }
}
