/*
 * Shows the academy video list in a RecyclerView backed by the view model's ObservableList.
 * onBindingCreated builds a VideoAdapter with three function objects: play a video, report whether
 * the user is not dragging, and open the rating window. It then starts the first reload, attaches
 * a list observer and a property callback that push changes to the adapter, and installs a scroll
 * listener that tracks dragging and asks for the next page near the end of the list. Choosing a
 * video for rating marks it viewed and puts ReviewVideoFragment into the activity's
 * auxiliary_frame. That fragment closes itself through HideRatingWindowReference, which calls
 * deleteRatingWindow. onDestroyView detaches both callbacks, so the view model no longer reaches
 * this view's adapter.
 */
package pt.alvoria.somossantander.ui.home.academy.videos;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import java.util.HashMap;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseFragment;
import pt.alvoria.somossantander.data.business.models.academy.AcademyVideo;
import pt.alvoria.somossantander.databinding.AcademyVideosBinding;
import pt.alvoria.somossantander.ui.app_entry.video.VideoActivity;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;
import pt.alvoria.somossantander.ui.helpers.YoutubeHelper;
import pt.alvoria.somossantander.ui.home.academy.videos.adapters.VideoAdapter;
import pt.alvoria.somossantander.ui.home.academy.videos.review.ReviewVideoFragment;
import pt.alvoria.somossantander.ui.youtube.YoutubePlayerActivity;
import timber.log.Timber;

public final class AcademyVideosFragment extends BaseFragment<AcademyVideosBinding, AcademyVideosViewModel> {
    private final int layoutId;
    /**
     * Must be injected through AcademyVideosFragmentInjector before onBindingCreated, which throws
     * if it is still null.
     */
    public @Inject DateFormatter dateUtils;
    /**
     * Assigned by showRatingWindow; deleteRatingWindow throws if it runs before any rating window
     * was shown.
     */
    public ReviewVideoFragment ratingFragment;

    /**
     * True only while RecyclerView reports the dragging state; the adapter reads it through
     * NotDraggingPredicate.
     */
    private boolean dragging;
    private HashMap viewCache;
    /**
     * Kept in a field so onDestroyView can unregister the same instance.
     */
    private ObservableList.OnListChangedCallback<? extends ObservableList<AcademyVideo>> videosObserver;
    private androidx.databinding.Observable.OnPropertyChangedCallback viewedCallback;
    /**
     * The custom layout manager reads this on every vertical scroll check; it starts true.
     */
    private boolean scrollEnabled;

    static {
        new Companion(null);
    }

