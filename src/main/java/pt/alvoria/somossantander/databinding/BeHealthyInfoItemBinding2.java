/*
 * Binds a list item card to an InfoItemPresenter: the presenter's information supplies the
 * district and name texts, and its click listener is set on the CardView. The presenter is
 * observed in local slot 0, so setViewModel or a whole-object change sets bit 0x1, while
 * invalidateAll sets 0x2; executeBindings refreshes all three bindings whenever either bit is set.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pt.alvoria.somossantander.data.business.models.Information;
import pt.alvoria.somossantander.ui.home.behealthy.home.info.list.InfoItemPresenter;

public class BeHealthyInfoItemBinding2 extends BeHealthyInfoItemBinding {
  /**
   * With no includes and no id-only views, mapBindings only collects the four tagged views.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final androidx.cardview.widget.CardView mboundView0;

  // dirty flags, all set until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BeHealthyInfoItemBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BeHealthyInfoItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The root at index 0 is the custom item view; the CardView inside it at index 1 is kept as
      // mboundView0 and receives the click listener.
      super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (pt.alvoria.somossantander.ui.home.behealthy.home.info.list.BeHealthyInfoItemView) bindings[0]
            );
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.infoItemView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
      invalidateAll();
  }

  @Override
  public void setViewModel(InfoItemPresenter viewModel) {
    // Registering slot 0 means a later change notification on the presenter reaches
    // onChangeInfoItem and marks 0x1.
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
        // 0x2 lies in mask 0x3 in executeBindings, so a full invalidate rewrites every bound view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeInfoItem((InfoItemPresenter) object, fieldId);
        }
    return false;
  }
  private boolean onChangeInfoItem(InfoItemPresenter infoItem, int fieldId) {
    switch (fieldId) {
      // Only field id 0 is handled, so changes reported for single properties of the presenter
      // cause no rebind here.
      case 0: {
          synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    InfoItemPresenter infoItem = mViewModel;
    String infoItemDistrict = null;
    String infoItemName = null;
    View.OnClickListener infoItemClickListener = null;
    Information infoItemInformation = null;

    if ((dirtyFlags & 0x3L) != 0) {
                if (infoItem != null) {
                    // read infoItem.clickListener
                    infoItemClickListener = infoItem.getClickListener();
                    // read infoItem.information
                    infoItemInformation = infoItem.getInformation();
                }

                // If the presenter or its information is null, both texts become null and the card
                // gets a null listener, which clears an earlier click handler.
                if (infoItemInformation != null) {
                    // read infoItem.information.name
                    infoItemName = infoItemInformation.getName();
                    // read infoItem.information.district
                    infoItemDistrict = infoItemInformation.getDistrict();
                }
        }
    if ((dirtyFlags & 0x3L) != 0) {
        // The district goes to titleView and the name to valueView; both are rewritten together on
        // every pass.
        TextViewBindingAdapter.setText(this.titleView, infoItemDistrict);
        TextViewBindingAdapter.setText(this.valueView, infoItemName);
        this.mboundView0.setOnClickListener(infoItemClickListener);
    }
  }
}
