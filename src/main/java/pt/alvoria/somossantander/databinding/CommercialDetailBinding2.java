/*
 * Binds a CommercialDetailItem to an image and a title. setCommercialDetailItem stores the item
 * and sets bit 0x1. executeBindings then loads the item's image URL into imageView1, hides the
 * image when the URL is null, and sets the title text. Nothing is observed, so onFieldChange
 * always returns false, and the views change only after the setter or invalidateAll.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.data.business.models.comercialitem.CommercialDetailItem;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;

@SuppressWarnings("unchecked")
public class CommercialDetailBinding2
  extends CommercialDetailBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static { sViewsWithIds.put(R.id.startGuideline, 3);
    // The guidelines, divider and files layout are mapped by id to slots 3–6 and get no bound
    // values.
    sViewsWithIds.put(R.id.endGuideline, 4);
    sViewsWithIds.put(R.id.dividerImageView, 5);
    sViewsWithIds.put(R.id.filesLinearLayout, 6);
  }

  private final FrameLayout rootLayout; private long mDirtyFlags = -1L;
  public CommercialDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)); }

  private CommercialDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable slots, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0, (ImageView)bindings[5], (Guideline)bindings[4], (LinearLayout)bindings[6], (ImageView)bindings[1], (Guideline)bindings[3], (TextView)bindings[2]);
    this.imageView1.setTag(null);
    this.rootLayout = (FrameLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 2 is the full-invalidate bit 0x2 inside the item mask 0x3.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    CommercialDetailItem item = this.commercialDetailItem;
    // 0x3 is a new item or a full invalidate.
    long itemFlags = dirtyFlags & 0x3L;
    String imageUrl = null;
    int imageVisibility = 0;
    String title;

    if (itemFlags != 0L)
    {
      if (item != null) {
        title = item.getTitle();
        imageUrl = item.getImageUrl();
      } else {
        title = null;
      }

      // A null item leaves imageUrl null, so the image is also hidden when there is no item.
      boolean hasImageUrl = (imageUrl != null);
      if (itemFlags != 0L) {
        dirtyFlags |= hasImageUrl ? 8L : 4L;
      }
      // the image is hidden when there is no URL
      if (!hasImageUrl) {
        // 8 is View.GONE. Example: an item with a URL keeps visibility 0 (VISIBLE), and one
        // without a URL gets 8.
        imageVisibility = 8;
      }
    } else {
      title = null;
    }

    if ((dirtyFlags & 0x3L) != 0L) {
      // The image loader is called even when the URL is null, before the view is hidden.
      BindingAdapters.loadImageWithPlaceholder(this.imageView1, imageUrl);
      this.imageView1.setVisibility(imageVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, title);
    }
  }

  @Override
  public void setCommercialDetailItem(CommercialDetailItem CommercialDetailItem) {
    this.commercialDetailItem = CommercialDetailItem;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
}
