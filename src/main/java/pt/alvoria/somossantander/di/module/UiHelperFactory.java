/*
 * Supplies a RandomBackgroundProvider through one lazily created, stateless factory. get()
 * forwards to the static provideUiHelper.
 */
package pt.alvoria.somossantander.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pt.alvoria.somossantander.ui.helpers.RandomBackgroundProvider;

public final class UiHelperFactory implements Factory<RandomBackgroundProvider> {
  public static UiHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RandomBackgroundProvider provideUiHelper() {
    // AppProvidersModule.provideUtilsHelper supplies the object. A null return throws
    // NullPointerException with the message below instead of reaching the injection site.
    RandomBackgroundProvider randomBackgroundProvider = AppProvidersModule.INSTANCE.provideUtilsHelper();
    Preconditions.checkNotNull(randomBackgroundProvider, "Cannot return null from a non-@Nullable @Provides method");
    return randomBackgroundProvider;
  }

  @Override
  public RandomBackgroundProvider get() {
    return provideUiHelper();
  }

  private static final class InstanceHolder {
    private static final UiHelperFactory INSTANCE = new UiHelperFactory();
  }
}
