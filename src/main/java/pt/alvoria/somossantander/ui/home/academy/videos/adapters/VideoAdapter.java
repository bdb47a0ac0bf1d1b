/*
 * Binds each AcademyVideo to an EcdVideosListBinding row, reading rows by position straight from
 * the shared ObservableList. Behaviour comes from outside through three callbacks: notDragging
 * gates taps, then onVideoClicked and showRating run in that order. setContext must be called
 * before the first row is created, because row inflation takes its LayoutInflater from that
 * context.
 */
package pt.alvoria.somossantander.ui.home.academy.videos.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pt.alvoria.somossantander.adapters.BindableViewHolder;
import pt.alvoria.somossantander.data.business.models.academy.AcademyVideo;
import pt.alvoria.somossantander.databinding.EcdVideosListBinding;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;

/**
 * Rows of the academy videos list (item_for_ecd_videos_list). The list is observed by the
 * fragment, which forwards its changes here. A tap, unless the list is being dragged, plays the
 * video and opens its rating window.
 */
public final class VideoAdapter extends RecyclerView.Adapter<BindableViewHolder<EcdVideosListBinding>> {

    /**
     * Held by reference, so the item count and rows follow its current contents; changes must be
     * reported to the adapter to keep the view in step.
     */
    private final ObservableList<AcademyVideo> videos;
    private final Function1<AcademyVideo, Unit> onVideoClicked;
    /**
     * Called with Unit.INSTANCE on each tap; a false result drops the tap.
     */
    private final Function1<Unit, Boolean> notDragging;
    private final Function1<AcademyVideo, Unit> showRating;
    private Context context;
    private DateFormatter dateUtils;

    public VideoAdapter(ObservableList<AcademyVideo> videos, Function1<AcademyVideo, Unit> onVideoClicked,
                        Function1<Unit, Boolean> notDragging, Function1<AcademyVideo, Unit> showRating) {
        this.videos = videos;
        this.onVideoClicked = onVideoClicked;
        this.notDragging = notDragging;
        this.showRating = showRating;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setDateUtils(DateFormatter dateUtils) {
        this.dateUtils = dateUtils;
    }

    @Override
    public BindableViewHolder<EcdVideosListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through the context from setContext; attachToParent is false because
        // RecyclerView adds the row itself.
        return new VideoViewHolder(EcdVideosListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * The title line shows the publish date; the heart marks a video already viewed and the
     * YouTube thumbnail shows only for a YouTube video.
     */
    @Override
    public void onBindViewHolder(BindableViewHolder<EcdVideosListBinding> holder, int position) {
        AcademyVideo video = videos.get(position);
        EcdVideosListBinding binding = holder.getBinding();
        binding.setVideo(video);
        binding.setTitle(video.getPublishDate());
        binding.setPosition(video.isWasViewed() ? View.VISIBLE : View.GONE);
        binding.setCount(TextUtils.isEmpty(video.getYoutubeVideoUrl()) ? View.GONE : View.VISIBLE);
        // The listener is replaced on every bind, so a recycled row always acts on the video now
        // bound to it.
        binding.getRoot().setOnClickListener(view -> {
            if (notDragging.invoke(Unit.INSTANCE)) {
                onVideoClicked.invoke(video);
                showRating.invoke(video);
            }
        });
        // Applies the bound values now, so the row is laid out with them rather than on a later
        // frame.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    private static final class VideoViewHolder extends BindableViewHolder<EcdVideosListBinding> {
        VideoViewHolder(EcdVideosListBinding binding) {
            super(binding);
        }
    }
}
