/*
 * Writes a Survey's title and lead into the item's two TextViews. It has two dirty bits, 0x1 for a
 * newly set survey and 0x2 for full invalidation, and either one refreshes both texts in a single
 * pass.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.data.business.models.Survey;

public class SurveyItemBindingImpl extends SurveyItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public SurveyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots and no view ids: the CardView root at 0, the title text at 1 and the lead text
    // at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SurveyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.cardView.setTag(null);
    this.leadText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so the survey is not observed; changes inside a Survey do not
    // trigger a rebind on their own.
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setSurvey made during binding keeps
      // its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    pt.alvoria.somossantander.data.business.models.Survey survey = mSurvey;
    java.lang.String titleValue = null;
    java.lang.String subtitleValue = null;

    if ((dirtyFlags & 0x3L) != 0) {





            // A null survey leaves both strings null, so both TextViews end up empty.
            if (survey != null) {
                titleValue = survey.getTitle();
                subtitleValue = survey.getLead();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leadText, subtitleValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleValue);
    }
  }
  @Override
  public void setSurvey(@Nullable Survey Survey) {
    this.mSurvey = Survey;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    // Bit 0x1 falls inside mask 0x3, so the scheduled pass rewrites both texts.
    super.requestRebind();
  }
}
