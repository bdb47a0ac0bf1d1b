/*
 * Callbacks SplashPresenter uses to show startup dialogs or leave the splash screen.
 */
package pt.alvoria.somossantander.ui.app_entry.splash;

public interface SplashView {
	void showErrorDialog();

	void showUpdateDialog();

	void showForceUpdateDialog();

	void navigateToNextScreen();

	void openStartMenu(boolean showSignIn);
}
