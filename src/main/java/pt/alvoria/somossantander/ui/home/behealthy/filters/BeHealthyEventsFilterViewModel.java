/*
 * Holds the state behind the events filter dialog. The start date, end date and topic live in a
 * TripleFormViewModel as first, second and third, beside copies of the kept values. attachView
 * stores the view and loads the filter options from the repository, then refreshes the bindings
 * and resizes the list. Click listeners made here choose which date to pick, validate and report
 * the filter, restore the kept values on cancel, or blank fields; applyDate and applyTopic take
 * the view's picks. A view must be attached before any listener fires or a height is computed,
 * since they call into it.
 */
package pt.alvoria.somossantander.ui.home.behealthy.filters;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import pt.alvoria.somossantander.ErrorReporter;
import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.viewmodel.TripleFormViewModel;
import pt.alvoria.somossantander.repository2.BeHealthyContentRepository;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;
import pt.alvoria.somossantander.ui.helpers.MathUtils;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public class BeHealthyEventsFilterViewModel
        extends ErrorHandlingViewModel<BeHealthyDateFilterView> {

    private final BeHealthyFilterToggle toggle;
    private final BeHealthyContentRepository repository;
    private final LogoutHandler eventBus;
    private final DateFormatter dateParser;
    /**
     * Null until attachView.
     */
    private BeHealthyDateFilterView view;
    private TripleFormViewModel filterState;
    /**
     * startDate, endDate and selectedTopic are the kept values that the cancel listener writes
     * back into the form.
     */
    private String startDate;
    private String endDate;
    private String selectedTopic;
    /**
     * Which date the next pick fills: 0 is the start, 1 the end, -1 none.
     */
    private int selectedOption;

    @Inject
    BeHealthyEventsFilterViewModel(BeHealthyFilterToggle toggle,
                                   BeHealthyContentRepository repository,
                                   LogoutHandler logoutHandler,
                                   TripleFormViewModel filterData,
                                   DateFormatter dateFormatter) {
        super(logoutHandler);

        this.toggle = toggle;
        this.repository = repository;
        this.eventBus = logoutHandler;
        this.filterState = filterData;
        this.dateParser = dateFormatter;

        selectedOption = -1;
    }

    private boolean validateDates() {
        if (!filterState.isValid()) {
            // On invalid input, an error dialog is shown and the kept values stay as they were.
            view.showMessageDialog(R.string.error_filter_smaller_end_date, -1);
            return false;
        }

        return true;
    }

    private Calendar getInitialCalendar() {
        Calendar calendar = Calendar.getInstance();

        // Only when the end date is being picked and a start date is set does the calendar move to
        // that start date. Otherwise, or when parsing returns null, it stays at now.
        if (selectedOption == 1 && !TextUtils.isEmpty(filterState.getFirst())) {
            Date startDate = dateParser.parseDisplayDate(filterState.getFirst());
            if (startDate != null) {
                calendar.setTime(startDate);
            }
        }

        return calendar;
    }

    private void loadOptions() {
        repository.loadFilters()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the base class's disposables so the load can be disposed
                        // with the view model.
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        // Data binding property ids of the options list
                        notifyPropertyChanged(27);
                        notifyPropertyChanged(28);
                        // The view must still be attached here, since resizing goes through it.
                        view.setOptionsHeight(getContentHeight());
                    }

                    @Override
                    public void onError(Throwable e) {
                        eventBus.getErrorMessage(e);
                    }
                });
    }

    ObservableArrayList<String> getOptions() {
        return repository.getEventsDistricts();
    }

    public int getContentHeight() {
        // clamp turns 0 options into 1 row, 2 into 2, and 6 into 3; the row count is multiplied by
        // the input_box_height pixel size.
        final int numberOfRows = MathUtils.clamp(getOptions().size(), 1,3);
        final int rowHeight = view.getResources().getDimensionPixelSize(R.dimen.input_box_height);
        return rowHeight * numberOfRows;
    }

    public TripleFormViewModel getFilterState() {
        return filterState;
    }

    public BeHealthyFilterToggle getToggle() {
        return toggle;
    }

    public View.OnClickListener createApplyListener() {
        return clickedView -> {
            // Only a valid form is kept and reported; otherwise validateDates has already shown
            // the error.
            if (validateDates()) {
                startDate = filterState.getFirst();
                endDate = filterState.getSecond();
                selectedTopic = filterState.getThird();
                view.showFilterOptions(filterState);
            }
        };
    }

    public View.OnClickListener createCancelListener() {
        // Cancel copies the kept values back into the form, undoing edits since they were last
        // kept, then calls view.dismiss, which the filter view reports as onCleared.
        return clickedView -> {
            filterState.setFirst(startDate);
            filterState.setSecond(endDate);
            filterState.setThird(selectedTopic);
            view.dismiss();
        };
    }

    public View.OnClickListener createClearListener() {
        // Blanks only the two dates and the date choice; the topic and the kept values are
        // untouched, so a later cancel brings the dates back.
        return clickedView -> {
            selectedOption = -1;
            filterState.setSecond("");
            filterState.setFirst("");
        };
    }

    public View.OnClickListener createStartDateListener() {
        // This listener clears only the topic, the form's third value.
        return view -> filterState.setThird("");
    }

    public View.OnClickListener createToggleListener() {
        return clickedView -> toggle.toggle();
    }

    @Override
    public void attachView(BeHealthyDateFilterView view) {
        this.view = view;
        loadOptions();
    }

    public View.OnClickListener createOptionListener(int option) {
        return clickedView -> {
            // The option is stored before the picker opens, so applyDate knows which field the
            // picked date belongs to.
            selectedOption = option;
            view.showDate(getInitialCalendar());
        };
    }

    public int getOptionsVisibility() {
        // The options row is shown only with two or more options.
        return getOptions().size() > 1 ? View.VISIBLE : View.GONE;
    }

    void applyDate(String date) {
        // Each pick updates both the kept value and the form, so cancel does not undo a picked
        // date. Option values other than 0 and 1 are ignored, and -1 is logged.
        if (selectedOption != -1) {
            switch (selectedOption) {
                case 0:
                    startDate = date;
                    filterState.setFirst(date);
                    break;
                case 1:
                    endDate = date;
                    filterState.setSecond(date);
                    break;
            }
        } else {
            ErrorReporter.logWithoutTag("Unable to set filter date due to invalid selected option: " + selectedOption);
        }
    }

    void applyTopic(String value) {
        // A topic pick also flips the toggle's visibility.
        selectedTopic = value;
        filterState.setThird(value);
        toggle.toggle();
    }

    public void clear() {
    }
}
