/*
 * View that lists about-menu entries and passes user actions outward. setupBinding binds the
 * injected AboutMenuPresenter as view model, registers this as its view and puts an adapter over
 * the presenter's item list. Item taps go to AboutMenuListener. Apply clicks come back from the
 * presenter through onApplyClicked and go on to ApplyClickListener. The error view's button
 * reloads only when the device is online.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.about;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.data.business.models.start_menu.AboutMenuItem;
import pt.alvoria.somossantander.databinding.AboutBinding;
import pt.alvoria.somossantander.ui.app_entry.start_menu.about.list.AboutMenuItemAdapter;
import pt.alvoria.somossantander.ui.helpers.NetworkUtils;

public class AboutMenuActions extends BaseDialogView<AboutBinding> implements AboutMenuView {

    /**
     * Filled by AboutMenuPresenterInjector. setupBinding dereferences it, so it must be set before
     * binding setup runs.
     */
    @Inject
    AboutMenuPresenter presenter;

    private AboutMenuListener aboutMenuListener;

    private ApplyClickListener applyClickListener;

    public interface AboutMenuListener {
        void onMenuItemClick(AboutMenuItem item);
    }

    public interface ApplyClickListener {
        void onApplyClick();
    }

    public AboutMenuActions(final Context context) {
        super(context);
    }

    @Override
    public void onApplyClicked() {
        // Reached through the click listener that the presenter exposes, so applyClickListener
        // must have been set by then.
        applyClickListener.onApplyClick();
    }

    public void loadMenuItems() {
        presenter.loadMenuItems();
    }

    public void setAboutMenuListener(AboutMenuListener aboutMenuListener) {
        this.aboutMenuListener = aboutMenuListener;
    }

    public void setApplyClickListener(ApplyClickListener applyClickListener) {
        this.applyClickListener = applyClickListener;
    }

    @Override
    protected int getLayout() {
        return R.layout.view_about;
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {
        binding = AboutBinding.inflate(inflater, this, true);
        binding.setViewModel(presenter);
        presenter.setView(this);
        binding.menuList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The cast holds because the presenter creates its list as an ObservableArrayList and
        // never replaces it. The adapter is therefore given the very list that loadMenuItems
        // refills, and aboutMenuListener must be set before the first tap.
        binding.menuList.setAdapter(new AboutMenuItemAdapter((ObservableArrayList<AboutMenuItem>) presenter.getMenuItems(),
                item -> aboutMenuListener.onMenuItemClick(item)));
        binding.errorView.setButtonListener((View v) -> {
            // When offline the tap does nothing and the error stays shown.
            presenter.loadIfConnected(NetworkUtils.isConnected(getContext()));
        });
    }

    @Override
    public void showError(Throwable throwable) {
        binding.errorView.setError(throwable);
    }
}
