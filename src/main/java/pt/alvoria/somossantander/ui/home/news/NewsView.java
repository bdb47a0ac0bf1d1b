package pt.alvoria.somossantander.ui.home.news;

import androidx.databinding.ObservableArrayList;

import pt.alvoria.somossantander.activities.AlertDialogShower;
import pt.alvoria.somossantander.data.business.models.NewsItem;

/**
 * Contract the news presenter drives. setLastPage is always called before each batch of items
 * is shown.
 */
interface NewsView extends AlertDialogShower {
    void showNewsItems(ObservableArrayList<NewsItem> items);
    void setLastPage(boolean lastPage);
    void showError(Throwable error);
}
