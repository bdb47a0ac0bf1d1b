package pt.alvoria.somossantander.ui.home.menu;

import androidx.databinding.ObservableArrayList;

import pt.alvoria.somossantander.data.business.models.MenuItem;

/**
 * Callbacks that MenuPresenter uses to report a load outcome: the repository's item list on
 * success, or the error on failure.
 */
interface MenuView {
    void showMenuItems(ObservableArrayList<MenuItem> items);
    void showError(Throwable error);
}
