/*
 * Holds one about-menu item and exposes its title, icon URL and a click listener to data binding.
 * Clicks go to the attached AboutMenuItemListener.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.about.list;

import android.content.res.Resources;
import android.view.View;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.di.network.ServerSetting;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.data.business.models.start_menu.AboutMenuItem;
import pt.alvoria.somossantander.ui.helpers.pictures.ProfilePictureManager;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public class AboutMenuItemViewModel extends ErrorHandlingViewModel<AboutMenuItemListener> {

	private AboutMenuItemListener view;
	private AboutMenuItem item;

	@Inject
	public AboutMenuItemViewModel(LogoutHandler logoutHandler, Resources resources, UserPreferences userPreferences, ProfilePictureManager profilePictureManager) {
		super(logoutHandler);
	}

	public void attachView(AboutMenuItemListener view) {
		this.view = view;
	}

	public String getImageUrl() {
		// Joins the base string from ServerSetting.host to the URL of the first cover image size.
		// The item must be set and have at least one size, or get(0) throws.
		return ServerSetting.host("https://cms.example/", "/") + item.getIconImage().getCoverImageSizes().get(0).getUrl();
	}

	public String getTitle() {
		return item.getTitle();
	}

	public View.OnClickListener getClickListener() {
		// item and this.view are both read at click time, so the most recent setItem and
		// attachView calls apply.
		return view -> this.view.setItem(item);
	}

	public void setItem(AboutMenuItem item) {
		this.item = item;
	}
}
