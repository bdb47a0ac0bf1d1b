/*
 * Binds the categories view, whose root is a ClipRevealFrame holding an ArcLayout, a centre image
 * and a LinearLayout. The only value it binds is the "more" click listener from a
 * CategoriesPresenter. setModel registers the presenter and sets bit 0x1, a full invalidate sets
 * 0x2, and executeBindings reapplies the listener whenever either bit is set.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ogaclejapan.arclayout.ArcLayout;

import pt.alvoria.somossantander.BR;
import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.categories.CategoriesPresenter;
import pt.alvoria.somossantander.ui.widget.ClipRevealFrame;

public class CategoriesArcBinding extends CategoriesViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The centre image and arc layout carry no expressions, so they reach the bindings array
        // by id at slots 2 and 3. Slots 0 and 1 are the root frame and the clickable LinearLayout.
        sViewsWithIds.put(R.id.categories_center_ImageView, 2);
        sViewsWithIds.put(R.id.arc_layout, 3);
    }
    // views
    private final LinearLayout linearLayout;
    /**
     * Begins fully dirty until invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CategoriesArcBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CategoriesArcBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, the presenter at slot 0, which onFieldChange handles in case
        // 0.
        super(bindingComponent, root, 1
            , (ArcLayout) bindings[3]
            , (ImageView) bindings[2]
            , (ClipRevealFrame) bindings[0]
            );
        this.revealLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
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
        switch (localFieldId) {
            case 0 :
                return onChangeCategoriesViewModel((CategoriesPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategoriesViewModel(CategoriesPresenter CategoriesViewModel, int fieldId) {
        // Only whole-object notifications count. Any individual property id returns false and
        // requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable CategoriesPresenter Model) {
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 8 changed, before scheduling the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the presenter is null this stays null, so the LinearLayout's earlier listener is
        // replaced with none.
        View.OnClickListener categoriesViewModelClickListener = null;
        CategoriesPresenter categoriesViewModel = model;

        if ((dirtyFlags & 0x3L) != 0) {
                if (categoriesViewModel != null) {
                    categoriesViewModelClickListener = categoriesViewModel.getMoreClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.linearLayout.setOnClickListener(categoriesViewModelClickListener);
        }
    }
}
