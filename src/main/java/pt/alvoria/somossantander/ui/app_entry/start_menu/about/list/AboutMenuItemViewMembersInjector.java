/*
 * Writes an injected AboutMenuItemViewModel into the view's package-private presenter field.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.about.list;

public final class AboutMenuItemViewMembersInjector {
	public static void setPresenter(AboutMenuItemView aboutMenuItemView, AboutMenuItemViewModel presenter) {
		aboutMenuItemView.presenter = presenter;
	}
}
