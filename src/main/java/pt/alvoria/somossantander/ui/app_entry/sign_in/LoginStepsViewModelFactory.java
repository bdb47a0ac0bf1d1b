/*
 * Builds LoginStepsViewModel instances for dependency injection: get takes a Resources from the
 * provider on each call and passes it to the static create, which calls the package-private
 * constructor.
 */
package pt.alvoria.somossantander.ui.app_entry.sign_in;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginStepsViewModelFactory implements Factory<LoginStepsViewModel> {
   private final Provider<Resources> resourcesProvider;

   public LoginStepsViewModelFactory(Provider<Resources> resourcesProvider) {
      this.resourcesProvider = resourcesProvider;
   }

   @Override
   public LoginStepsViewModel get() {
      return create(resourcesProvider.get());
   }

   public static LoginStepsViewModel create(Resources resources) {
      return new LoginStepsViewModel(resources);
   }
}
