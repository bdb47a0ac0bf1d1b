/*
 * Dialog view that lists tip categories and reports the chosen one. setupBinding inflates the
 * layout, binds the presenter and attaches this view; initialize then builds the category list,
 * whose taps go to the presenter's selectCategory. The presenter calls back through setSelection,
 * clearSelection and setOptionsHeight. setSelection and clearSelection forward to the
 * TipsFilterListener when one is set.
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
import pt.alvoria.somossantander.viewmodel.TipCategoryViewModel;
import pt.alvoria.somossantander.databinding.BeHealthyFilterBinding3;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.helpers.MathUtils;

public class BeHealthyTipsFilterView extends BaseDialogView<BeHealthyFilterBinding3> implements BeHealthyTipsFilterView2 {

    /**
     * setupBinding and initialize both dereference it, so it must be set before they run.
     */
    @Inject
    BeHealthyTipsFilterPresenter presenter;

    private TipsFilterListener filterListener;

    /**
     * This two-argument constructor is the only one, and it is the one layout inflation calls, so
     * the view can come from a layout but not from code with just a Context.
     */
    public BeHealthyTipsFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        // Layout previews skip list setup, because it needs the binding and the presenter.
        if (isInEditMode()) {
            return;
        }

        setupTipsList();
    }

    private void setupTipsList() {
        RecyclerView view = binding.tipsList;
        view.setLayoutManager(new LinearLayoutManager(getContext()));

        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.line));
        view.addItemDecoration(divider);

        BeHealthyTipCategoryAdapter adapter = new BeHealthyTipCategoryAdapter(presenter.getCategories());
        adapter.setOnCategoryClickListener(value -> presenter.selectCategory(value));
        view.setAdapter(adapter);

        // Height is set only when categories exist, at 1 to 3 rows: 2 categories give 2 rows and 8
        // give 3. An empty list keeps the layout height.
        int numberOfRows = presenter.getCategories().size();
        if (numberOfRows > 0) {
            numberOfRows = MathUtils.clamp(presenter.getCategories().size(), 1, 3);
            final int rowHeight = getResources().getDimensionPixelSize(R.dimen.input_box_height);

            BindingAdapters.setHeight(view, rowHeight * numberOfRows);
        }

    }

    @Override
    public void clearSelection() {
        if (filterListener != null) {
            filterListener.onCleared();
        }
    }

    public void setFilterClickListener(TipsFilterListener listener) {
        filterListener = listener;
    }

    @Override
    protected void setupBinding(LayoutInflater from) {
        binding = BeHealthyFilterBinding3.inflate(from, this, true);
        binding.setFilters(presenter);
        // The binding is assigned before attaching so the presenter's callbacks can reach the
        // list.
        presenter.attach(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_be_healthy_tips_filter;
    }

    @Override
    public void setSelection(TipCategoryViewModel data) {
        if (filterListener != null) {
            filterListener.onSelected(data);
        }
    }

    @Override
    public void setOptionsHeight(int height) {
        BindingAdapters.setHeight(binding.tipsList, height);
    }

    public interface TipsFilterListener {
        void onSelected(TipCategoryViewModel data);

        void onCleared();
    }
}
