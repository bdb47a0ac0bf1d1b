/*
 * Dialog view for filtering infos with two lists: the first fills the form's first value and the
 * second fills its second value. setupBinding inflates the layout, binds the view model and
 * attaches this view, which starts loading the options; initialize then builds both lists. The
 * view model calls back through BeHealthyInfosFilterContract to resize the lists and to report an
 * applied or cleared filter. This class forwards those reports to the InfosFilterListener when one
 * is set.
 */
package pt.alvoria.somossantander.ui.home.behealthy.filters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.viewmodel.PairFormViewModel;
import pt.alvoria.somossantander.databinding.BeHealthyFilterBinding;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.helpers.MathUtils;

public class BeHealthyInfosFilterView extends BaseDialogView<BeHealthyFilterBinding> implements BeHealthyInfosFilterContract {

    /**
     * setupBinding and initialize both dereference it, so it must be set before they run.
     */
    @Inject
    BeHealthyInfosFilterViewModel viewModel;

    /**
     * When null, selections and clears go nowhere.
     */
    private InfosFilterListener filterListener;

    public BeHealthyInfosFilterView(Context context) {
        super(context);
        initialize();
    }

    public BeHealthyInfosFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public BeHealthyInfosFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        // Layout previews skip list setup, because it needs the binding and the view model.
        if (isInEditMode()) {
            return;
        }

        setupFilterList();
        setupOptionsList();
    }

    private void setupFilterList() {
        RecyclerView view = binding.beHealthyFirstCategoryRecyclerView;
        view.setLayoutManager(new LinearLayoutManager(getContext()));

        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.line));
        view.addItemDecoration(divider);

        BeHealthyFilterTextAdapter adapter = new BeHealthyFilterTextAdapter(viewModel.getOptions());
        // A tapped option goes through setStartDate, which fills the form's first value and
        // toggles the categories list.
        adapter.setOnFilterTextClickListener(value -> viewModel.setStartDate(value));
        view.setAdapter(adapter);

        // The height is set only when options exist, at 1 to 3 rows: 1 option gives 1 row and 4
        // give 3. An empty list keeps the layout height until the load completes.
        int numberOfRows = viewModel.getOptions().size();
        if (numberOfRows > 0) {
            numberOfRows = MathUtils.clamp(viewModel.getOptions().size(), 1,3);
            final int rowHeight = getResources().getDimensionPixelSize(R.dimen.input_box_height);

            BindingAdapters.setHeight(view, rowHeight * numberOfRows);
        }
    }

    private void setupOptionsList() {
        RecyclerView view = binding.beHealthySubCategoryRecyclerView;
        view.setLayoutManager(new LinearLayoutManager(getContext()));

        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.line));
        view.addItemDecoration(divider);

        BeHealthyTipAdapter adapter = new BeHealthyTipAdapter(viewModel.getTopics());
        // A tapped item goes through setEndDate, which fills the form's second value and toggles
        // the tips list.
        adapter.setOnTipClickListener(value -> viewModel.setEndDate(value));
        view.setAdapter(adapter);


        // Same 1-to-3-row rule as the first list.
        int numberOfRows = viewModel.getTopics().size();
        if (numberOfRows > 0) {
            numberOfRows = MathUtils.clamp(viewModel.getTopics().size(), 1,3);
            final int rowHeight = getResources().getDimensionPixelSize(R.dimen.input_box_height);

            BindingAdapters.setHeight(view, rowHeight * numberOfRows);
        }
    }


    @Override
    public void onInfoSelected(PairFormViewModel filterState) {
        if (filterListener != null) {
            filterListener.onSelected(filterState);
        }
    }

    @Override
    public void clearFilter() {
        if (filterListener != null) {
            filterListener.onCleared();
        }
    }

    @Override
    public void setTopicsHeight(int height) {
        BindingAdapters.setHeight(binding.beHealthySubCategoryRecyclerView, height);
    }

    public void setFilterClickListener(InfosFilterListener listener) {
        filterListener = listener;
    }

    @Override
    protected void setupBinding(LayoutInflater from) {
        binding = BeHealthyFilterBinding.inflate(from, this, true);
        binding.setFilter(viewModel);
        // The binding is assigned before attaching because the load's callbacks resize the lists
        // through it.
        viewModel.attachView(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_be_healthy_infos_filter;
    }

    @Override
    public void setOptionsHeight(int height) {
        BindingAdapters.setHeight(binding.beHealthyFirstCategoryRecyclerView, height);
    }

    public interface InfosFilterListener {
        void onSelected(PairFormViewModel filterState);

        void onCleared();
    }
}
