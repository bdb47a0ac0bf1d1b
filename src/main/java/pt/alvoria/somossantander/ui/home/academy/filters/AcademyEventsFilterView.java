/*
 * Presents a dialog view that filters academy events by date and acts as the navigator for
 * AcademyEventsFilterViewModel. setupBinding inflates the layout, binds the injected view model
 * and registers this view with it. The view model then calls back onDateChanged to open a date
 * picker, and onSelectionChanged to report the final filter to a FilterClickListener. Each picked
 * date returns through onDateSet, which formats it and stores it in the view model. setCloseItSelf
 * passes the dismiss callback down to the view model, which calls it when filtering completes or
 * the filter is reset.
 */
package pt.alvoria.somossantander.ui.home.academy.filters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.databinding.AcademyEventsFilterBinding;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.viewmodel.TripleFormViewModel;

public final class AcademyEventsFilterView extends BaseDialogView<AcademyEventsFilterBinding> implements AcademyVideosFilterNavigator,
                                                                                                         DatePickerDialog.OnDateSetListener {

    public AcademyEventsFilterView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        if (isInEditMode()) {
            return;
        }
    }

    @Override protected int getLayout() {
        return R.layout.view_academy_events_filter;
    }

    @Override protected void setupBinding(LayoutInflater inflater) {
        // viewModel must already be injected when this runs, otherwise a NullPointerException is
        // thrown before the view can register itself with it.
        AcademyEventsFilterBinding binding = AcademyEventsFilterBinding.inflate(inflater, this, true);
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ((AcademyEventsFilterBinding) binding).setViewModel(this.viewModel);
        AcademyEventsFilterViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.setView(this);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Filled by AcademyEventsFilterViewMembersInjector.
     */
    @Inject
    public AcademyEventsFilterViewModel viewModel;

    @Override public void onDateSet(DatePickerDialog view, int year, int month, int dayOfMonth) {
        String dateFormat = getResources().getString(R.string.date_format);

        AcademyEventsFilterViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // DatePickerDialog months are zero-based, hence month+1: a picked month index of 2 is
            // written as 3. The arguments go in day, month, year order to match the date_format
            // placeholders.
            String filterDate = String.format(dateFormat, dayOfMonth, month+1, year);
            viewModel.setFilterDate(filterDate);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override public void onDateChanged(Calendar minDate) {
        // The picker opens on today and cannot go earlier than minDate, which the view model sets
        // to today or to the chosen start date.
        final Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH));

        dpd.setAccentColor(getResources().getColor(R.color.primary));
        dpd.setMinDate(minDate);

        FragmentActivity activity = getActivity();
        // The dialog is shown through the activity's support fragment manager, so a null activity
        // here throws NullPointerException.
        dpd.show(activity.getSupportFragmentManager(), "DatePickerDialog");
    }

    /**
     * Receives the filter model when the user confirms a search.
     */
    public static interface FilterClickListener {

        public void onFilterApplied(TripleFormViewModel tripleFormViewModel);
    }

    @Override public void onSelectionChanged(TripleFormViewModel eventsFilterModel) {
        // Without a listener the selection is dropped.
        if (filterClickListener != null) {
            FilterClickListener listener = this.filterClickListener;
            if (listener != null) {
                listener.onFilterApplied(eventsFilterModel);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }

    private Function0<Unit> closeItSelf;

    private FilterClickListener filterClickListener;

    public final Function0<Unit> getCloseItSelf() {
        return this.closeItSelf;
    }

    /**
     * The callback is also handed to the view model, which needs it before its search or reset
     * buttons can close the dialog. Passing null clears only this view's copy.
     */
    public final void setCloseItSelf(Function0<Unit> closeItSelf) {
        this.closeItSelf = closeItSelf;
        if (closeItSelf != null) {
            AcademyEventsFilterViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.setCloseItSelf(closeItSelf);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    public final void setFilterClickListener(FilterClickListener filterClickListener) {
        this.filterClickListener = filterClickListener;
    }

    public AcademyEventsFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AcademyEventsFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
