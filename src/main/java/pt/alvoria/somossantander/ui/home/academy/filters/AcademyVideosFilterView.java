/*
 * Presents a dialog view that lists academy video categories and passes the user's choice to
 * AcademyVideosFilterViewModel. setupBinding inflates the layout and binds the injected view
 * model. Each constructor then calls setupRecyclerView, which fills the list from the repository's
 * category list and forwards taps to selectCategory. setCloseItSelf hands the dismiss callback to
 * the view model. Both setup steps depend on viewModel being set and, for the list, on binding
 * having been created first.
 */
package pt.alvoria.somossantander.ui.home.academy.filters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.data.business.models.academy.VideoCategory;
import pt.alvoria.somossantander.databinding.AcademyVideosFilterBinding;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.ui.home.academy.videos.adapters.VideoCategoryAdapter;

public final class AcademyVideosFilterView extends BaseDialogView<AcademyVideosFilterBinding> {

    /**
     * Must be injected before use; getViewModel and setViewModel guard it against null.
     */
    @Inject public AcademyVideosFilterViewModel viewModel;

    /**
     * binding and viewModel must both be set before this runs: a missing binding throws
     * NullPointerException, and a missing view model throws UninitializedPropertyAccessException.
     */
    public final void setupRecyclerView() {
        AcademyVideosFilterBinding academyVideosFilterBinding = this.binding;
        if (academyVideosFilterBinding != null) {
            RecyclerView recyclerView = (RecyclerView) academyVideosFilterBinding.recyclerView;
            Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "binding!!.categoryRecyclerView");
            Context context = getContext();
            // Categories are laid out in a single vertical list.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            AcademyVideosFilterBinding academyVideosFilterBinding2 = this.binding;
            if (academyVideosFilterBinding2 != null) {
                RecyclerView recyclerView2 = (RecyclerView) academyVideosFilterBinding2.recyclerView;
                Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView2, "binding!!.categoryRecyclerView");
                AcademyVideosFilterViewModel academyVideosFilterViewModel = this.viewModel;
                if (academyVideosFilterViewModel != null) {
                    // The categories come straight from the repository held by the view model.
                    ObservableArrayList<VideoCategory> videoCategories = academyVideosFilterViewModel.getAcademyRepository().getVideoCategories();
                    Intrinsics.checkExpressionValueIsNotNull((Object) videoCategories, "viewModel.academyRepository.videoCategoriesList");


                    // Adapts a category tap to the Kotlin function type the adapter expects;
                    // super(1) passes the function's arity of one argument.
                    class VideoCategoryClickHandler extends Lambda<Unit> implements Function1<VideoCategory, Unit> {
                        VideoCategoryClickHandler() {
                            super(1);
                        }

                        public final void onCategorySelected(VideoCategory videoCategory) {
                            Intrinsics.checkParameterIsNotNull(videoCategory, "videoCategory");
                            AcademyVideosFilterView.this.getViewModel().selectCategory(videoCategory);
                        }

                        @Override
                        public Unit invoke(VideoCategory videoCategory) {
                            onCategorySelected(videoCategory);
                            return Unit.INSTANCE;
                        }


                    }
                    recyclerView2.setAdapter(new VideoCategoryAdapter(videoCategories, new VideoCategoryClickHandler()));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Throws UninitializedPropertyAccessException rather than returning null when injection has
     * not happened.
     */
    public final AcademyVideosFilterViewModel getViewModel() {
        AcademyVideosFilterViewModel academyVideosFilterViewModel = this.viewModel;
        if (academyVideosFilterViewModel != null) {
            return academyVideosFilterViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public static interface VideoFilterListener {

    }

    public final void setViewModel(AcademyVideosFilterViewModel academyVideosFilterViewModel) {
        // Null is rejected by the parameter check.
        Intrinsics.checkParameterIsNotNull(academyVideosFilterViewModel, "<set-?>");
        this.viewModel = academyVideosFilterViewModel;
    }

    private Function0<Unit> closeItSelf;

    public final Function0<Unit> getCloseItSelf() {
        return this.closeItSelf;
    }

    /**
     * A non-null callback is forwarded to the view model, so viewModel must be set first; null
     * clears only this view's copy.
     */
    public final void setCloseItSelf(Function0<Unit> closeItSelf) {
        this.closeItSelf = closeItSelf;
        if (closeItSelf != null) {
            AcademyVideosFilterViewModel academyVideosFilterViewModel = this.viewModel;
            if (academyVideosFilterViewModel != null) {
                academyVideosFilterViewModel.setCloseItSelf(closeItSelf);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }

    public final void setFilterClickListener(VideoFilterListener videoFilterListener) {
    }

    /**
     * The inflated layout is attached to this view and bound to the view model, which must be
     * injected before this runs.
     */
    @Override protected void setupBinding(LayoutInflater inflater) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");


        AcademyVideosFilterBinding academyVideosFilterBinding = AcademyVideosFilterBinding.inflate(inflater, this, true);
        this.binding = academyVideosFilterBinding;
        if (academyVideosFilterBinding != null) {
            AcademyVideosFilterViewModel academyVideosFilterViewModel = this.viewModel;
            if (academyVideosFilterViewModel != null) {
                academyVideosFilterBinding.setViewModel(academyVideosFilterViewModel);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }

    }

    /**
     * Builds the category list during construction, so binding and viewModel must be available by
     * the time super returns.
     */
    public AcademyVideosFilterView(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        setupRecyclerView();
    }

    @Override protected int getLayout() {
        return R.layout.view_academy_videos_filter;
    }

    /**
     * Runs the same list setup as the one-argument constructor, with the same requirement that
     * binding and viewModel are ready.
     */
    public AcademyVideosFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupRecyclerView();
    }
}
