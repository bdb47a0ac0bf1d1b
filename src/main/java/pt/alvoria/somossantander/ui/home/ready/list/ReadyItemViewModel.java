/*
 * Exposes a ready item's click handler, thumbnail visibility and thumbnail URL to its layout. Both
 * setView and setItem must be called before these getters are used, because each getter reads the
 * item and the click handler also calls the view.
 */
package pt.alvoria.somossantander.ui.home.ready.list;

import android.view.View;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.data.business.models.ReadyItem;
import pt.alvoria.somossantander.di.network.ServerSetting;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public class ReadyItemViewModel extends ErrorHandlingViewModel<ReadyItemViewContract> {
    private ReadyItemViewContract view;
    private ReadyItem item;

    @Inject public ReadyItemViewModel(LogoutHandler logoutHandler) {
        super(logoutHandler);
    }

    public void setView(ReadyItemViewContract view) {
        this.view = view;
    }

    public ReadyItem getItem() {
        return item;
    }

    public View.OnClickListener getClickListener() {
        // The item is read at click time, so the latest setItem is the one reported.
        return v -> view.onItemSelected(item);
    }

    public int getThumbnailVisibility() {
        // Visibility depends only on whether a thumbnail exists, so a visible thumbnail can still
        // get an empty URL when its mobile endpoint is null.
        return item.getThumbnail() != null ? View.VISIBLE : View.GONE;
    }

    public String getThumbnailUrl() {
        // Returns an empty string when the thumbnail or its mobile endpoint is missing. Otherwise
        // the endpoint is appended to the media base with no separator added.
        if (item.getThumbnail() == null) return "";
        String mobileEndpoint = item.getThumbnail().getMobileEndpoint();
        if (mobileEndpoint == null) return "";
        return ServerSetting.host("https://cms.portal.example", "") + mobileEndpoint;
    }

    public void setItem(ReadyItem item) {
        this.item = item;
    }
}
