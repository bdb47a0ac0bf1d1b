package pt.alvoria.somossantander.ui.app_entry.sign_in;

import android.content.res.Resources;

import g.b.c;

public final class LoginStepsViewModelFactory implements c<LoginStepsViewModel> {
   /**
    * Builds a new LoginStepsViewModel on every call. Nothing is cached.
    */
   public static LoginStepsViewModel create(Resources resources) {
      return new LoginStepsViewModel(resources);
   }
}
