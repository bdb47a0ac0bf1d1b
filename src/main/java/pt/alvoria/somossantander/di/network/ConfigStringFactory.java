/*
 * Supplies a String binding taken from the module's provideApiUrl, with no dependency besides the
 * module.
 */
package pt.alvoria.somossantander.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigStringFactory implements Factory<String> {
  private final NetworkModule module;

  public ConfigStringFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideConfigString(module);
  }

  public static ConfigStringFactory create(NetworkModule module) {
    return new ConfigStringFactory(module);
  }

  public static String provideConfigString(NetworkModule instance) {
    // The module is asked again on each get; a null URL string throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideApiUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
