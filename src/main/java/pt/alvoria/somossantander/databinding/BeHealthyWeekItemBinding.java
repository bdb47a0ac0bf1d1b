/*
 * Binds a BeHealthyWeekBannerViewModel to a banner item whose only bound view is
 * descriptionTextView. The item's title becomes that view's text, and the item's click listener is
 * attached to it. setViewModel and whole-object notifications set dirty bits, and executeBindings
 * then applies both values together.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pt.alvoria.somossantander.ui.home.behealthy_week.list.BeHealthyWeekBannerViewModel;
import pt.alvoria.somossantander.ui.home.behealthy_week.list.BeHealthyWeekItemBannerView;

/**
*  BeHealthy Week item binding.
*/
public class BeHealthyWeekItemBinding extends BeHealthyWeekBannerItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings locates both views without an id table.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Bit 0x1 means the view model was set or changed, and 0x2 means a full invalidation; the
     * constructor replaces the initial value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BeHealthyWeekItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, VIEWS_WITH_IDS));
    }

    @Override
    public void setViewModel(BeHealthyWeekBannerViewModel viewModel) {
        // Observes the view model as local field 0, whose notifications reach onChangeItem.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BeHealthyWeekBannerViewModel item = viewModel;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        View.OnClickListener itemClickListener = null;
        String itemDescription;
        // With no view model, both the text and the listener become null, which clears the
        // previous title and click handler from descriptionTextView.
        if (itemDirtyFlags != 0L && item != null) {
            itemDescription = item.getTitle();
            itemClickListener = item.getClickListener();
        } else {
            itemDescription = null;
        }
        if (itemDirtyFlags != 0L) {
            descriptionTextView.setOnClickListener(itemClickListener);
            TextViewBindingAdapter.setText(descriptionTextView, itemDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone falls inside the 0x3 mask, so it triggers a full bind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private BeHealthyWeekItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the text view and slot 0 the root banner view; the constructor declares one
        // observable local field, for the view model.
        super(bindingComponent, root, 1, (TextView) bindings[1], (BeHealthyWeekItemBannerView) bindings[0]);
        descriptionTextView.setTag(null);
        bannerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((BeHealthyWeekBannerViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(BeHealthyWeekBannerViewModel Item, int fieldId) {
        // Only whole-object notifications (field id 0) trigger a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
