/*
 * Concrete binding for the ECD details layout. It maps four views, one of them the included
 * toolbar layout, and passes invalidation, pending checks, the lifecycle owner and execution on to
 * that included binding. It observes the include as local field 0 and binds no data of its own, so
 * its flags only record that a rebind is due.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pt.alvoria.somossantander.R;

public class EcdDetailsBindingImpl extends EcdDetailsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root LinearLayout, 1 is the app_toolbar_layout include inside view 0,
    // and 2 and 3 are the web view and the progress bar, found by their view ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[]{"app_toolbar_layout"}, new int[]{1}, new int[]{R.layout.app_toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ecd_details_WebView, 2);
    sViewsWithIds.put(R.id.ecd_details_ContentLoadingProgressBar, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public EcdDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private EcdDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the included toolbar binding, whose changes
    // reach onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.ProgressBar) bindings[3]
        , (pt.alvoria.somossantander.databinding.AppToolbarLayoutBinding) bindings[1]
        , (pt.alvoria.somossantander.ui.widget.WebViewPlus) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit and 0x1 the toolbar-changed bit. The include is
        // invalidated too, so both bindings rebind.
        mDirtyFlags = 0x2L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind in the include counts as pending here, so the screen reports clean only
    // when both bindings are.
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((pt.alvoria.somossantander.databinding.AppToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarLayout(pt.alvoria.somossantander.databinding.AppToolbarLayoutBinding ToolbarLayout, int fieldId) {
    // field id 0 stands for any property of the included layout
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the include's pending bindings in the same pass, after this binding's flags are
    // cleared.
    ViewDataBinding.executeBindingsOn(toolbarLayout);
  }
}
