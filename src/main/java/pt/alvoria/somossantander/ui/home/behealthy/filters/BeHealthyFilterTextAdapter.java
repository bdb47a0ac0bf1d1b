/*
 * Turns an observable list of strings into rows inflated from the district item layout, each wired
 * to report taps through the filter text click listener.
 */
package pt.alvoria.somossantander.ui.home.behealthy.filters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;

import pt.alvoria.somossantander.adapters.ObservableListAdapter;
import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.databinding.DistrictItemBinding;

public class BeHealthyFilterTextAdapter extends ObservableListAdapter<DistrictItemBinding, String> {

    private BeHealthyFilterTextViewHolder.OnFilterTextClickListener listener;

    public BeHealthyFilterTextAdapter(ObservableArrayList<String> observableList) {
        super(observableList);
    }

    /**
     * Set this before rows are created: onCreateViewHolder hands each holder the listener held at
     * that moment, so holders made earlier keep the old one.
     */
    public void setOnFilterTextClickListener(BeHealthyFilterTextViewHolder.OnFilterTextClickListener listener) {
        this.listener = listener;
    }

    @Override
    public TypedViewHolder<DistrictItemBinding, String> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        DistrictItemBinding binding = DistrictItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new BeHealthyFilterTextViewHolder(binding, listener);
    }
}
