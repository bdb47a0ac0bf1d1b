/*
 * Holds the pending state of the academy video filter panel: the chosen category, the
 * seen/not-seen radio choice and whether the panel is expanded. This state stays separate from the
 * filters already applied in CachingAcademyRepository. The apply listener writes the pending
 * values into the repository and reloads the videos. The restore listener copies the repository's
 * values back into the pending state. Both close the panel through closeItSelf, which must be set
 * before either listener fires, or getCloseItSelf throws. The constructor subscribes to the
 * repository's filter stream, so every emission refreshes all data-bound views through
 * notifyChange.
 */
package pt.alvoria.somossantander.ui.home.academy.filters;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ObservableArrayMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseViewModel;
import pt.alvoria.somossantander.data.business.models.academy.VideoCategory;
import pt.alvoria.somossantander.repository2.CachingAcademyRepository;
import pt.alvoria.somossantander.ui.helpers.MathUtils;

public final class AcademyVideosFilterViewModel extends BaseViewModel {
    /**
     * Set by the host through setCloseItSelf; reading it through getCloseItSelf before that throws
     * UninitializedPropertyAccessException.
     */
    public Function0<Unit> closeItSelf;
    private final CachingAcademyRepository academyRepository;
    /**
     * Pending category that apply copies into the repository; null means no category filter.
     */
    private VideoCategory selectedCategory;
    private final Resources resources;
    private int selectedFilterId;
    private boolean filtersExpanded;
    /**
     * Android visibility constant kept in step with filtersExpanded: 0 (VISIBLE) when expanded, 8
     * (GONE) when collapsed.
     */
    private int filtersVisibility;
    /**
     * Pending seen/not-seen flags set only by onFilterChecked; at most one of them is true, and
     * both are false when no matching button is checked.
     */
    private boolean filterForSeen;
    private boolean filterForNotSeen;

    @Inject
    public AcademyVideosFilterViewModel(CachingAcademyRepository academyRepository, Resources resources) {
        Intrinsics.checkParameterIsNotNull(academyRepository, "academyRepository");
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        this.academyRepository = academyRepository;
        this.resources = resources;
        // Starts GONE, which matches filtersExpanded starting false.
        this.filtersVisibility = 8;
        // Runs last in the constructor because the subscription's callback calls notifyChange on
        // this object.
        this.observeRepositoryChanges();
    }

    public final ObservableArrayMap<Integer, VideoCategory> getVideoCategories() {
        CachingAcademyRepository repository = this.academyRepository;
        if (repository == null) {
            Intrinsics.throwNpe();
        }
        ObservableArrayMap<Integer, VideoCategory> categories = repository.getVideoCategoryMap();
        Intrinsics.checkExpressionValueIsNotNull(categories, "academyRepository!!.videoCategories");

        return categories;
    }

    /**
     * Gives zero height when there are no categories; otherwise one input-box height per category,
     * capped at three rows. Example: 2 categories give 2 heights, 5 categories give 3 heights.
     */
    public final int calculateFiltersHeight() {
        ObservableArrayMap<Integer, VideoCategory> categories = this.getVideoCategories();

        if (categories.keySet().size() == 0) {
            return 0;
        } else {
            // Between one and three rows of input-box height
            int rows = MathUtils.clamp(categories.keySet().size(), 1, 3);
            Resources resources = this.resources;

            return resources.getDimensionPixelSize(R.dimen.input_box_height) * rows;
        }
    }

    public final void setSelectedFilterId(int selectedFilterId) {
        this.selectedFilterId = selectedFilterId;
    }

    /**
     * Toggles the panel first, even when the category is null, so a null argument only expands or
     * collapses the panel and keeps the current selection.
     */
    public final void selectCategory(VideoCategory category) {
        this.toggleFilters();

        if (category != null) {
            this.selectedCategory = category;
            this.notifyChange();
        }

    }

    public final int getSelectedFilterId() {
        return this.selectedFilterId;
    }

    public final int getFiltersVisibility() {
        return this.filtersVisibility;
    }

    public final boolean isFiltersExpanded() {
        return this.filtersExpanded;
    }

    /**
     * Flips expansion and recomputes the visibility from it in one step, so the two fields never
     * disagree after the call.
     */
    public final void toggleFilters() {
        boolean expanded = this.filtersExpanded;
        this.filtersExpanded = !expanded;
        this.filtersVisibility = this.filtersExpanded ? 0 : 8;
        this.notifyChange();
    }

    /**
     * Resets only selectedFilterId to 0; filterForSeen and filterForNotSeen keep their values
     * until onFilterChecked runs again.
     */
    public final View.OnClickListener clearSelectionClickListener() {
        return (new View.OnClickListener() {
            public final void onClick(View it) {
                setSelectedFilterId(0);
                notifyChange();
            }
        });
    }

    public final VideoCategory getSelectedCategory() {
        return this.selectedCategory;
    }

