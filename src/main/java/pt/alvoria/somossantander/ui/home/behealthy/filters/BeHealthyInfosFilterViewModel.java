/*
 * Holds the state behind the infos filter dialog. A PairFormViewModel keeps the first-list option
 * and the second-list topic, and startDate/endDate hold the values a cancel restores. attachView
 * stores the view and loads the filters from the repository; on completion it refreshes four bound
 * properties and resizes both lists through the view. Picking from either list records the item in
 * both the form and the kept copy and toggles that list in BeHealthyFilterState. The view must be
 * attached before a height is computed, because heights use its Resources.
 */
package pt.alvoria.somossantander.ui.home.behealthy.filters;

import android.view.View;

import androidx.databinding.ObservableArrayList;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.viewmodel.PairFormViewModel;
import pt.alvoria.somossantander.repository2.BeHealthyContentRepository;
import pt.alvoria.somossantander.ui.helpers.MathUtils;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public class BeHealthyInfosFilterViewModel
        extends ErrorHandlingViewModel<BeHealthyInfosFilterContract> {

    /**
     * Flips the visibility of the categories and tips lists.
     */
    private final BeHealthyFilterState navigator;
    private final BeHealthyContentRepository repository;
    private final LogoutHandler eventBus;
    /**
     * Null until attachView.
     */
    private BeHealthyInfosFilterContract view;
    private PairFormViewModel filterState;
    /**
     * startDate and endDate are the kept values that cancel writes back into the form.
     */
    private String startDate;
    private String endDate;

    @Inject
    public BeHealthyInfosFilterViewModel(LogoutHandler logoutHandler,
                                         BeHealthyFilterState state,
                                         BeHealthyContentRepository repository,
                                         PairFormViewModel filterState) {
        super(logoutHandler);
        this.navigator = state;
        this.repository = repository;
        this.eventBus = logoutHandler;
        this.filterState = filterState;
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
                        BeHealthyInfosFilterViewModel.this.addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        // Data binding property ids of both lists
                        notifyPropertyChanged(48);
                        notifyPropertyChanged(45);
                        notifyPropertyChanged(49);
                        notifyPropertyChanged(46);
                        // Both heights are computed through the attached view after the bindings
                        // are refreshed.
                        view.setOptionsHeight(getContentHeight());
                        view.setTopicsHeight(getTopicsContentHeight());
                    }

                    @Override
                    public void onError(Throwable e) {
                        eventBus.getErrorMessage(e);
                    }
                });
    }

    ObservableArrayList<String> getOptions() {
        return repository.getPartnershipDistricts();
    }

    public BeHealthyFilterState getNavigator() {
        return navigator;
    }

    public int getContentHeight() {
        // 0 options give 1 row, 3 give 3, and 10 give 3; the row count is multiplied by the
        // input_box_height pixel size.
        final int numberOfRows = MathUtils.clamp(getOptions().size(), 1,3);
        final int rowHeight = view.getResources().getDimensionPixelSize(R.dimen.input_box_height);
        return rowHeight * numberOfRows;
    }

    public PairFormViewModel getFilterState() {
        return filterState;
    }

    public int getTopicsVisibility() {
        // The topics row is shown only with more than one topic.
        return getTopics().size() > 1 ? View.VISIBLE : View.GONE;
    }

    public int getTopicsContentHeight() {
        final int numberOfRows = MathUtils.clamp(getTopics().size(), 1, 3);
        final int rowHeight = view.getResources().getDimensionPixelSize(R.dimen.input_box_height);
        return rowHeight * numberOfRows;
    }

    ObservableArrayList<String> getTopics() {
        return new ObservableArrayList<>();
    }

    public View.OnClickListener createApplyListener() {
        // Apply copies the form into the kept values before reporting, so a later cancel returns
        // to this state.
        return clickedView -> {
            startDate = filterState.getFirst();
            endDate = filterState.getSecond();
            view.onInfoSelected(filterState);
        };
    }

    public View.OnClickListener createCancelListener() {
        // Cancel writes the kept values back into the form, then calls clearFilter, which the view
        // reports to its listener as onCleared.
        return clickedView -> {
            filterState.setFirst(startDate);
            filterState.setSecond(endDate);
            view.clearFilter();
        };
    }

    public View.OnClickListener createClearStartListener() {
        // Blanks only the form's first value; the kept copy stays, so cancel can restore it.
        return view -> filterState.setFirst("");
    }

    public View.OnClickListener createClearEndListener() {
        return view -> filterState.setSecond("");
    }

    public View.OnClickListener createNavigateListener() {
        return clickedView -> navigator.toggleCategories();
    }

    public View.OnClickListener createFilterListener() {
        return clickedView -> navigator.toggleTips();
    }

    public void attachView(BeHealthyInfosFilterContract view) {
        this.view = view;
        loadOptions();
    }

    public int getOptionsVisibility() {
        return getOptions().size() > 1 ? View.VISIBLE : View.GONE;
    }

    void setEndDate(String date) {
        // Updates both the kept value and the form, so cancel does not undo a pick; it then
        // toggles the tips list.
        endDate = date;
        filterState.setSecond(date);
        navigator.toggleTips();
    }

    void setStartDate(String date) {
        // Same as setEndDate but for the first value, and it toggles the categories list.
        startDate = date;
        filterState.setFirst(date);
        navigator.toggleCategories();
    }

    public void clear() {
    }
}
