/*
 * Writes injected SignInPresenter and ViewAnimations instances straight into the activity's
 * package-visible fields; these must run before the activity first uses either field.
 */
package pt.alvoria.somossantander.ui.app_entry.sign_in;

import pt.alvoria.somossantander.ui.helpers.animation.ViewAnimations;

public final class SignInActivityInjector {
   public static void injectPresenter(SignInActivity activity, SignInPresenter presenter) {
      activity.presenter = presenter;
   }

   public static void injectViewHelper(SignInActivity activity, ViewAnimations viewHelper) {
      activity.viewHelper = viewHelper;
   }
}