    public AcademyVideosFragment() {
        this.layoutId = R.layout.fragment_academy_videos;
        this.scrollEnabled = true;
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onBindingCreated(AcademyVideosBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        final Context context = this.requireContext();
        // Overrides canScrollVertically so that setting scrollEnabled to false blocks vertical
        // scrolling without replacing the layout manager.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                if (!AcademyVideosFragment.this.scrollEnabled) {
                    return false;
                }
                return super.canScrollVertically();
            }
        };
        ObservableList<AcademyVideo> videos = ((AcademyVideosViewModel) this.getViewModel()).getVideosList();
        Intrinsics.checkExpressionValueIsNotNull(videos, "viewModel.videosList");
        AcademyVideosFragment.PlayVideoFunction onVideoClicked = new PlayVideoFunction();
        NotDraggingPredicate notDragging = new NotDraggingPredicate();
        ShowRatingFunction showRating = new ShowRatingFunction();
        VideoAdapter adapter = new VideoAdapter(videos, onVideoClicked, notDragging, showRating);
        DateFormatter dateUtils = this.dateUtils;
        // Throws when injection has not run yet, instead of handing a null formatter to the
        // adapter.
        if(dateUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateUtils");
        }

        adapter.setDateUtils(dateUtils);
        Context adapterContext = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(adapterContext, "requireContext()");
        adapter.setContext(adapterContext);
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
        recyclerView.setAdapter(adapter);
        ((AcademyVideosViewModel) this.getViewModel()).reloadVideos(true);
        // Attached after reloadVideos has started. The adapter already holds the same list object,
        // so items present before this point are still shown.
        this.videosObserver = this.createVideosObserver(adapter);
        ((AcademyVideosViewModel) this.getViewModel()).getVideosList().addOnListChangedCallback(this.videosObserver);
        // A video marked viewed changes the view model, not the list: its rows are bound again.
        this.viewedCallback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                adapter.notifyDataSetChanged();
            }
        };
        ((AcademyVideosViewModel) this.getViewModel()).addOnPropertyChangedCallback(this.viewedCallback);
        // RecyclerView scroll states: 0 is idle, 1 is dragging and 2 is settling. dragging is true
        // only in state 1.
        RecyclerView.OnScrollListener scrollListener = (new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
                super.onScrollStateChanged(recyclerView, newState);

                if(newState != 0)
                {
                    if (newState == 1) {
                        AcademyVideosFragment.this.dragging = true;
                    } else if (newState == 2) {
                        AcademyVideosFragment.this.dragging = false;
                    }
                }
                else
                {
                    AcademyVideosFragment.this.dragging = false;
                }

                // Request the next page once the end of the list comes into view
                if(layoutManager.findLastVisibleItemPosition() > ((AcademyVideosViewModel) AcademyVideosFragment.this.getViewModel()).getVideosList().size() - 2)
                {
                    // The check above fires when the last visible position is greater than the
                    // list size minus 2. With 20 videos, only position 19 qualifies. With an empty
                    // list, the layout manager reports -1, which is greater than -2, so a page is
                    // requested. The check runs on every state change, even when idle; repeated
                    // requests are dropped by loadingMore in loadNextPage.
                    Timber.v("Loading more videos " + ((AcademyVideosViewModel) AcademyVideosFragment.this.getViewModel()).getVideosList().size(), new Object[0]);
                    ((AcademyVideosViewModel) AcademyVideosFragment.this.getViewModel()).loadNextPage();
                }

            }
        });
        RecyclerView listView = (RecyclerView) binding.recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(listView, "binding.recyclerView");
        listView.setLayoutManager(layoutManager);
        ((RecyclerView) binding.recyclerView).addOnScrollListener(scrollListener);
    }

    /**
     * Binds the view model to the layout and clears both refresh flags, so a new binding starts
     * out not refreshing.
     */
    @Override
    public void bindData(AcademyVideosBinding binding, AcademyVideosViewModel viewModel) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        binding.setVideos(viewModel);
        viewModel.isRefreshing = false;
        viewModel.getLoadingState().clearRefreshRequested();
    }

    /**
     * Plays a video only when exactly one source is set. A direct URL alone opens VideoActivity; a
     * YouTube URL alone opens YoutubePlayerActivity with the extracted id. When both are set, or
     * both are empty, nothing happens.
     */
    public final void playVideo(AcademyVideo video) {
        Intrinsics.checkParameterIsNotNull(video, "video");

        if (!TextUtils.isEmpty((CharSequence) video.getVideoUrl()) && TextUtils.isEmpty((CharSequence) video.getYoutubeVideoUrl())) {
            VideoActivity.start(this.getActivity(), video.getVideoUrl());
        } else if (TextUtils.isEmpty((CharSequence) video.getVideoUrl()) && !TextUtils.isEmpty((CharSequence) video.getYoutubeVideoUrl())) {
            YoutubePlayerActivity.start(this.getActivity(), YoutubeHelper.extractVideoId(video.getYoutubeVideoUrl()));
        }

    }

    /**
     * Sets the pagination flag, replaces whatever is in the activity's auxiliary_frame with a new
     * ReviewVideoFragment, and makes that frame VISIBLE (0). The commit is asynchronous, so the
     * fragment is attached on a later main-thread pass.
     */
    private final void showRatingWindow(AcademyVideo video) {
        AcademyVideosViewModel viewModel = (AcademyVideosViewModel) this.getViewModel();
        viewModel.setPaginationEnabled(Boolean.valueOf(true));
        HideRatingWindowReference hideRatingWindow = new HideRatingWindowReference(this);

        this.ratingFragment = new ReviewVideoFragment(hideRatingWindow, video);
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        ReviewVideoFragment fragment = this.ratingFragment;

        // ratingFragment was assigned just above, so this check cannot fail here.
        if(fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ratingFragment");
        }

        transaction.replace(R.id.auxiliary_frame, fragment);
        transaction.commit();
        View frame = this.requireActivity().findViewById(R.id.auxiliary_frame);
        Intrinsics.checkExpressionValueIsNotNull(frame, "requireActivity().findVi…ut>(R.id.auxiliary_frame)");
        ((FrameLayout) frame).setVisibility(0);
    }

    /**
     * Clears the pagination flag and removes the rating fragment; the auxiliary_frame's visibility
     * is left as it is.
     */
    public final void deleteRatingWindow() {
        AcademyVideosViewModel viewModel = (AcademyVideosViewModel) this.getViewModel();
        viewModel.setPaginationEnabled(Boolean.valueOf(false));
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        ReviewVideoFragment fragment = this.ratingFragment;

        if(fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ratingFragment");
        }

        transaction.remove(fragment);
        transaction.commit();
    }

    /**
     * Starts the asynchronous viewed request and opens the rating window at once, without waiting
     * for the request's result.
     */
    private final void selectVideoForRating(AcademyVideo video) {
        ((AcademyVideosViewModel) this.getViewModel()).markVideoViewed(video);
        this.showRatingWindow(video);
    }

    private final ObservableList.OnListChangedCallback<? extends ObservableList<AcademyVideo>> createVideosObserver(VideoAdapter adapter) {
        return new VideosListObserver(adapter);
    }

    /**
     * Read by the adapter through NotDraggingPredicate.
     */
    private final boolean isNotDragging() {
        return !this.dragging;
    }

    @Override
    public void clearCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Unregisters both callbacks before super.onDestroyView and nulls the fields, so a second call
     * does nothing and the view model no longer points at this view's adapter.
     */
    @Override
    public void onDestroyView() {
        AcademyVideosViewModel viewModel = (AcademyVideosViewModel) this.getViewModel();
        if (this.videosObserver != null) {
            viewModel.getVideosList().removeOnListChangedCallback(this.videosObserver);
            this.videosObserver = null;
        }
        if (this.viewedCallback != null) {
            viewModel.removeOnPropertyChangedCallback(this.viewedCallback);
            this.viewedCallback = null;
        }
        super.onDestroyView();
        this.clearCache();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Wraps isNotDragging as a one-argument function for VideoAdapter; the Unit argument is only
     * checked for null.
     */
    final class NotDraggingPredicate extends Lambda<Boolean> implements Function1<Unit, Boolean> {
        public final boolean isNotDragging(Unit it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return AcademyVideosFragment.this.isNotDragging();
        }

        @Override
        public Boolean invoke(Unit it) {
            return this.isNotDragging(it);
        }

        NotDraggingPredicate() {
            super(1);
        }
    }

    /**
     * Wraps selectVideoForRating as a one-argument function, so the adapter's rating action both
     * marks the video viewed and opens the rating window.
     */
    final class ShowRatingFunction extends Lambda<Unit> implements Function1<AcademyVideo, Unit> {
        public final void showRatingWindow(AcademyVideo video) {
            Intrinsics.checkParameterIsNotNull(video, "video");
            AcademyVideosFragment.this.selectVideoForRating(video);
        }

        @Override
        public Unit invoke(AcademyVideo video) {
            this.showRatingWindow(video);
            return Unit.INSTANCE;
        }

        ShowRatingFunction() {
            super(1);
        }
    }

    /**
     * Wraps playVideo as a one-argument function for the adapter's click handling.
     */
    final class PlayVideoFunction extends Lambda<Unit> implements Function1<AcademyVideo, Unit> {
        public final void playVideo(AcademyVideo video) {
            Intrinsics.checkParameterIsNotNull(video, "video");
            AcademyVideosFragment.this.playVideo(video);
        }

        @Override
        public Unit invoke(AcademyVideo video) {
            this.playVideo(video);
            return Unit.INSTANCE;
        }

        PlayVideoFunction() {
            super(1);
        }
    }

    // Forwards list changes to the adapter
    public static final class VideosListObserver extends ObservableList.OnListChangedCallback<ObservableList<AcademyVideo>> {
        final VideoAdapter adapter;

        VideosListObserver(VideoAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onChanged(ObservableList<AcademyVideo> sender) {
            this.adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(ObservableList<AcademyVideo> sender, int positionStart, int itemCount) {
            this.adapter.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(ObservableList<AcademyVideo> sender, int positionStart, int itemCount) {
            this.adapter.notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableList<AcademyVideo> sender, int fromPosition, int toPosition, int itemCount) {
            // Moves are not mapped to notifyItemMoved; any move refreshes the whole adapter.
            this.adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<AcademyVideo> sender, int position, int itemCount) {
            this.adapter.notifyItemRangeChanged(position, itemCount);
        }
    }

    /**
     * Kotlin function reference bound to a fragment instance (the receiver). invoke calls
     * deleteRatingWindow on it, and the name, owner and signature describe that method for Kotlin
     * reflection.
     */
    final class HideRatingWindowReference extends FunctionReference implements Function0 {
        @Override
        public Unit invoke() {
            this.callDeleteRatingWindow();
            return Unit.INSTANCE;
        }

        public final void callDeleteRatingWindow() {
            ((AcademyVideosFragment) this.receiver).deleteRatingWindow();
        }

        HideRatingWindowReference(AcademyVideosFragment fragment) {
            // Arity 0 with the fragment as the bound receiver, which callDeleteRatingWindow casts
            // back.
            super(0, fragment);
        }

        @Override
        public final String getName() {
            return "deleteRatingWindow";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(AcademyVideosFragment.class);
        }

        @Override
        public final String getSignature() {
            return "deleteRatingWindow()V";
        }
    }
}
