/*
 * Binds a VideoViewModel to one video list item: the image takes its resource id and click
 * listener from the model. The binding observes two objects: the video in slot 0, registered by
 * setVideo, and the video's LabeledValueModel in slot 1. Slot 1 is registered again on each pass,
 * so it follows whichever model the video currently returns. Bit 0x1 marks a video change, 0x2 a
 * model change and 0x4 a full invalidation, and executeBindings chooses what to refresh from them.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.viewmodel.LabeledValueModel;
import pt.alvoria.somossantander.ui.app_entry.video.VideoViewModel;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;

public class VideoItemBindingImpl extends VideoItemBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no includes and no views found only by id; both views are reached through
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final FrameLayout rootLayout;
    /**
     * Starts as all bits set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public VideoItemBindingImpl(DataBindingComponent bindingComponent,
                                View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VideoItemBindingImpl(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        // localFieldCount 2 reserves observer slots 0 and 1; slot 1 is the image and slot 0 the
        // root frame.
        super(bindingComponent, root, 2, (ImageView) bindings[1]
        );
        // Clears the layout tags that mapBindings used to find the views.
        this.image.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x7 and 0x5 masks, so a full invalidation refreshes the
            // image and its listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVideo((VideoViewModel) object, fieldId);
            case 1:
                // Slot 1 is registered in executeBindings, not in a setter, so its callbacks only
                // arrive after a first pass.
                return onChangeMetadata((LabeledValueModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVideo(VideoViewModel Video, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMetadata(LabeledValueModel Metadata, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickVideoImage = null;
        int imageResourceId = 0;
        LabeledValueModel metadata = null;
        VideoViewModel video = this.video;

        // Any bit reaches this block, since the image resource depends on both the video and its
        // model.
        if ((dirtyFlags & 0x7L) != 0) {

            if (video != null) {
                // read video.metadata
                metadata = video.getModel();
            }

            // Moves slot 1 to the model just read, so a later change on it sets 0x2; if the video
            // or its model is null, slot 1 observes nothing.
            updateRegistration(1, metadata);

            // When the model is null, imageResourceId stays 0 and that 0 is still passed to
            // setImageResId below.
            if (metadata != null) {
                // read video.metadata.resourceId
                imageResourceId = metadata.getValue();
            }
            // 0x5 leaves out the model bit, so a model-only change, such as 0x2, updates the image
            // but does not set the click listener again.
            if ((dirtyFlags & 0x5L) != 0) {
                if (video != null) {
                    // read video.onClickVideoImage
                    onClickVideoImage = video.getOnClickListener();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.image.setOnClickListener(onClickVideoImage);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for every bit, including 0x2 alone, so the image tracks the model's value.
            BindingAdapters.setImageResId(this.image, imageResourceId);
        }
    }

    @Override
    public void setVideo(@Nullable VideoViewModel Video) {
        // Moves slot 0 to the new video so its notifications reach onChangeVideo; null stops
        // observation.
        updateRegistration(0, Video);
        this.video = Video;
        synchronized (this) {
            // Bit 0x1 matches both masks, so a new video rereads its model, its resource id and
            // its listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
}
