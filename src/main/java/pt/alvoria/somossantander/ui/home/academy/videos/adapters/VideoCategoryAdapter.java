/*
 * Turns an observable list of video categories into RecyclerView rows. The list goes to the
 * superclass and is read back with getItem. onCreateViewHolder inflates one row binding per
 * holder. onBindViewHolder writes the category name into the row's title and wires a tap on it to
 * the callback given at construction. A row that is bound again only has its text and listener
 * replaced, so the adapter keeps no state of its own beyond the callback.
 */
package pt.alvoria.somossantander.ui.home.academy.videos.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pt.alvoria.somossantander.adapters.BindableViewHolder;
import pt.alvoria.somossantander.adapters.ObservableCollectionAdapter;
import pt.alvoria.somossantander.data.business.models.academy.VideoCategory;
import pt.alvoria.somossantander.databinding.AcademyVideoCategoryItemBinding;

/**
 * Rows of the video category list in the videos filter (item_for_academy_video_category_list).
 * A tap on a row hands its category to onCategoryClick.
 */
public final class VideoCategoryAdapter extends ObservableCollectionAdapter<VideoCategory, AcademyVideoCategoryItemBinding> {

    /**
     * Called with the category of the tapped row; its Unit result is ignored.
     */
    private final Function1<VideoCategory, Unit> onCategoryClick;

    public VideoCategoryAdapter(ObservableList<VideoCategory> categories, Function1<VideoCategory, Unit> onCategoryClick) {
        super(categories);
        this.onCategoryClick = onCategoryClick;
    }

    @Override
    public BindableViewHolder<AcademyVideoCategoryItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing the
        // parent still lets the row's layout params resolve against it.
        return new CategoryViewHolder(AcademyVideoCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(BindableViewHolder<AcademyVideoCategoryItemBinding> holder, int position) {
        VideoCategory category = getItem(position);
        holder.getBinding().titleText.setText(category.getName());
        // The listener is set again on every bind and captures this position's category, so a
        // recycled row never reports the category it showed before.
        holder.getBinding().titleText.setOnClickListener(view -> onCategoryClick.invoke(category));
    }

    private static final class CategoryViewHolder extends BindableViewHolder<AcademyVideoCategoryItemBinding> {
        CategoryViewHolder(AcademyVideoCategoryItemBinding binding) {
            super(binding);
        }
    }
}
