/*
 * Binds a video rating card to a review view model. The current video's title goes into one text
 * view, and the view model's rating decides whether the action button is enabled and which text
 * color it gets. setViewModel registers this binding on the view model, so its property
 * notifications set dirty bits and request a rebind. executeBindings takes those bits and
 * refreshes only the affected views.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.data.business.models.academy.AcademyVideo;
import pt.alvoria.somossantander.ui.home.academy.videos.review.ReviewViewModel;

public class VideoRatingBinding extends AcademyVideoItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final ConstraintLayout rootLayout;
  /**
   * Bits are 0x1 for the view model object, 0x2 for property 80, 0x4 for property 115 and 0x8 for
   * full invalidation.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rating_dialog, 3);
    sViewsWithIds.put(R.id.closeRatingCard, 4);
    sViewsWithIds.put(R.id.ratingBar, 5);
    sViewsWithIds.put(R.id.classify_text, 6);
    sViewsWithIds.put(R.id.textView8, 7);
  }

  public VideoRatingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public void setViewModel(ReviewViewModel viewModel) {
    // Registers on the new view model under local field 0, which onFieldChange routes to
    // onChangeViewModel.
    updateRegistration(0, viewModel);
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(127);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits in one locked step, so a change made during the pass sets bits for
    // the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReviewViewModel viewModel = mViewModel;
    java.lang.String viewModelCurrentVideoTitle = null;
    boolean viewModelCurrentVideoInYouTubeRating2 = false;
    int viewModelCurrentVideoInYouTubeRating2VideoColor = 0;

    if ((dirtyFlags & 0xfL) != 0) {

      // 0xd leaves out property 80, so a rating change alone does not re-read the video title.
      if ((dirtyFlags & 0xdL) != 0) {
            AcademyVideo viewModelCurrentVideo = null;

            if (viewModel != null) {
              // read viewModel.getCurrentVideo()
              viewModelCurrentVideo = viewModel.getCurrentVideo();
            }


            if (viewModelCurrentVideo != null) {
              // read viewModel.getCurrentVideo().getTitle()
              viewModelCurrentVideoTitle = viewModelCurrentVideo.getTitle();
            }
      }
      // 0xb leaves out property 115, so changing only the current video does not touch the button.
      if ((dirtyFlags & 0xbL) != 0) {

            float viewModelInYouTubeRating2 = 0f;

            // With no view model the rating stays 0f, so the button ends up disabled and dimmed.
            if (viewModel != null) {
              // read viewModel.getRating()
              viewModelInYouTubeRating2 = viewModel.getRating();
            }

            // read viewModel.getRating() == 0f
            viewModelCurrentVideoInYouTubeRating2 = (viewModelInYouTubeRating2) == (0f);
            if((dirtyFlags & 0xbL) != 0) {
              if(viewModelCurrentVideoInYouTubeRating2) {
                    dirtyFlags |= 0x20L;
              }
              else {
                    dirtyFlags |= 0x10L;
              }
            }
            if((dirtyFlags & 0xbL) != 0) {
              if(viewModelCurrentVideoInYouTubeRating2) {
                    dirtyFlags |= 0x80L;
              }
              else {
                    dirtyFlags |= 0x40L;
              }
            }
            // Example: a rating of 0f picks white_60_opacity and a rating of 3.5f picks white. -0f
            // also compares equal to 0f here.
            viewModelCurrentVideoInYouTubeRating2VideoColor = viewModelCurrentVideoInYouTubeRating2 ? ViewDataBinding.getColorFromResource(this.actionButton, R.color.white_60_opacity) : ViewDataBinding.getColorFromResource(this.actionButton, R.color.white);
            // the action button is enabled only once a rating was given
            viewModelCurrentVideoInYouTubeRating2 = !viewModelCurrentVideoInYouTubeRating2;

      }
    }
    if ((dirtyFlags & 0xbL) != 0) {

      this.actionButton.setEnabled(viewModelCurrentVideoInYouTubeRating2);
      this.actionButton.setTextColor(viewModelCurrentVideoInYouTubeRating2VideoColor);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // A null video or a null title clears durationView.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, viewModelCurrentVideoTitle);
    }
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
      // Overwrites the bits with 0x8, which passes both masks.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }


  private VideoRatingBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The 1 is the single observed local field, the view model. Slots 3 to 7 hold views without
    // bound expressions.
    super(bindingComponent, root, 1
      , (Button) bindings[1]
      , (TextView) bindings[6]
      , (ImageView) bindings[4]
      , (RatingBar) bindings[5]
      , (ConstraintLayout) bindings[3]
      , (TextView) bindings[7]
      , (TextView) bindings[2]
      );
    this.actionButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.durationView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }



  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ReviewViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(ReviewViewModel ViewModel, int fieldId) {
    // fieldId 0 means the whole view model changed and passes both masks. Ids 80 and 115 each
    // refresh one group, and other ids return false with no rebind.
    if (fieldId == 0) {
      synchronized(this) {
              this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 80) {
      synchronized(this) {
              this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 115) {
      synchronized(this) {
              this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

}
