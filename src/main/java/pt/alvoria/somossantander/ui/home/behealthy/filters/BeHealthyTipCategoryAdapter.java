/*
 * Turns an observable list of tip categories into rows inflated from the tips category item
 * layout; each holder shows a category's name and reports taps on it through the category click
 * listener.
 */
package pt.alvoria.somossantander.ui.home.behealthy.filters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;

import pt.alvoria.somossantander.adapters.ObservableListAdapter;
import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipCategory;
import pt.alvoria.somossantander.databinding.TipsCategoryItemBinding;

public class BeHealthyTipCategoryAdapter extends ObservableListAdapter<TipsCategoryItemBinding, BeHealthyTipCategory> {
    private BeHealthyTipCategoryViewHolder.OnCategoryClickListener listener;

    public BeHealthyTipCategoryAdapter(ObservableArrayList<BeHealthyTipCategory> observableList) {
        super(observableList);
    }

    /**
     * Call before rows are created: onCreateViewHolder passes the listener held at that time into
     * each new holder, and replacing it later leaves existing holders unchanged.
     */
    public void setOnCategoryClickListener(BeHealthyTipCategoryViewHolder.OnCategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public TypedViewHolder<TipsCategoryItemBinding, BeHealthyTipCategory> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        TipsCategoryItemBinding binding = TipsCategoryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new BeHealthyTipCategoryViewHolder(binding, listener);
    }
}
