/*
 * Feeds menu entries from an observable list to a RecyclerView, inflating a MenuItemBinding for
 * each row and giving every holder the menu listener, which the holder passes on to the embedded
 * menu item view when it binds.
 */
package pt.alvoria.somossantander.ui.home.menu.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;

import pt.alvoria.somossantander.adapters.ObservableListAdapter;
import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.data.business.models.MenuItem;
import pt.alvoria.somossantander.databinding.MenuItemBinding;
import pt.alvoria.somossantander.ui.home.menu.MenuLayoutView;

public class MenuItemAdapter extends ObservableListAdapter<MenuItemBinding, MenuItem> {

    /**
     * Passed unchanged to each holder; selected entries are reported through it.
     */
    private MenuLayoutView.MenuItemListener menuListener;

    public MenuItemAdapter(ObservableArrayList<MenuItem> items, MenuLayoutView.MenuItemListener menuListener) {
        super(items);
        this.menuListener = menuListener;
    }

    @Override
    public TypedViewHolder<MenuItemBinding, MenuItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        MenuItemBinding binding = MenuItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MenuItemViewHolder(binding, menuListener);
    }
}
