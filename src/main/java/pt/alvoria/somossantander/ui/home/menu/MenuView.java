package pt.alvoria.somossantander.ui.home.menu;

import androidx.databinding.m;

import pt.alvoria.somossantander.data.business.models.MenuItem;

/**
 * Screen contract the menu presenter drives after each load attempt.
 */
interface MenuView {
    void showMenuItems(m<MenuItem> items);
    void showError(Throwable error);
}
