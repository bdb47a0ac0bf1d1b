/*
 * Binds a bar's title text to the name of a BarNameViewModel observed in local slot 0.
 * setViewModel and whole-object changes set 0x1, property id 68 sets 0x2 and invalidateAll sets
 * 0x4; since executeBindings tests the combined mask 0x7, any of them re-reads the name and
 * rewrites titleText. The guidelines and container are only handed to the superclass.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.dashboard.bar.BarNameViewModel;

public class ChildrenBarBinding extends BeHealthyStepGuidelineBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The guidelines and the container take indexes 2 to 6; they have ids but no expressions.
    sViewsWithIds.put(R.id.startGuideline, 2);
    sViewsWithIds.put(R.id.topGuideline, 3);
    sViewsWithIds.put(R.id.endGuideline, 4);
    sViewsWithIds.put(R.id.bottomGuideline, 5);
    sViewsWithIds.put(R.id.childrenBarViewsContainer, 6);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flags, all set until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ChildrenBarBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ChildrenBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
      invalidateAll();
  }

  @Override
  public void setViewModel(BarNameViewModel viewModel) {
    // Moving the slot 0 registration to the new model makes later change notifications come from
    // it instead of the previous one.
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
        // 0x4 is inside mask 0x7, so the next pass rewrites the title.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLabel((BarNameViewModel) object, fieldId);
        }
    return false;
  }
  private boolean onChangeLabel(BarNameViewModel label, int fieldId) {
    switch (fieldId) {
      case 0: {
          synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
      // Id 68 sets its own bit, but since executeBindings checks only 0x7 it has the same effect
      // as a whole-object change.
      case 68: {
          synchronized(this) {
                mDirtyFlags |= 0x2L;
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
    BarNameViewModel label = mViewModel;
    String labelName = null;

    if ((dirtyFlags & 0x7L) != 0) {
                // A null model leaves labelName null, which clears the title text.
                if (label != null) {
                    // read label.name
                    labelName = label.getName();
                }
        }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, labelName);
    }
  }
}
