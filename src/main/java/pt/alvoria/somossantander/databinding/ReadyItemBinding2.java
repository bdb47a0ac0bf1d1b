/*
 * Binds a single ReadyItemViewModel to a list row: a click listener on the inner ConstraintLayout,
 * a thumbnail image with its visibility, and a title label. The label's title comes from the view
 * model's nested ReadyItem. Only two dirty bits exist, so any change rebinds all four values
 * together.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import pt.alvoria.somossantander.data.business.models.ReadyItem;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.home.ready.list.ReadyItemViewModel;

public class ReadyItemBinding2 extends ReadyItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The spacer view and info container are reached by id only, into slots 4 and 5.
        sViewsWithIds.put(pt.alvoria.somossantander.R.id.structure, 4);
        sViewsWithIds.put(pt.alvoria.somossantander.R.id.ready_info_Container, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    /**
     * Bit 0x1 means a new or changed item and 0x2 a full rebind; -1 marks everything dirty until
     * invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1L;

    public ReadyItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReadyItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: id 0 is the observed ReadyItemViewModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (pt.alvoria.somossantander.ui.home.ready.list.ReadyItemView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.iconView.setTag(null);
        this.readyItemView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((pt.alvoria.somossantander.ui.home.ready.list.ReadyItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(pt.alvoria.somossantander.ui.home.ready.list.ReadyItemViewModel Item, int fieldId) {
        // Only the whole-object notification (field 0) triggers a rebind; notifications for single
        // properties return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setReadyItem(pt.alvoria.somossantander.ui.home.ready.list.ReadyItemViewModel ReadyItem) {
        // Registering first means later whole-object changes on this view model set 0x1 through
        // onChangeItem.
        updateRegistration(0, ReadyItem);
        this.readyItem = ReadyItem;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReadyItem readyItemItem = null;
        java.lang.String readyItemItemTitle = null;
        int readyItemImageVisibility = 0;
        android.view.View.OnClickListener readyItemClickListener = null;
        java.lang.String readyItemImageUrl = null;

        ReadyItemViewModel readyItem = this.readyItem;


        // Both bits share mask 0x3, so every pass re-reads all getters. A null view model yields
        // visibility 0, a null URL, a null listener and a null title.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (readyItem != null) {
                        readyItemImageVisibility = readyItem.getThumbnailVisibility();
                        readyItemImageUrl = readyItem.getThumbnailUrl();
                        readyItemItem = readyItem.getItem();
                        readyItemClickListener = readyItem.getClickListener();
                    }


                    // The title needs a second null check because getItem() may return null even
                    // when the view model exists.
                    if (readyItemItem != null) {
                        readyItemItemTitle = readyItemItem.getTitle();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.itemLayout.setOnClickListener(readyItemClickListener);
            this.iconView.setVisibility(readyItemImageVisibility);
            // The image URL is passed to the project loader even when null, so its handling of
            // null decides whether the old image stays.
            BindingAdapters.loadImage(this.iconView, readyItemImageUrl);
            TextViewBindingAdapter.setText(this.labelView, readyItemItemTitle);
        }
    }

}
