/*
 * Shows two commercial items side by side through two includes of the same item layout, each with
 * its own CommercialItemBinding. setItem and setSecondItem store the items and set 0x4 and 0x8.
 * executeBindings then hands each item to its child when that bit or the full-invalidate bit 0x10
 * is set, and afterwards runs both children's pending bindings. Pending checks, invalidation and
 * the lifecycle owner are forwarded to both children so the pair acts as one binding.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.data.business.models.comercialitem.CommercialItem;

public class CommercialItemsBinding extends CommercialItemBinding3 {
    
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    
    private static final SparseIntArray viewsWithIds;
    
    static {
        // The root, index 0, includes the same layout twice, and the child bindings land in slots
        // 1 and 2.
        includes.setIncludes(0, new String[]{"item_for_full_commercial_list", "item_for_full_commercial_list"}, new int[]{1, 2}, new int[]{R.layout.item_for_full_commercial_list, R.layout.item_for_full_commercial_list});
        // Every other view is reached through the included child bindings, so no id-only views are
        // mapped.
        viewsWithIds = null;
    }
    
    @NonNull
    private final ConstraintLayout container;
    private long dirtyFlags = -1L;
    
    public CommercialItemsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }
    
    private CommercialItemsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] bindings) {
        // A count of 2 local fields covers the two child bindings, handled in onFieldChange as
        // fields 0 and 1.
        super(bindingComponent, view, 2, (CommercialItemBinding) bindings[1], (CommercialItemBinding) bindings[2]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Reports pending while either child has unbound work, so waiting on this binding also
        // waits on both rows.
        if (this.firstView.hasPendingBindings()) {
            return true;
        }
        if (this.secondView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // Children are invalidated as well, because executeBindings only hands them new items and
        // does not rebuild their views.
        this.firstView.invalidateAll();
        this.secondView.invalidateAll();
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // These child-change bits, 0x1 and 0x2, fall outside the masks 0x14 and 0x18 in
        // executeBindings. Such a change therefore hands no item over again and only marks this
        // binding pending.
        if (0 == localFieldId) return onChangeItemViewModel((CommercialItemBinding) object, fieldId);
        if (1 == localFieldId) return onChangeSecondItemViewModel((CommercialItemBinding) object, fieldId);
        return false;
    }
    
    private boolean onChangeSecondItemViewModel(final CommercialItemBinding CommercialItemBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstView.setLifecycleOwner(lifecycleOwner);
        this.secondView.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public void setItem(@Nullable final CommercialItem Item) {
        // The item is stored without being registered, so changes inside the item itself do not
        // trigger a rebind here.
        this.Item = Item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    
    @Override
    public void setSecondItem(@Nullable final CommercialItem SecondItem) {
        this.SecondItem = SecondItem;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CommercialItem item = this.Item;
        final CommercialItem secondItem = this.SecondItem;
        // For example, calling only setSecondItem gives 0x8. 0x8 & 0x14 is zero, so the first
        // child keeps its item, while 0x8 & 0x18 is non-zero and the second child gets the new
        // one.
        if ((dirtyFlags & 0x14L) != 0) {
            this.firstView.setCommercialItem(item);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.secondView.setCommercialItem(secondItem);
        }
        // Runs in every pass whatever the flags, so child updates land in the same frame as this
        // binding.
        ViewDataBinding.executeBindingsOn(this.firstView);
        ViewDataBinding.executeBindingsOn(this.secondView);
    }
    
    private boolean onChangeItemViewModel(final CommercialItemBinding CommercialItemBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