    /**
     * Does not notify; callers such as clearCategoryListener call notifyChange themselves.
     */
    public final void setSelectedCategory(VideoCategory category) {
        this.selectedCategory = category;
    }

    public final View.OnClickListener clearCategoryListener() {
        return (new View.OnClickListener() {
            public final void onClick(View it) {
                setSelectedCategory((VideoCategory) null);
                notifyChange();
            }
        });
    }

    /**
     * Throws if setCloseItSelf has not run yet, so the apply and restore listeners depend on the
     * host setting the callback first.
     */
    public final Function0<Unit> getCloseItSelf() {
        Function0<Unit> callback = this.closeItSelf;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("closeItSelf");
        }

        return callback;
    }

    public final void setCloseItSelf(Function0<Unit> closeItSelf) {
        Intrinsics.checkParameterIsNotNull(closeItSelf, "<set-?>");
        this.closeItSelf = closeItSelf;
    }

    public final View.OnClickListener toggleFiltersClickListener() {
        return (new View.OnClickListener() {
            public final void onClick(View it) {
                toggleFilters();
            }
        });
    }

    /**
     * Throws away unapplied edits by copying the repository's applied category and seen flags back
     * into the pending state. It then closes the panel and notifies the bindings. selectedFilterId
     * is left unchanged.
     */
    public final View.OnClickListener restoreFiltersClickListener() {
        return (new View.OnClickListener() {
            public final void onClick(View v) {
                VideoCategory selected = getAcademyRepository().getSelectedVideoCategory();

                setSelectedCategory(selected);
                Boolean seen = getAcademyRepository().getFilterForSeen();
                // Throws if the repository returns a null Boolean, before filterForSeen is
                // unboxed.
                Intrinsics.checkExpressionValueIsNotNull(seen, "academyRepository.filterForSeen");
                filterForSeen = seen.booleanValue();
                Boolean notSeen = getAcademyRepository().getFilterForNotSeen();
                Intrinsics.checkExpressionValueIsNotNull(notSeen, "academyRepository.filterForNotSeen");
                filterForNotSeen = notSeen.booleanValue();
                getCloseItSelf().invoke();
                notifyChange();
            }
        });
    }

    /**
     * Order matters. The pending values are written to the repository before loadVideos, so the
     * reload uses them. The panel is closed only from the callbacks chained after the main-thread
     * scheduler, whether the reload succeeds or fails.
     */
    public final View.OnClickListener applyFiltersClickListener() {
        return (new View.OnClickListener() {
            public final void onClick(View v) {
                // Writes all three pending values first, so the loadVideos call below reads them.
                getAcademyRepository().setSelectedVideoCategory((VideoCategory) getSelectedCategory());
                getAcademyRepository().setFilterForSeen(Boolean.valueOf(filterForSeen));
                getAcademyRepository().setFilterForNotSeen(Boolean.valueOf(filterForNotSeen));
                // Notifies one generated binding property id at once; the full notifyChange waits
                // for the reload to end.
                notifyPropertyChanged(116);
                // No subscribeOn is applied here, so the thread the load work runs on depends on
                // loadVideos itself. The returned Disposable is discarded.
                getAcademyRepository().loadVideos().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
                    @Override
                    public final void run() {
                        notifyChange();
                        getCloseItSelf().invoke();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        // A failed reload is handled exactly like a successful one: the panel
                        // refreshes and closes, and the throwable is not used.
                        notifyChange();
                        getCloseItSelf().invoke();
                    }
                });
            }
        });
    }

    /**
     * Returns a listener that does nothing; setting it on a view makes that view clickable without
     * any effect.
     */
    public final View.OnClickListener noOpClickListener() {
        return (View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View v) {
            }
        });
    }

    /**
     * Called only from the constructor. The Disposable is discarded, so the subscription lasts as
     * long as the repository stream does. After an error it is logged and, by RxJava's rules, no
     * more refreshes arrive.
     */
    @SuppressLint({"CheckResult"})
    private final void observeRepositoryChanges() {
        this.academyRepository.getAcademyFilters().subscribe(new Consumer<Object>() {
            public final void accept(Object it) {
                notifyChange();
            }
        }, new Consumer<Throwable>() {
            public final void accept(Throwable throwable) {
                timber.log.Timber.e(throwable);
            }
        });
    }

    public final CachingAcademyRepository getAcademyRepository() {
        return this.academyRepository;
    }

    /**
     * Derives both flags from the checked id. Example: seenButton gives seen true and notSeen
     * false. Any other id, such as -1 when the group is cleared, gives both false. Nothing is
     * notified here.
     */
    public final void onFilterChecked(RadioGroup group, int checkedId) {
        this.selectedFilterId = checkedId;
        this.filterForSeen = checkedId == R.id.seenButton;
        this.filterForNotSeen = checkedId == R.id.notSeenButton;
    }
}
