/*
 * Binds a video card's text and visibility to four plain values set from outside: a title string,
 * a video, a count and a position. Each setter stores its value, sets one dirty bit, notifies
 * observers and requests a rebind. executeBindings then updates only the views whose bits are set.
 * Nothing is registered for observation, so a change inside the video after it is set shows only
 * after setVideo or invalidateAll is called again.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubeThumbnailView;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.data.business.models.academy.AcademyVideo;

public class VideoCardBinding extends EcdVideosListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final CardView cardView;
  /**
   * Bits are 0x1 title, 0x2 video, 0x4 count, 0x8 position and 0x10 full invalidation, and every
   * mask includes 0x10.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_info_container, 5);
    sViewsWithIds.put(R.id.item_video_preview_ImageView_container, 6);
    sViewsWithIds.put(R.id.video_play_button, 7);
    sViewsWithIds.put(R.id.cardInfo, 8);
    sViewsWithIds.put(R.id.upper_info_card, 9);
    sViewsWithIds.put(R.id.imageView13, 10);
    sViewsWithIds.put(R.id.bottom_info_card, 11);
    sViewsWithIds.put(R.id.imageView12, 12);
  }

  public VideoCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  @Override
  public void setTitle(String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are copied to locals once, so each view gets values from a single read.
    java.lang.String Title = title;
    AcademyVideo Video = video;
    int Count = count;
    int Position = position;
    java.lang.String VideoTitle = null;
    if ((dirtyFlags & 0x12L) != 0) {

      // With no video, the duration view's text is cleared to null.
      if (Video != null) {
        // read Video.getTitle()
        VideoTitle = Video.getTitle();
      }
    }
    if ((dirtyFlags & 0x11L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, Title);
    }
    if ((dirtyFlags & 0x12L) != 0) {

      // The video's title, not a duration, is what goes into durationView.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, VideoTitle);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // The position int goes straight to setVisibility, so it must be View.VISIBLE (0),
      // View.INVISIBLE (4) or View.GONE (8). The same holds for count below.
      this.favoriteIcon.setVisibility(Position);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      this.youTubeThumbnail.setVisibility(Count);
    }
  }

  @Override
  public void setPosition(int Position) {
    this.position = Position;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  public void setCount(int Count) {
    this.count = Count;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the bits with 0x10, which passes every mask, so a full pass reapplies all four
      // values.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }


  private VideoCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The 0 means no observed local fields. Each cast picks a view from its slot.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[11]
      , (ConstraintLayout) bindings[8]
      , (ConstraintLayout) bindings[5]
      , (ImageView) bindings[12]
      , (ImageView) bindings[10]
      , (ConstraintLayout) bindings[6]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      , (ConstraintLayout) bindings[9]
      , (ImageView) bindings[7]
      , (ImageView) bindings[2]
      , (YouTubeThumbnailView) bindings[1]
      );
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.titleView.setTag(null);
    this.durationView.setTag(null);
    this.favoriteIcon.setTag(null);
    this.youTubeThumbnail.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setVideo(AcademyVideo Video) {
    this.video = Video;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so no field change ever leads to a rebind.
    return false;
  }

}
