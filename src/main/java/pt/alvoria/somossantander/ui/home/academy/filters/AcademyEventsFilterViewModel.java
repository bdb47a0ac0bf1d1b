/*
 * Holds the state and button handlers of the academy events date filter. A shared
 * TripleFormViewModel carries the start date, end date and category. selectedOption records which
 * date the next picked date fills. Option buttons ask the navigator view to open a picker bounded
 * by calculateMinDate, and the view returns the result through setFilterDate. Search validates the
 * model, reports it to the view, runs the repository filter and closes the dialog on success;
 * reset restores the last picked values and closes it. setView and setCloseItSelf must be called
 * before the buttons are used.
 */
package pt.alvoria.somossantander.ui.home.academy.filters;

import android.text.TextUtils;
import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import pt.alvoria.somossantander.ErrorReporter;
import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.repository2.CachingAcademyRepository;
import pt.alvoria.somossantander.activities.AlertDialogShower;
import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.viewmodel.TripleFormViewModel;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class AcademyEventsFilterViewModel extends ErrorHandlingViewModel<AcademyVideosFilterNavigator> {

    public void setView(AcademyVideosFilterNavigator view) {
        this.view = view;
    }

    /**
     * Empties both date fields and forgets which date is being picked. startDate and endDate keep
     * their last values, so a later reset brings them back.
     */
    public final View.OnClickListener createClearClickListener() {
        return new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                selectedOption = -1;
                getFilterModel().setSecond("");
                getFilterModel().setFirst("");
            }
        };
    }

    /**
     * Each date button is built with its option index, 0 for the start date and 1 for the end
     * date, which setFilterDate later reads to choose the field.
     */
    public final View.OnClickListener createOptionClickListener(final int option) {
        return new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                selectedOption = option;
                AcademyVideosFilterNavigator navigator = AcademyEventsFilterViewModel.this.view;
                if (navigator != null) {
                    // setView must have been called; a null view throws NullPointerException.
                    navigator.onDateChanged(calculateMinDate());
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
        };
    }

    /**
     * Search runs only when validateDates passes, and the view hears about the filter before the
     * repository starts filtering.
     */
    public final View.OnClickListener createSearchClickListener() {
        return new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (validateDates()) {
                    AcademyVideosFilterNavigator navigator = AcademyEventsFilterViewModel.this.view;
                    if (navigator != null) {
                        navigator.onSelectionChanged(getFilterModel());
                        academyRepository.filterEvents(getFilterModel())
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public final void accept(Disposable disposable) {
                                        // The subscription goes to addDisposable from
                                        // ErrorHandlingViewModel, tying it to this view model.
                                        AcademyEventsFilterViewModel.this.addDisposable(disposable);
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action() {
                                    @Override
                                    public final void run() {
                                        AcademyEventsFilterViewModel.this.clearState();
                                        getCloseItSelf().invoke();
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public final void accept(Throwable throwable) {
                                        ErrorReporter.logWithoutTag("Unable to filter academy events: " + throwable);
                                    }
                                });
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        };
    }

    public final View.OnClickListener createResetClickListener() {
        return new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Writes the remembered values back into the model, then closes the dialog and
                // clears the selected option.
                eventsFilterModel.setFirst(startDate);
                eventsFilterModel.setSecond(endDate);
                eventsFilterModel.setThird(category);
                getCloseItSelf().invoke();
                clearState();
            }
        };
    }

    static {
        new Companion(null);
    }

    private final CachingAcademyRepository academyRepository;

    private String category;

    private final DateFormatter dateUtils;

    /**
     * Last date picked for the end option; reset writes it back into the model.
     */
    private String endDate;

    /**
     * Dismisses the dialog; it must be set through setCloseItSelf before search completes or reset
     * is pressed, or getCloseItSelf throws.
     */
    public Function0<Unit> closeItSelf;

    private final TripleFormViewModel eventsFilterModel;

    /**
     * -1 while no date is being picked, 0 for the start date, 1 for the end date.
     */
    private int selectedOption;

    /**
     * Last date picked for the start option; reset writes it back into the model.
     */
    private String startDate;

    private AcademyVideosFilterNavigator view;

    /**
     * Throws UninitializedPropertyAccessException while no callback has been set, rather than
     * returning null.
     */
    public final Function0<Unit> getCloseItSelf() {
        Function0<Unit> closeItSelf = this.closeItSelf;
        if (closeItSelf != null) {
            return closeItSelf;
        }
        Intrinsics.throwUninitializedPropertyAccessException("closeItSelf");
        throw null;
    }

    public final TripleFormViewModel getFilterModel() {
        return this.eventsFilterModel;
    }

    public final void setCloseItSelf(Function0<Unit> closeItSelf) {
        Intrinsics.checkParameterIsNotNull(closeItSelf, "<set-?>");
        this.closeItSelf = closeItSelf;
    }

    /**
     * With option 0 the date becomes the start date, and with option 1 the end date; in both cases
     * it is kept in the model and in startDate or endDate. Option -1 logs an error, and any other
     * value returns without change.
     */
    public final void setFilterDate(String date) {
        int option = this.selectedOption;
        if (option != -1) {
            if (option == 0) {
                this.startDate = date;
                this.eventsFilterModel.setFirst(date);
                return;
            }
            if (option != 1) {
                return;
            }
            this.endDate = date;
            this.eventsFilterModel.setSecond(date);
            return;
        }
        ErrorReporter.logWithoutTag("Unable to set filter date due to invalid selected option: " + this.selectedOption);
    }

    /**
     * Every argument is checked for null up front. selectedOption starts at -1, so no picked date
     * is accepted until an option button is pressed.
     */
    @Inject
    public AcademyEventsFilterViewModel(AcademyEventsFilterViewState academyEventsFilterViewState, CachingAcademyRepository academyRepository, DateFormatter dateFormatter, LogoutHandler logoutHandler,
                                        TripleFormViewModel tripleFormViewModel) {
        super(logoutHandler);
        Intrinsics.checkParameterIsNotNull(academyEventsFilterViewState, "filterViewState");
        Intrinsics.checkParameterIsNotNull(academyRepository, "academyRepository");
        Intrinsics.checkParameterIsNotNull(dateFormatter, "dateUtils");
        Intrinsics.checkParameterIsNotNull(logoutHandler, "errorResolverr");
        Intrinsics.checkParameterIsNotNull(tripleFormViewModel, "eventsFilterModel");
        this.academyRepository = academyRepository;
        this.dateUtils = dateFormatter;
        this.eventsFilterModel = tripleFormViewModel;
        this.selectedOption = -1;
    }

    // When picking the end date, it may not precede the chosen start date.
    private final Calendar calculateMinDate() {
        // Starts from the current moment. For the start option, or when the start field is empty
        // or cannot be parsed, that remains the minimum.
        Calendar minDate = Calendar.getInstance();
        if (this.selectedOption == 1 && !TextUtils.isEmpty(this.eventsFilterModel.getFirst())) {
            Date date = this.dateUtils.parseDisplayDate(this.eventsFilterModel.getFirst());
            if (date != null) {
                Intrinsics.checkExpressionValueIsNotNull((Object) minDate, "minDate");
                minDate.setTime(date);
            }
        }
        Intrinsics.checkExpressionValueIsNotNull((Object) minDate, "minDate");
        return minDate;
    }

    public final void onCategoryClick() {
    }

    /**
     * Resets only the selected option; the model fields and remembered dates are kept.
     */
    private void clearState() {
        this.selectedOption = -1;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The navigator must be set. An invalid model shows the error dialog and returns false, which
     * stops search from running.
     */
    private final boolean validateDates() {
        if (!this.eventsFilterModel.isValid()) {
            AlertDialogShower alertDialogShower = this.view;
            if (alertDialogShower != null) {
                alertDialogShower.showMessageDialog(R.string.error_filter_smaller_end_date, -1);
                return false;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        return true;
    }
}
