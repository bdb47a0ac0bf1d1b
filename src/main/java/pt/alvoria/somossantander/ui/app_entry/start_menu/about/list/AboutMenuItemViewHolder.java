/*
 * Row holder that passes each bound item to the AboutMenuItemView inside its binding, together
 * with that binding and the listener fixed at construction.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.about.list;

import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.data.business.models.start_menu.AboutMenuItem;
import pt.alvoria.somossantander.databinding.AboutMenuItemBinding;
import pt.alvoria.somossantander.ui.app_entry.start_menu.about.AboutMenuActions;

public class AboutMenuItemViewHolder extends TypedViewHolder<AboutMenuItemBinding, AboutMenuItem> {

	private AboutMenuActions.AboutMenuListener listener;

	public AboutMenuItemViewHolder(AboutMenuItemBinding binding, AboutMenuActions.AboutMenuListener listener) {
		super(binding);
		this.listener = listener;
	}

	@Override
	public void bind(AboutMenuItem item) {
		// When a recycled holder rebinds here, the view model's item is replaced with the new one.
		binding.aboutMenuItemView.bind(item, binding, listener);
	}
}
