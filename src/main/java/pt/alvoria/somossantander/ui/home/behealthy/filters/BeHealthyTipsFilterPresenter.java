/*
 * Drives the tips category filter. attach stores the view and loads filters off the main thread;
 * on completion it notifies data binding and sizes the option list from the repository's tip
 * categories. Submit commits the working selection's category and pushes it to the view; cancel
 * restores the committed category and clears the view. A separate observable state tracks whether
 * the options panel is expanded.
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
import pt.alvoria.somossantander.viewmodel.TipCategoryViewModel;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipCategory;
import pt.alvoria.somossantander.repository2.BeHealthyContentRepository;
import pt.alvoria.somossantander.ui.helpers.MathUtils;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public class BeHealthyTipsFilterPresenter extends ErrorHandlingViewModel<BeHealthyTipsFilterView2> {
    private final BeHealthyContentRepository repository;
    private final LogoutHandler errorHandler;
    private final BeHealthyTipsFilterState visibilityState;
    /**
     * Working selection the form edits; created once in the constructor and mutated in place,
     * never replaced.
     */
    private TipCategoryViewModel selection;
    /**
     * Last committed category, written by submit and selectCategory and read back by cancel.
     */
    private BeHealthyTipCategory selectedCategory;
    private BeHealthyTipsFilterView2 view;

    @Inject
    public BeHealthyTipsFilterPresenter(
            LogoutHandler errorHandler,
            BeHealthyTipsFilterState visibilityState,
            BeHealthyContentRepository repository) {
        super(errorHandler);
        this.visibilityState = visibilityState;
        this.repository = repository;
        this.errorHandler = errorHandler;
        selection = new TipCategoryViewModel();
    }

    /**
     * Must run before any list height is read, because getListHeight asks this view for resources.
     */
    public void attach(BeHealthyTipsFilterView2 view) {
        this.view = view;

        loadCategories();
    }

    public void detach() {

    }

    private void loadCategories() {
        // Load on a background scheduler, observe on the main thread
        repository.loadFilters().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onComplete() {
                        // Notifies two bindable properties now that categories are loaded, then
                        // resizes the option list from the new count.
                        BeHealthyTipsFilterPresenter.this.notifyPropertyChanged(99);
                        BeHealthyTipsFilterPresenter.this.notifyPropertyChanged(100);

                        view.setOptionsHeight(getListHeight());
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorHandler.getErrorMessage(e);
                    }
                });
    }

    ObservableArrayList<BeHealthyTipCategory> getCategories() {
        return repository.getTipCategories();
    }

    public BeHealthyTipsFilterState getFilterVisibility() {
        return visibilityState;
    }

    public int getCategoriesVisibility() {
        // Shown only with two or more categories; zero or one hides it.
        return getCategories().size() > 1 ? View.VISIBLE : View.GONE;
    }

    public int getListHeight() {
        // Clamped to one through three rows: 0 categories gives 1 row and 5 give 3, so with a 48
        // px input box height the list is 48 or 144 px tall.
        int rows = MathUtils.clamp(getCategories().size(), 1, 3);

        return rows * view.getResources().getDimensionPixelSize(R.dimen.input_box_height);
    }

    public TipCategoryViewModel getSelection() {
        return selection;
    }

    public View.OnClickListener getSubmitClickListener() {
        return v -> {
            // Snapshot the current category; cancel writes it back, so without a new pick the
            // earlier choice stays.
            selectedCategory = selection.getCategory();

            view.setSelection(selection);
        };
    }

    public View.OnClickListener getCancelClickListener() {
        return v -> {
            // Restores the committed category, discarding edits made since the last submit or
            // pick.
            selection.setCategory(selectedCategory);

            view.clearSelection();
        };
    }

    public View.OnClickListener getToggleClickListener() {
        return v -> {
            visibilityState.toggle();
        };
    }

    public View.OnClickListener getClearClickListener() {
        return v -> {
            selection.clear();
        };
    }

    void selectCategory(BeHealthyTipCategory category) {
        // Commits and selects the category together, so a later cancel restores this pick, then
        // flips the panel state just as the toggle button does.
        selectedCategory = category;
        selection.setCategory(category);
        visibilityState.toggle();
    }
}
