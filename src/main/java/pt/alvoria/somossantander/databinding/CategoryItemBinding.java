/*
 * Holds view references for a category item layout that has no binding expressions. The four child
 * views are found by id and passed to the superclass, and the root linear layout is kept here.
 * Since nothing is observed or bound, the dirty flag only records whether a pass has run since
 * construction or the last invalidateAll.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;

public class CategoryItemBinding extends CategoriesItemBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    private static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 4 go to the id-only children, and slot 0 is the root. That makes the 5 slots
        // requested from mapBindings.
        viewsWithIds.put(R.id.category_item_layout, 1);
        viewsWithIds.put(R.id.category_item_text, 2);
        viewsWithIds.put(R.id.category_item_active_View, 3);
        viewsWithIds.put(R.id.category_item_title_TextView, 4);
    }
    
    @NonNull
    private final LinearLayout container;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings zeroes it.
     */
    private long dirtyFlags = -1L;
    
    public CategoryItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }
    
    private CategoryItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] bindings) {
        // A local field count of 0 means nothing is ever observed. The superclass receives the
        // active indicator, frame, text and title from slots 3, 1, 2 and 4.
        super(bindingComponent, view, 0, (View) bindings[3], (FrameLayout) bindings[1], (TextView) bindings[2], (AppCompatTextView) bindings[4]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned to 1 so the next pass counts as pending again.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No object is registered, so no change notification can apply to this binding.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Nothing is bound; only the pending flags are cleared.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    
}
