/*
 * RecyclerView adapter for about-menu items, backed by an ObservableArrayList. Every row it
 * creates shares the one listener passed to the constructor.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.about.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;

import pt.alvoria.somossantander.adapters.ObservableListAdapter;
import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.data.business.models.start_menu.AboutMenuItem;
import pt.alvoria.somossantander.databinding.AboutMenuItemBinding;
import pt.alvoria.somossantander.ui.app_entry.start_menu.about.AboutMenuActions;

public class AboutMenuItemAdapter extends ObservableListAdapter<AboutMenuItemBinding, AboutMenuItem> {

	private AboutMenuActions.AboutMenuListener listener;

	public AboutMenuItemAdapter(ObservableArrayList<AboutMenuItem> data, AboutMenuActions.AboutMenuListener listener) {
		super(data);
		this.listener = listener;
	}

	@Override
	public TypedViewHolder<AboutMenuItemBinding, AboutMenuItem> onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// attachToParent is false because the RecyclerView adds the row itself. viewType is
		// ignored, since every row uses the same layout.
		AboutMenuItemBinding binding = AboutMenuItemBinding.inflate(inflater, parent, false);
		return new AboutMenuItemViewHolder(binding, listener);
	}
}
