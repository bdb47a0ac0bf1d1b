/*
 * Binds an image slider's previous and next arrows to an ImageSliderViewModel observed in local
 * slot 0: the model supplies both click listeners and each arrow's visibility. Whole-object
 * changes and setViewModel set 0x1, property ids 58 and 82 set 0x2 and 0x4, and invalidateAll sets
 * 0x8. executeBindings reads the listeners only under 0x9 and each visibility under its own mask,
 * so one property change rewrites one arrow's visibility.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.widget.images.ImageSliderViewModel;

public class ImageSliderBinding2 extends ImageSliderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The structure view and the ViewPager have ids but no expressions, at indexes 3 and 4.
    sViewsWithIds.put(R.id.structure, 3);
    sViewsWithIds.put(R.id.images_ViewPager, 4);
  }

  // dirty flags, all set until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ImageSliderBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ImageSliderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The slider view is the root at index 0 and the two arrows are indexes 1 and 2.
      super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (pt.alvoria.somossantander.ui.widget.images.ImageSliderView) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.previousArrow.setTag(null);
        this.nextArrow.setTag(null);
        this.sliderView.setTag(null);
        setRootTag(root);
      invalidateAll();
  }

  @Override
  public void setViewModel(ImageSliderViewModel viewModel) {
    // Registering slot 0 points later change notifications at the new model.
    updateRegistration(0, viewModel);
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(127);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is in masks 0x9, 0xb and 0xd, so a full invalidate updates both listeners and both
        // visibilities.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeSlider((ImageSliderViewModel) object, fieldId);
        }
    return false;
  }
  private boolean onChangeSlider(ImageSliderViewModel slider, int fieldId) {
    switch (fieldId) {
      case 0: {
          synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
      // Id 58 sets 0x2, which only mask 0xb includes, so only the previous arrow's visibility is
      // re-read; id 82 likewise feeds mask 0xd for the next arrow.
      case 58: {
          synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
      }
      case 82: {
          synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int sliderNextButtonVisibility = 0;
    android.view.View.OnClickListener sliderPreviousClickListener = null;
    int sliderPreviousButtonVisibility = 0;
    ImageSliderViewModel slider = mViewModel;
    android.view.View.OnClickListener sliderNextClickListener = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // Listeners are re-read only for a new model or a full invalidate, not for the visibility
        // property changes.
        if ((dirtyFlags & 0x9L) != 0) {
                if (slider != null) {
                    // read slider.previousClickListener
                    sliderPreviousClickListener = slider.getPreviousClickListener();
                    // read slider.nextClickListener
                    sliderNextClickListener = slider.getNextClickListener();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
                if (slider != null) {
                    // read slider.previousButtonVisibility
                    sliderPreviousButtonVisibility = slider.getPreviousVisibility();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (slider != null) {
                    // read slider.nextButtonVisibility
                    sliderNextButtonVisibility = slider.getNextVisibility();
                }
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // With a null model both listeners are null, which removes earlier click handlers from the
        // arrows.
        this.previousArrow.setOnClickListener(sliderPreviousClickListener);
        this.nextArrow.setOnClickListener(sliderNextClickListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        // A null model leaves the visibility at 0, which is View.VISIBLE.
        this.previousArrow.setVisibility(sliderPreviousButtonVisibility);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.nextArrow.setVisibility(sliderNextButtonVisibility);
    }
  }
}
