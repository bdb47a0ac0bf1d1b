/*
 * Assigns a presenter directly to a menu item view's package-visible field.
 */
package pt.alvoria.somossantander.ui.home.menu.list;

public final class MenuItemViewBinder {

    public static void bindPresenter(MenuItemView view, MenuItemPresenter presenter) {
        view.presenter = presenter;
    }
}
