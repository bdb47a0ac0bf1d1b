/*
 * Supplies an AppContextHolder built from a Context. Each get() takes a Context from the stored
 * provider and passes it to the static provideAppPreferences. That method calls
 * AppProvidersModule.provideSettings and throws NullPointerException if it returns null.
 */
package pt.alvoria.somossantander.di.module;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pt.alvoria.somossantander.util.AppContextHolder;

public final class ContextPreferencesFactory implements Factory<AppContextHolder> {
  private final Provider<Context> contextProvider;

  public ContextPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextPreferencesFactory create(Provider<Context> contextProvider) {
    return new ContextPreferencesFactory(contextProvider);
  }

  public static AppContextHolder provideAppPreferences(Context context) {
    // Whatever AppProvidersModule returns for this context is passed through unchanged once the
    // null check succeeds.
    AppContextHolder contextHolder = AppProvidersModule.INSTANCE.provideSettings(context);
    Preconditions.checkNotNull(contextHolder, "Cannot return null from a non-@Nullable @Provides method");
    return contextHolder;
  }

  @Override
  public AppContextHolder get() {
    return provideAppPreferences(contextProvider.get());
  }
}
