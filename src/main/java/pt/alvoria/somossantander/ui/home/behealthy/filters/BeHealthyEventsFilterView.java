/*
 * Dialog view for filtering events by a start date, an end date and one option from a list.
 * setupBinding inflates the layout, binds the view model and attaches this view, which starts
 * loading the options; initialize then builds the options list. The view model calls back through
 * BeHealthyDateFilterView to open a date picker, resize the list, and report an applied filter or
 * a dismissal. This class forwards those reports to the EventsFilterListener. Picked dates return
 * through onDateSet and tapped options through the adapter, and both go into the view model.
 */
package pt.alvoria.somossantander.ui.home.behealthy.filters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.viewmodel.TripleFormViewModel;
import pt.alvoria.somossantander.databinding.BeHealthyEventsFilterBinding;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.helpers.MathUtils;

public class BeHealthyEventsFilterView extends BaseDialogView<BeHealthyEventsFilterBinding>
        implements BeHealthyDateFilterView, DatePickerDialog.OnDateSetListener {

    /**
     * Assigned by BeHealthyEventsFilterViewInjector; setupBinding and setupOptionsList both
     * dereference it, so it must be set before they run.
     */
    @Inject
    BeHealthyEventsFilterViewModel viewModel;

    /**
     * May be null, in which case the forwarding methods do nothing.
     */
    private EventsFilterListener filterListener;

    public BeHealthyEventsFilterView(Context context) {
        super(context);
        initialize();
    }

    public BeHealthyEventsFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public BeHealthyEventsFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        // Layout previews skip list setup, because it needs the binding and the view model.
        if (isInEditMode()) {
            return;
        }

        setupOptionsList();
    }

    private void setupOptionsList() {
        RecyclerView view = binding.recyclerView;
        view.setLayoutManager(new LinearLayoutManager(getContext()));

        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.line));
        view.addItemDecoration(divider);

        // Tapping an option makes it the filter's topic and flips the toggle's visibility.
        BeHealthyFilterTextAdapter adapter = new BeHealthyFilterTextAdapter(viewModel.getOptions());
        adapter.setOnFilterTextClickListener(value -> viewModel.applyTopic(value));
        view.setAdapter(adapter);

        // The height is set here only when options already exist. clamp keeps the row count
        // between 1 and 3, so 2 options give 2 rows and 5 give 3 rows. With no options yet, the
        // layout height stays until the view model's load completes and calls setOptionsHeight.
        int numberOfRows = viewModel.getOptions().size();
        if (numberOfRows > 0) {
            numberOfRows = MathUtils.clamp(viewModel.getOptions().size(), 1,3);
            final int rowHeight = getResources().getDimensionPixelSize(R.dimen.input_box_height);
            view.getLayoutParams().height = rowHeight * numberOfRows;
        }
    }

    @Override
    public void showDate(Calendar initialCalendar) {
        // The picker opens on today, but its earliest selectable day is initialCalendar. The view
        // model sets that calendar to the chosen start date when the end date is being picked.
        Calendar now = Calendar.getInstance();

        DatePickerDialog dialog = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        dialog.setAccentColor(getResources().getColor(R.color.primary));
        dialog.setMinDate(initialCalendar);
        // getActivity() must return an activity that has a support fragment manager for the dialog
        // to show.
        dialog.show(getActivity().getSupportFragmentManager(), "DatePickerDialog");
    }

    @Override
    public void dismiss() {
        if (filterListener != null) {
            filterListener.onCleared();
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // DatePickerDialog counts months from 0, so monthOfYear 2 becomes month 3. date_format
        // receives day, month and year, in that order.
        String date = getResources().getString(R.string.date_format);
        viewModel.applyDate(String.format(date, dayOfMonth, monthOfYear + 1, year));
    }

    public void setFilterClickListener(EventsFilterListener listener) {
        filterListener = listener;
    }

    @Override
    protected void setupBinding(LayoutInflater from) {
        binding = BeHealthyEventsFilterBinding.inflate(from, this, true);
        binding.setViewModel(viewModel);
        viewModel.attachView(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_be_healthy_events_filter;
    }

    @Override
    public void showFilterOptions(TripleFormViewModel filterState) {
        if (filterListener != null) {
            filterListener.onSelected(filterState);
        }
    }

    @Override
    public void setOptionsHeight(int height) {
        BindingAdapters.setHeight(binding.recyclerView, height);
    }

    /**
     * Implemented by the host to receive an applied filter or a cancel.
     */
    public interface EventsFilterListener {
        void onSelected(TripleFormViewModel filterState);

        void onCleared();
    }
}
