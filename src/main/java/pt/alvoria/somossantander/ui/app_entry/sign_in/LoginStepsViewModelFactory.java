package pt.alvoria.somossantander.ui.app_entry.sign_in;

import android.content.res.Resources;

import dagger.internal.Factory;

public final class LoginStepsViewModelFactory implements Factory<LoginStepsViewModel> {
   /**
    * Builds a new LoginStepsViewModel on every call. Nothing is cached.
    */
   public static LoginStepsViewModel create(Resources resources) {
      return new LoginStepsViewModel(resources);
   }
}
