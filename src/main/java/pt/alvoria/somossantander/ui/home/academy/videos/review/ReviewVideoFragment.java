/*
 * Shows the rating window for one video. bindData gives the video to the view model, resets the
 * stars to zero and then wires the rating bar, the thumbnail and the action button. Star changes
 * are copied into the view model. The button sends them through the view model's Completable, and
 * on completion closes the window through the callback on the main thread; a failure is only
 * logged and the window stays open.
 */
package pt.alvoria.somossantander.ui.home.academy.videos.review;

import android.annotation.SuppressLint;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseFragment;
import pt.alvoria.somossantander.data.business.models.academy.AcademyVideo;
import pt.alvoria.somossantander.databinding.AcademyVideoItemBinding;
import timber.log.Timber;

/**
 * Rating window of an academy video (fragment_for_acedemy_review_video). The stars chosen are sent
 * with the rate button; the window closes through hideRatingWindow once they are sent, or from its
 * close icon.
 */
public final class ReviewVideoFragment extends BaseFragment<AcademyVideoItemBinding, ReviewViewModel> {
    /**
     * Closes the window; invoked both after a successful send and on a thumbnail tap.
     */
    private final Function0<Unit> hideRatingWindow;
    private final AcademyVideo video;

    public ReviewVideoFragment(Function0<Unit> hideRatingWindow, AcademyVideo video) {
        this.hideRatingWindow = hideRatingWindow;
        this.video = video;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_for_acedemy_review_video;
    }

    @SuppressLint("CheckResult")
    @Override
    public void bindData(AcademyVideoItemBinding binding, ReviewViewModel viewModel) {
        // The video and the zero rating are set before the binding gets the view model, so the
        // layout's first read already sees this video with no stars.
        viewModel.setCurrentVideo(video);
        viewModel.setRating(0f);
        binding.setViewModel(viewModel);
        // fromUser is ignored, so changes made to the bar in code are also copied into the view
        // model.
        binding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> viewModel.setRating(rating));
        binding.thumbnailView.setOnClickListener(view -> hideRatingWindow.invoke());
        // Each tap sends whatever rating the view model holds at that moment, which is 0 if no
        // star was touched.
        binding.actionButton.setOnClickListener(view -> viewModel.sendRating()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hideRatingWindow::invoke, Timber::e));
    }
}
