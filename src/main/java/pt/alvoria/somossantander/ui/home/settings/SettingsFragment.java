/*
 * Settings screen that shows the presenter's user data and handles the profile photo and logout.
 * Clicks bound from SettingsPresenter come back as takePhoto and showLogoutDialog. Taking a photo
 * checks the camera permission, may show a rationale first, and then hands an image chooser intent
 * to the host to start for a result. The host passes the chosen image back through updatePhoto or
 * saveCurrentPhoto, which store it and refresh both the presenter and the host. setupBinding
 * creates the permissions helper, so it must run before takePhoto.
 */
package pt.alvoria.somossantander.ui.home.settings;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;

import java.io.File;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.databinding.SettingsBinding;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.ui.app_entry.splash.SplashActivity;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;
import pt.alvoria.somossantander.ui.helpers.WebViewAuthenticator;
import pt.alvoria.somossantander.ui.helpers.pictures.PhotoFileManager;
import pt.alvoria.somossantander.ui.helpers.pictures.ProfilePictureManager;

public class SettingsFragment extends BaseDialogView<SettingsBinding> implements SettingsView {

    @Inject SettingsPresenter presenter;
    @Inject PhotoFileManager photoFileManager;
    @Inject ProfilePictureManager profilePictureManager;
    @Inject UserPreferences userPreferences;
    @Inject IntentFactory intentFactory;
    @Inject AnalyticsManager analytics;
    @Inject Resources resources;
    @Inject WebViewAuthenticator webViewAuthenticator;
    /**
     * Created in setupBinding from the current activity and null before that; takePhoto and
     * requestCameraPermission use it.
     */
    com.tbruyelle.rxpermissions2.RxPermissions permissions;
    /**
     * Host callbacks for navigation, starting the chooser and refreshing. openCamera and logout do
     * nothing while it is null.
     */
    private SettingsListener listener;

    public SettingsFragment(Context context) {
        super(context);
    }

    /**
     * Opens the camera only when the permission is granted; a denial ends the flow silently.
     */
    private void requestCameraPermission() {
        permissions.request(new String[]{Manifest.permission.CAMERA})
                .subscribe((io.reactivex.functions.Consumer<Boolean>) granted -> {
                    if(granted) {
                        openCamera();
                    }
                });
    }

    private void openCamera() {
        // The chooser gets this file as its target, and the titled intent goes to the host to
        // start for a result.
        final File photoFile = photoFileManager.getImageFile();
        final Intent intent = this.intentFactory.createImageChooser(
                getActivity(),
                photoFile,
                resources.getString(R.string.profile_picture));
        if (this.listener != null) {
            listener.startForResult(intent);
        }
    }

    /**
     * presenter.notifyChange makes bound views read the picture again, and then the host is asked
     * to refresh.
     */
    private void refreshSettings() {
        presenter.notifyChange();
        listener.refresh();
    }

    /**
     * Runs only when a host listener is set. It logs the event before tracking stops, removes the
     * stored profile picture, session and web view cookies, and then restarts at the splash
     * screen.
     */
    public void logout() {
        if (listener != null) {
            analytics.trackEvent("Auth", "Logout", "success");
            analytics.stopTrackingUser();
            profilePictureManager.deleteProfilePicture();
            userPreferences.clearSession();
            webViewAuthenticator.clearAllCookies();
            final Intent intent = new Intent(getActivity(), SplashActivity.class);
            // NEW_TASK together with CLEAR_TASK clears the current task, so the back button cannot
            // return to the signed-in screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            listener.navigate(intent);
        }
    }

    /**
     * Saves from the file path photoFileManager currently holds, whereas updatePhoto saves from a
     * Uri; both refresh afterwards.
     */
    public void saveCurrentPhoto() {
        final String path = photoFileManager.getCurrentPath();
        profilePictureManager.saveProfilePicture(path);
        refreshSettings();
    }

    @Override protected void setupBinding(LayoutInflater inflater) {
        binding = SettingsBinding.inflate(inflater, this, true);
        binding.setSettingsItem(presenter);
        presenter.setView(this);
        this.permissions = new com.tbruyelle.rxpermissions2.RxPermissions(getActivity());
    }

    @Override public void takePhoto() {
        // If the permission is already granted, the camera opens at once. Otherwise, when a
        // rationale should be shown, the rationale dialog appears and the request runs after it is
        // dismissed; when not, the request runs directly.
        if (!permissions.isGranted(Manifest.permission.CAMERA)) {
            permissions.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)
                    .subscribe((io.reactivex.functions.Consumer<Boolean>) granted -> {
                        if (granted) {
                            showDialog(R.string.camera_permission_rationale,
                                    dialog -> requestCameraPermission());
                        } else {
                            requestCameraPermission();
                        }
                    });
        } else {
            openCamera();
        }
    }

    @Override public void showLogoutDialog() {
        // The dialog cannot be cancelled, so the user must choose yes, which logs out, or no,
        // which only dismisses it.
        new AlertDialog.Builder(getContext(), R.style.SantanderTheme_DialogStyle)
                .setTitle(resources.getString(R.string.logout_dialog_title))
                .setMessage(resources.getString(R.string.logout_dialog_text))
                .setCancelable(false)
                .setPositiveButton(resources.getString(android.R.string.yes),
                        (dialog, which) -> logout())
                .setNegativeButton(resources.getString(android.R.string.no),
                        (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    public void updatePhoto(Uri data) {
        profilePictureManager.saveProfilePicture(data);
        refreshSettings();
    }

    /**
     * Shows a message the user cannot cancel, with an OK button, and runs callback, if one is
     * given, when the dialog is dismissed.
     */
    private void showDialog(int message, DialogInterface.OnDismissListener callback) {
        final AlertDialog dialog = new AlertDialog.Builder(getContext(),
                R.style.SantanderTheme_DialogStyle)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null).create();
        // AlertDialog buttons are not available until the dialog is shown, so the positive
        // button's color is set in the show listener.
        dialog.setOnShowListener(
                dialogInterface -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(
                        R.color.red)));
        if (callback != null) {
            dialog.setOnDismissListener(callback);
        }
        dialog.show();
    }

    @Override protected int getLayout() {
        return R.layout.view_settings;
    }

    public void setListener(SettingsListener listener) {
        this.listener = listener;
    }

    public interface SettingsListener {
        void navigate(Intent intent);
        void startForResult(Intent intent);
        void refresh();
    }
}
