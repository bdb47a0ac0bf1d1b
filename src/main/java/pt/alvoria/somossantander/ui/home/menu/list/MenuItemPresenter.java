/*
 * Supplies data-binding values for one menu row: colours, icon, title, visibilities and the click
 * handler are each worked out from the current item's type string. setMenuItem must be called
 * before any getter, since each getter reads menuItem, and setListener must be called before a
 * click. A type that matches no case keeps the item's own title, a grey tint, no icon, black text
 * and a transparent background.
 */
package pt.alvoria.somossantander.ui.home.menu.list;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.data.business.models.MenuItem;
import pt.alvoria.somossantander.data.business.models.UserDetail;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.helpers.pictures.ProfilePictureManager;

public class MenuItemPresenter extends ErrorHandlingViewModel<MenuItemClickListener> {

    private final Resources resources;
    private final UserPreferences userRepository;
    private final ProfilePictureManager profilePictureStore;

    @Inject
    public MenuItemPresenter(LogoutHandler logoutHandler, Resources resources, UserPreferences userRepository, ProfilePictureManager profilePictureStore) {
        super(logoutHandler);
        this.resources = resources;
        this.userRepository = userRepository;
        this.profilePictureStore = profilePictureStore;
    }

    public void setListener(MenuItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * White text on the healthy-week coloured row, black on every other row.
     */
    public int getTextColor() {
        return isHealthyWeek(getMenuItem())
                ? ResourcesCompat.getColor(resources, android.R.color.white, null)
                : ResourcesCompat.getColor(resources, android.R.color.black, null);
    }

    public MenuItem getMenuItem() {
        return menuItem;
    }

    /**
     * Only the healthyWeek type gets a coloured row; all others stay transparent.
     */
    public int getBackgroundColor() {
        return isHealthyWeek(menuItem)
                ? ResourcesCompat.getColor(resources, R.color.toolbar_be_healthy_week, null)
                : ResourcesCompat.getColor(resources, R.color.transparent, null);
    }

    /**
     * A switch on a String throws NullPointerException for a null type, so every menu item needs a
     * type here.
     */
    private boolean isHealthyWeek(MenuItem menuItem) {
        switch (menuItem.getType()) {
            case "healthyWeek":
                return true;
            default:
                return false;
        }
    }

    /**
     * An unknown type leaves icon null, so the row shows no image. Most icons are vector drawables
     * loaded through the compat loader; digital and commercial go through
     * ResourcesCompat.getDrawable instead.
     */
    public Drawable getIcon() {
        Drawable icon = null;
        switch (this.menuItem.getType()) {
            case "user":
                // The user entry shows the stored profile picture bitmap when there is one, and
                // the generic user icon otherwise.
                if (profilePictureStore.hasProfilePicture()) {
                    icon = new BitmapDrawable(resources, profilePictureStore.getProfilePicture());
                } else {
                    icon = VectorDrawableCompat.create(resources, R.drawable.ic_menu_user, null);
                }
                break;
            case "info":
                icon = VectorDrawableCompat.create(resources, R.drawable.ic_menu_info, null);
                break;
            case "settings":
                icon = VectorDrawableCompat.create(resources, R.drawable.ic_menu_settings, null);
                break;
            case "ready":
                icon = VectorDrawableCompat.create(resources, R.drawable.ic_menu_ready, null);
                break;
            case "news":
                icon = VectorDrawableCompat.create(resources, R.drawable.ic_menu_news, null);
                break;
            case "digital":
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_menu_ecd, null);
                break;
            case "surveyMain":
                icon = VectorDrawableCompat.create(resources, R.drawable.ic_menu_surveys, null);
                break;
            case "benefits":
                icon = VectorDrawableCompat.create(resources, R.drawable.ic_menu_benefits, null);
                break;
            case "healthy":
                icon = VectorDrawableCompat.create(resources, R.drawable.ic_menu_be_healty, null);
                break;
            case "healthyWeek":
                icon = VectorDrawableCompat.create(resources, R.drawable.ic_menu_be_healty_week, null);
                break;
            case "redeMain":
                icon = VectorDrawableCompat.create(resources, R.drawable.ic_menu_ready_company, null);
                break;
            case "contacts":
                icon = VectorDrawableCompat.create(resources, R.drawable.ic_menu_contacts, null);
                break;
            case "commercial":
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_commercial_area, null);
                break;
        }
        return icon;
    }

    /**
     * Grey by default, primary for commercial and white for healthyWeek.
     */
    public int getTintColor() {
        int tintColorResourceId = R.color.grey_light;
        switch (menuItem.getType()){
            case "commercial":
                tintColorResourceId = R.color.primary;
                break;
            case "healthyWeek":
                tintColorResourceId = android.R.color.white;
                break;
        }

        return ResourcesCompat.getColor(resources, tintColorResourceId, null);
    }
    public int getNotificationVisibility() {
        // INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or not a
        // notification shows.
        return menuItem.isShowNotification() ? View.VISIBLE : View.INVISIBLE;
    }

    public String getTitleText() {
        String title = menuItem.getTitle();
        String type = menuItem.getType();
        switch (type) {
            case "user":
                // Starts empty, so the user entry shows a blank title, never the item's own title,
                // when no user detail is stored.
                title = "";
                UserDetail userDetail = userRepository.getUserDetail();
                if (userDetail != null) {
                    title = userDetail.getDisplayName();
                }
                break;
            case "settings":
                // Settings and contacts titles come from local string resources and override the
                // item's own title.
                title = resources.getString(R.string.menu_settings);
                break;
            case "contacts":
                title = resources.getString(R.string.contacts);
                break;
        }

        return title;
    }

    public int getAvatarVisibility() {
        // Hidden only for the user entry; every other type shows the avatar.
        return this.menuItem.getType().equals("user") ? View.INVISIBLE : View.VISIBLE;
    }

    public void setMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    public View.OnClickListener getClickListener() {
        // The item is read when the click happens, so a later setMenuItem changes what the same
        // listener reports.
        return v -> listener.onMenuItemClick(this.menuItem);
    }

    /**
     * Both set through MenuItemView.bind and null until then.
     */
    private MenuItem menuItem;
    private MenuItemClickListener listener;
}
