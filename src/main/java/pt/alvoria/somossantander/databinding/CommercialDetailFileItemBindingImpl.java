/*
 * Pushes a CommercialDetailItemFile and a click listener into a card row. setFile and setListener
 * each store their value, mark a dirty bit and request a rebind. executeBindings later reads the
 * bits and updates only the views those bits cover: the card background, icon, title and title
 * colour from the file, and the card's click listener from the listener. Nothing is observed for
 * changes, so a new value shows up only when it is passed through a setter again.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.alvoria.somossantander.data.business.models.comercialitem.CommercialDetailItemFile;

public class CommercialDetailFileItemBindingImpl extends CommercialDetailFileItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CommercialDetailFileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        // mapBindings collects three views. The private constructor casts indices 0, 1 and 2 to
        // fixed types, so these slots must match the ones the layout assigns.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CommercialDetailFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Zero local fields means no observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
        );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole mask with the invalidate-all bit. 0x4 falls inside both the 0x5
            // and 0x6 masks in executeBindings, so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed. The check takes the same lock the setters
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFile(@Nullable CommercialDetailItemFile File) {
        this.mFile = File;
        synchronized (this) {
            // Bit 0x1 is set under the same lock that executeBindings holds while it copies and
            // clears the mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with this variable's id, then requests a rebind. The views
        // change only when executeBindings runs.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x2 covers only the listener, so setting a new listener does not re-read the
            // file.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask and resets it under the lock. A setter that runs after this point sets a
        // fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pt.alvoria.somossantander.data.business.models.comercialitem.CommercialDetailItemFile File = mFile;
        int fileIconResId = 0;
        android.view.View.OnClickListener Listener = mListener;
        int fileTextColor = 0;
        int fileBackgroundColor = 0;
        java.lang.String fileTitle = null;

        // Mask 0x5 means file or invalidate-all. For example, after setFile alone dirtyFlags is
        // 0x1, and 0x1 & 0x5 = 1, so the file values are read. After setListener alone, 0x2 & 0x5
        // = 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // read file.textColor
            fileTextColor = pt.alvoria.somossantander.data.business.models.comercialitem.CommercialDetailItemFileKt
                .getTextColor(File);
            // read file.iconResId
            fileIconResId = pt.alvoria.somossantander.data.business.models.comercialitem.CommercialDetailItemFileKt
                .getIconResId(File);
            // read file.backgroundColor
            fileBackgroundColor = pt.alvoria.somossantander.data.business.models.comercialitem.CommercialDetailItemFileKt
                .getBackgroundColor(File);
            // Only the title read is guarded against a null file. The three extension functions
            // above receive the file as it is.
            if (File != null) {
                // read file.title
                fileTitle = File.getTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            pt.alvoria.somossantander.ui.app_entry.sign_in.LoginStepsViewModel
                .loadImageResource(this.icon, fileIconResId);
            this.mboundView0.setCardBackgroundColor(fileBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fileTitle);
            this.mboundView1.setTextColor(fileTextColor);
        }
        // Mask 0x6 means listener or invalidate-all. Since 0x1 & 0x6 = 0, setFile alone leaves the
        // click listener untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(Listener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): file
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
