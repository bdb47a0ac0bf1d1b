package pt.alvoria.somossantander.ui.home.news;

import androidx.databinding.ObservableArrayList;

import pt.alvoria.somossantander.activities.AlertDialogShower;
import pt.alvoria.somossantander.data.business.models.NewsItem;

/**
 * Contract the news presenter drives. setHasMoreItems is always called before each batch of items
 * is shown.
 */
interface NewsView extends AlertDialogShower {
    void showNewsItems(ObservableArrayList<NewsItem> items);
    void setHasMoreItems(boolean hasMoreItems);
    void showError(Throwable error);
}
