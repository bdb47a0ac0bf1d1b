/*
 * Callback through which a row's view model reports a clicked item.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.about.list;

import pt.alvoria.somossantander.data.business.models.start_menu.AboutMenuItem;

interface AboutMenuItemListener {

	void setItem(AboutMenuItem item);
}
