/*
 * A view inside each menu row layout that puts its injected presenter into the row's binding and
 * forwards presenter clicks to the menu listener. bind can run many times as rows are recycled,
 * and each call replaces the listener, the binding and the presenter's item.
 */
package pt.alvoria.somossantander.ui.home.menu.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.data.business.models.MenuItem;
import pt.alvoria.somossantander.databinding.MenuItemBinding;
import pt.alvoria.somossantander.ui.home.menu.MenuLayoutView;

public class MenuItemView extends BaseDialogView<MenuItemBinding> implements MenuItemClickListener {

    @Inject
    MenuItemPresenter presenter;

    private MenuLayoutView.MenuItemListener menuListener;

    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {

    }

    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        // Throws if a click arrives before bind has set the listener.
        this.menuListener.onItemSelected(menuItem);
    }

    public void bind(MenuItem menuItem, MenuItemBinding binding, MenuLayoutView.MenuItemListener menuListener) {
        this.menuListener = menuListener;
        this.binding = binding;
        binding.setItem(this.presenter);
        this.presenter.setListener(this);
        this.presenter.setMenuItem(menuItem);

    }
}
