/*
 * Callback the menu item presenter uses to report a tapped entry.
 */
package pt.alvoria.somossantander.ui.home.menu.list;

import pt.alvoria.somossantander.data.business.models.MenuItem;

interface MenuItemClickListener {
    void onMenuItemClick(MenuItem menuItem);
}
