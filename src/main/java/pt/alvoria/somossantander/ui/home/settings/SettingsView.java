/*
 * Actions that the presenter's click listeners ask of the settings screen: taking a photo and
 * showing the logout dialog.
 */
package pt.alvoria.somossantander.ui.home.settings;

public interface SettingsView {

    void takePhoto();

    void showLogoutDialog();

}
