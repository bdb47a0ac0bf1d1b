/*
 * A row's view model uses this to report a tapped news item.
 */
package pt.alvoria.somossantander.ui.home.news.list;

import pt.alvoria.somossantander.data.business.models.NewsItem;

interface NewsItemCallback {
    void onItemClicked(NewsItem item);
}
