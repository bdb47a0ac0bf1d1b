/*
 * Exposes an event item to the card's data binding: background color, visibilities for the sign-up
 * control, thumbnail and placeholder, the thumbnail URL, and click methods that forward to the
 * listener. setItem must run before the binding reads any getter, because each one dereferences
 * item. The owning view sets itself as the listener in bind, so it receives every tap.
 */
package pt.alvoria.somossantander.ui.home.behealthy_week.list;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyWeekItem;
import pt.alvoria.somossantander.di.network.ServerSetting;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public class BeHealthyWeekItemViewModel extends ErrorHandlingViewModel<BeHealthyWeekItemListener> {
    private final Resources resources;
    private BeHealthyWeekItem item;
    private BeHealthyWeekItemListener listener;

    @Inject
    public BeHealthyWeekItemViewModel(LogoutHandler logoutHandler, Resources resources) {
        super(logoutHandler);
        this.resources = resources;
    }

    public void setListener(BeHealthyWeekItemListener listener) {
        this.listener = listener;
    }

    public void setItem(BeHealthyWeekItem item) {
        this.item = item;
    }

    public BeHealthyWeekItem getItem() {
        return item;
    }

    public int getBackgroundColor() {
        // A non-empty color string goes through Color.parseColor, so for example "#FF0000" gives
        // opaque red. A null or empty string uses the no_category resource color. A string
        // Color.parseColor cannot read makes it throw IllegalArgumentException.
        if (!TextUtils.isEmpty(this.item.getCategoryColor())) {
            return Color.parseColor(this.item.getCategoryColor());
        } else {
            return ResourcesCompat.getColor(resources, R.color.no_category, null);
        }
    }

    public int getSignUpVisibility() {
        // A null or empty sign-up URL hides the sign-up control with GONE, so it also takes no
        // layout space.
        return TextUtils.isEmpty(item.getSignUpUrl()) ? View.GONE: View.VISIBLE;
    }

    public View.OnClickListener getItemClickListener() {
        return v -> listener.onItemClick(item);
    }

    /**
     * Thumbnail and thumbnail image visibility use the same test, and the placeholder's test is
     * its exact opposite. As a result, exactly one of image and placeholder is visible for any
     * item.
     */
    public int getThumbnailVisibility() {
        return item.getThumbnail() != null && item.getThumbnail().getMobileEndpoint() != null ? View.VISIBLE : View.GONE;
    }

    public int getThumbnailImageVisibility() {
        return item.getThumbnail() != null && item.getThumbnail().getMobileEndpoint() != null ? View.VISIBLE : View.GONE;
    }

    public int getPlaceholderVisibility() {
        return item.getThumbnail() != null && item.getThumbnail().getMobileEndpoint() != null ? View.GONE : View.VISIBLE;
    }

    public String getThumbnailUrl() {
        // The endpoint is a path appended to the media host; for example "/a.png" becomes host plus
        // "/a.png". Without a thumbnail endpoint the result is an empty string.
        return item.getThumbnail() != null && item.getThumbnail().getMobileEndpoint() != null ? ServerSetting.host("https://cms.example", "") + item.getThumbnail().getMobileEndpoint() : "";
    }

    public void onSignUpClick() {
        this.listener.onSignUpClick();
    }

    public void onExpandClick() {
        this.listener.onExpandClick();
    }
}
