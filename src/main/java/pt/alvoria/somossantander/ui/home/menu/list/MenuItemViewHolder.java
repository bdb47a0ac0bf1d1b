/*
 * Row holder for the menu list that hands binding to the menu item view inside its layout, passing
 * the row binding and the listener it got from the adapter.
 */
package pt.alvoria.somossantander.ui.home.menu.list;

import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.data.business.models.MenuItem;
import pt.alvoria.somossantander.databinding.MenuItemBinding;
import pt.alvoria.somossantander.ui.home.menu.MenuLayoutView;

public class MenuItemViewHolder extends TypedViewHolder<MenuItemBinding, MenuItem> {

    private MenuLayoutView.MenuItemListener menuListener;

    public MenuItemViewHolder(MenuItemBinding binding, MenuLayoutView.MenuItemListener menuListener) {
        super(binding);
        this.menuListener = menuListener;
    }

    @Override
    public void bind(MenuItem item) {
        binding.menuItemView.bind(item, binding, menuListener);

    }
}
