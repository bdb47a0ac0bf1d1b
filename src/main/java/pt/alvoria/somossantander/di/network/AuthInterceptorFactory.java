/*
 * Dagger factory for AuthInterceptor. get() resolves UserPreferences from its provider and passes
 * it to newInstance, which calls the package-private constructor, so each get() call builds a
 * fresh interceptor.
 */
package pt.alvoria.somossantander.di.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.prefs.UserPreferences;

public final class AuthInterceptorFactory
  implements Factory<AuthInterceptor>
{
  private final Provider<UserPreferences> tokenStorageProvider;
  
  public AuthInterceptorFactory(Provider<UserPreferences> paramProvider)
  {
    tokenStorageProvider = paramProvider;
  }
  
  public static AuthInterceptorFactory create(Provider<UserPreferences> paramProvider)
  {
    return new AuthInterceptorFactory(paramProvider);
  }
  
  public static AuthInterceptor newInstance(UserPreferences paramUserPreferences)
  {
    return new AuthInterceptor(paramUserPreferences);
  }
  
  @Override
  public AuthInterceptor get()
  {
    return newInstance(tokenStorageProvider.get());
  }
}
