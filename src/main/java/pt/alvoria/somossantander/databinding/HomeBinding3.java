/*
 * Binds a layout whose root is a RelativeLayout holding an app bar, a toolbar, a content
 * FrameLayout and an ErrorView, and passes those views up to AppBarBinding. The constructor maps
 * the view tree into a five-slot array, hands slots 1 to 4 to the parent, tags the root and
 * schedules a first rebind. Change tracking uses one flag word: a field change sets a bit, and
 * executeBindings only clears the flags without setting any view property.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeBinding3 extends AppBarBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so it
    // needs no entry here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(pt.alvoria.somossantander.R.id.app_bar_layout, 1);
    sViewsWithIds.put(pt.alvoria.somossantander.R.id.toolbar, 2);
    sViewsWithIds.put(pt.alvoria.somossantander.R.id.home_container_FrameLayout, 3);
    sViewsWithIds.put(pt.alvoria.somossantander.R.id.home_ErrorView, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public HomeBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HomeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one observable local field, slot 0, which onFieldChange casts to a
    // NavigationPresenter.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (pt.alvoria.somossantander.ui.widget.ErrorView) bindings[4]
        , (pt.alvoria.somossantander.ui.widget.AppToolbar) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag value with 0x2 and asks for a rebind on the next frame.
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
    switch (localFieldId) {
      case 0 :
        return onChangeNavItem((pt.alvoria.somossantander.ui.app_entry.start_menu.nav_base.NavigationPresenter) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavItem(pt.alvoria.somossantander.ui.app_entry.start_menu.nav_base.NavigationPresenter NavItem, int fieldId) {
    // A fieldId of 0 means the whole observed object changed; it sets 0x1 and returns true so a
    // rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
