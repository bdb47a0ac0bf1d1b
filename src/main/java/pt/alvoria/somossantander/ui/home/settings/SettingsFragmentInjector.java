/*
 * Static setters that fill the fragment's package-visible @Inject fields, one field per method,
 * for dependency injection. Some method names differ from the field they set: injectPreferences
 * sets profilePictureManager, injectUserRepository sets userPreferences and injectSession sets
 * webViewAuthenticator. The permissions helper and the listener are not set here; the fragment and
 * its host supply them.
 */
package pt.alvoria.somossantander.ui.home.settings;

import android.content.res.Resources;

import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;
import pt.alvoria.somossantander.ui.helpers.WebViewAuthenticator;
import pt.alvoria.somossantander.ui.helpers.pictures.PhotoFileManager;
import pt.alvoria.somossantander.ui.helpers.pictures.ProfilePictureManager;

public final class SettingsFragmentInjector {
  public static void injectPresenter(SettingsFragment instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPhotoFileManager(SettingsFragment instance,
      PhotoFileManager photoFileManager) {
    instance.photoFileManager = photoFileManager;
  }

  /**
   * Sets profilePictureManager, which logout and both photo-saving paths use.
   */
  public static void injectPreferences(SettingsFragment instance,
      ProfilePictureManager profilePictureManager) {
    instance.profilePictureManager = profilePictureManager;
  }

  public static void injectUserRepository(SettingsFragment instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectIntentFactory(SettingsFragment instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectAnalytics(SettingsFragment instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  public static void injectResources(SettingsFragment instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectSession(SettingsFragment instance,
      WebViewAuthenticator webViewAuthenticator) {
    instance.webViewAuthenticator = webViewAuthenticator;
  }
}
