/*
 * Supplies the settings screen's bound values: the version text, login date strings, profile
 * picture and display name, plus click listeners that call back into SettingsView. The login time
 * is read from UserPreferences and parsed once at construction, so the date labels stay fixed for
 * the life of the presenter. notifyChange lets bound views refresh after the picture changes.
 */
package pt.alvoria.somossantander.ui.home.settings;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.data.business.models.UserDetail;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;
import pt.alvoria.somossantander.ui.helpers.pictures.ProfilePictureManager;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public class SettingsPresenter extends ErrorHandlingViewModel<SettingsView> {

    private final UserPreferences userPreferences;
    private final DateFormatter dateFormatter;
    private final Resources resources;
    private final LocalDateTime loginDate;
    private final ProfilePictureManager profilePictureManager;
    private SettingsView settingsView;

    @Inject
    public SettingsPresenter(LogoutHandler logoutHandler,
            UserPreferences userPreferences,
            DateFormatter dateFormatter, Resources resources,
            ProfilePictureManager profilePictureManager) {
        super(logoutHandler);
        this.userPreferences = userPreferences;
        this.dateFormatter = dateFormatter;
        this.resources = resources;
        this.profilePictureManager = profilePictureManager;
        // Parsed as an ISO local date-time; text in any other form makes construction throw.
        this.loginDate = LocalDateTime.parse(userPreferences.getLoginSuccess());
    }

    public void setView(SettingsView view) {
        this.settingsView = view;
    }

    public String getAppVersion() {
        // Fills the version string resource with the fixed values given here.
        return resources.getString(
                R.string.settings_version,
                "2.2.5",
                20633);
    }

    public String getProfileName() {
        return dateFormatter.formatDate(loginDate);
    }

    /**
     * On the day of login, minutesUntil gives both the plural quantity and the format argument;
     * for example, 5 selects the plural form for 5 and prints 5. On any other day the formatted
     * time is returned.
     */
    public String getAccountsLabel() {
        if (dateFormatter.isToday(loginDate)) {
            final int minutes = dateFormatter.minutesUntil(loginDate);
            return resources.getQuantityString(R.plurals.at, minutes, minutes);
        } else {
            return dateFormatter.formatTime(loginDate);
        }
    }

    public Bitmap getProfileImage() {
        return profilePictureManager.getProfilePictureOrDefault();
    }

    /**
     * Returns an empty string when no user detail is stored.
     */
    public String getDisplayName() {
        final UserDetail userDetail = userPreferences.getUserDetail();
        if (userDetail != null) {
            return userDetail.getDisplayName();
        }
        return "";
    }

    public View.OnClickListener getLogoutClickListener() {
        // The view is read only when a click happens, so these listeners can be handed to the
        // binding before setView runs.
        return view -> settingsView.showLogoutDialog();
    }

    public View.OnClickListener getCameraClickListener() {
        return v -> settingsView.takePhoto();
    }

    /**
     * Fires property id 113 so bound views read their values again; the fragment calls this after
     * saving a new picture.
     */
    public void notifyChange() {
        notifyPropertyChanged(113);
    }
}
