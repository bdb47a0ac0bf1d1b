/*
 * Supplies a second String binding from the module's provideUmbracoUrl, next to the provideApiUrl
 * string from ConfigStringFactory.
 */
package pt.alvoria.somossantander.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondaryConfigStringFactory implements Factory<String> {
  private final NetworkModule module;

  public SecondaryConfigStringFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // This class caches nothing.
    return provideSecondaryConfigString(module);
  }

  public static SecondaryConfigStringFactory create(NetworkModule module) {
    return new SecondaryConfigStringFactory(module);
  }

  public static String provideSecondaryConfigString(NetworkModule instance) {
    // The module is read on every get; a null string throws NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideUmbracoUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
