/*
 * Custom view inside each about-menu row. bind gives it the row binding, its injected view model
 * and the click listener. A click on the row comes back through setItem and is forwarded to that
 * listener.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.about.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.data.business.models.start_menu.AboutMenuItem;
import pt.alvoria.somossantander.databinding.AboutMenuItemBinding;
import pt.alvoria.somossantander.ui.app_entry.start_menu.about.AboutMenuActions;

public class AboutMenuItemView extends BaseDialogView<AboutMenuItemBinding> implements AboutMenuItemListener {

	@Inject
	AboutMenuItemViewModel presenter;

	private AboutMenuActions.AboutMenuListener listener;

	public AboutMenuItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setItem(AboutMenuItem item) {
		// listener is set only in bind, so bind must have run for this row before a click arrives
		// here.
		listener.onMenuItemClick(item);
	}

	public void bind(AboutMenuItem item, AboutMenuItemBinding binding, AboutMenuActions.AboutMenuListener listener) {
		this.listener = listener;
		this.binding = binding;
		binding.setItem(presenter);
		// The view is attached before the item is stored, and the view model reads both when a
		// click happens.
		presenter.attachView(this);
		presenter.setItem(item);
	}

	@Override
	protected int getLayout() {
		return 0;
	}

	@Override
	protected void setupBinding(LayoutInflater inflater) {

	}
}
