/*
 * Operations SignInPresenter calls on its screen; Activity's own finish satisfies the finish
 * method.
 */
package pt.alvoria.somossantander.ui.app_entry.sign_in;

import pt.alvoria.somossantander.activities.AlertDialogShower;

public interface SignInView extends AlertDialogShower {
   void navigateToHome();

   void requestCameraPermission();

   void finish();

   void startBarcodeScan();

   void startIntroAnimation();
}
