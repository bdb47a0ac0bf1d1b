/*
 * View model for one tip row that gives data binding the tip's colour, thumbnail, title and click
 * handler. setTipsItem must be called before any getter runs, because each getter reads the stored
 * tip. setListener supplies the target that the click handler calls.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.tips.list;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipsItem;
import pt.alvoria.somossantander.di.network.ServerSetting;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public class TipsItemPresenter extends ErrorHandlingViewModel<BeHealthyTipsItemListener> {

    private final Resources resources;
    private BeHealthyTipsItemListener listener;
    private BeHealthyTipsItem tipsItem;

    @Inject
    public TipsItemPresenter(Resources resources, LogoutHandler logoutHandler) {
        super(logoutHandler);

        this.resources = resources;
    }

    /**
     * Uses the category's colour string when it has one, otherwise the no_category colour
     * resource. A non-empty string that Color.parseColor cannot read throws
     * IllegalArgumentException.
     */
    public int getColor() {
        if (!TextUtils.isEmpty(tipsItem.getCategoryColor())) {
            return Color.parseColor(tipsItem.getCategoryColor());
        }

        return ResourcesCompat.getColor(resources, R.color.no_category, null);
    }

    public int getThumbnailVisibility() {
        return tipsItem.getThumbnail() != null ? View.VISIBLE : View.GONE;
    }

    /**
     * Returns an empty string when the tip has no thumbnail or the thumbnail has no mobile
     * endpoint. Otherwise it appends the endpoint to the host returned by ServerSetting.host.
     */
    public String getThumbnailUrl() {
        if (tipsItem.getThumbnail() == null) {
            return "";
        }

        String mobileEndpoint = tipsItem.getThumbnail().getMobileEndpoint();
        if (mobileEndpoint == null) {
            return "";
        }

        return ServerSetting.host("https://content.example", "") + mobileEndpoint;
    }

    public String getTitle() {
        return tipsItem.getTitle();
    }

    public void setListener(BeHealthyTipsItemListener listener) {
        this.listener = listener;
    }

    public void setTipsItem(BeHealthyTipsItem tipsItem) {
        this.tipsItem = tipsItem;
    }

    public View.OnClickListener getOnClickListener() {
        return view -> listener.onTipClicked(tipsItem);
    }
}
