/*
 * Exposes one news item to its row layout as a category colour, thumbnail visibility, thumbnail
 * URL and click listener. The click listener reports the item to the callback set by setListener.
 * setNewsItem must run before any getter is read, because each getter reads the item without a
 * null check.
 */
package pt.alvoria.somossantander.ui.home.news.list;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.data.business.models.NewsItem;
import pt.alvoria.somossantander.di.network.ServerSetting;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public class NewsItemViewModel extends ErrorHandlingViewModel<NewsItemCallback> {
	private NewsItem newsItem;
    private Resources resources;
    private NewsItemCallback listener;

    @Inject
    public NewsItemViewModel(LogoutHandler logoutHandler, Resources resources) {
        super(logoutHandler);
        this.resources = resources;
    }

    public void setListener(NewsItemCallback listener) {
        this.listener = listener;
    }

    public void setNewsItem(NewsItem newsItem) {
        this.newsItem = newsItem;
    }

    /**
     * A non-empty colour string goes to Color.parseColor, which throws IllegalArgumentException on
     * a format it does not accept. An empty or null string falls back to the no_category colour
     * resource.
     */
    public int getCategoryColorValue() {
        if(!TextUtils.isEmpty(this.newsItem.getCategoryColor())) {
            return Color.parseColor(this.newsItem.getCategoryColor());
        }

        return androidx.core.content.res.ResourcesCompat.getColor(resources, R.color.no_category, null);
    }

	public NewsItem getNewsItem() {
		return newsItem;
	}

    public View.OnClickListener getClickListener() {
        return v -> listener.onItemClicked(this.newsItem);
    }

    public int getThumbnailVisibility() {
        return this.newsItem.getThumbnail() != null? View.VISIBLE: View.GONE;
    }

    /**
     * Returns an empty string when there is no thumbnail or no mobile endpoint. Otherwise it
     * appends the endpoint to the host returned by ServerSetting.host.
     */
    public String getThumbnailUrl() {
        if(newsItem.getThumbnail() == null) {
            return "";
        } else {
            String url = newsItem.getThumbnail().getMobileEndpoint();
            if(url == null) {
                return "";
            } else {
                return ServerSetting.host("https://cms.example", "") + url;
            }
        }
    }
}
