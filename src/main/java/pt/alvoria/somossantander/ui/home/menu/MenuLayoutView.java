package pt.alvoria.somossantander.ui.home.menu;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.data.business.models.MenuItem;
import pt.alvoria.somossantander.databinding.MenuBinding;
import pt.alvoria.somossantander.ui.home.menu.list.MenuItemAdapter;

/**
 * Hosts the menu dialog. setupBinding inflates the layout, binds and attaches the injected
 * presenter (which starts loading at once), and wires the error view's retry button back to
 * loadMenu. The presenter answers through showMenuItems or showError, and a tapped item is
 * forwarded to whichever MenuItemListener is set. Both injected fields must be assigned before
 * setupBinding runs, because it dereferences them.
 */
public class MenuLayoutView extends BaseDialogView<MenuBinding> implements MenuView {

    @Inject
    MenuPresenter presenter;

    @Inject
    AnalyticsManager analyticsManager;

    public interface MenuItemListener {
        void onItemSelected(MenuItem menu);
    }

    private MenuItemListener menuListener;

    public MenuLayoutView(Context context) {
        super(context);
    }

    /**
     * Redraws only position 0 of the adapter that showMenuItems installed.
     */
    public void refreshFirstItem() {
        binding.recyclerView.getAdapter().notifyItemChanged(0);
    }


    @Override
    public void showMenuItems(ObservableArrayList<MenuItem> items) {
        // Runs on every load and on every repository change event, so each call installs a fresh
        // layout manager and adapter rather than updating the old ones. The click lambda reads
        // menuListener at click time, so a listener set later still receives clicks.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new MenuItemAdapter(items, item -> {
            if (menuListener != null) {
                menuListener.onItemSelected(item);
            }
        }));
    }

    public void setMenuListener(MenuItemListener listener) {
        menuListener = listener;
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {
        // Order matters: binding must exist before setMenu, and attachView starts loadMenu, whose
        // callbacks reach back into binding through showMenuItems or showError.
        binding = MenuBinding.inflate(inflater, this, true);
        binding.setMenu(presenter);
        presenter.attachView(this);
        binding.errorView.setAnalyticsManager(analyticsManager);
        binding.errorView.setButtonListener(v -> presenter.loadMenu());
    }

    /**
     * Each menu visit builds a new view, so a detached one is never shown again.
     */
    @Override
    protected void onDetachedFromWindow() {
        presenter.stop();
        super.onDetachedFromWindow();
    }

    @Override
    public void showError(Throwable error) {
        binding.errorView.setError(error);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_menu;
    }
}
