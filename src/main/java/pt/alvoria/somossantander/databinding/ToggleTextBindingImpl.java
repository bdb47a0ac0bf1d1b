/*
 * Binds four plain values (a title, a subtitle and two show flags) to a title view, a subtitle
 * view and a divider. None of the values is observable, so only the setters mark changes: each
 * stores its field, sets its own bit and requests a rebind. executeBindings then pushes only the
 * values whose bits were set. The subtitle flag drives the subtitle view's visibility, while the
 * title flag drives the divider's visibility.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ToggleTextBindingImpl extends TitleTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mRootLayout;
    /**
     * Bits: 0x1 showTitle, 0x2 subtitle, 0x4 title, 0x8 showSubtitle, 0x10 invalidate-all.
     */
    private long mDirtyFlags = -1L;
    public ToggleTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots and no id table, so every bound view is found by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setShowTitle(boolean ShowTitle) {

        // No updateRegistration is needed for a plain boolean, so change tracking rests entirely
        // on this setter setting its bit.
        this.showTitle = ShowTitle;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);

        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {

        this.subtitle = Subtitle;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);

        super.requestRebind();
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private ToggleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Local field count 0: nothing here registers an observable, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0

            , (TextView) bindings[2]

            , (View) bindings[3]

            , (TextView) bindings[1]
            );

        this.titleView.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.divider.setTag(null);
        this.subtitleView.setTag(null);

        setRootTag(root);
        // Queues the first full pass; 0x10 is in every apply mask.
        invalidateAll();
    }

    @Override
    public void setTitle(String Title) {

        this.title = Title;

        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);

        super.requestRebind();
    }

    @Override
    public void setShowSubtitle(boolean ShowSubtitle) {

        this.showSubtitle = ShowSubtitle;

        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean showSubtitle = false;

        boolean showTitle = false;

        int showSubtitleViewVISIBLEViewGONE = 0;

        java.lang.String subtitle = null;
        java.lang.String title = null;
        int showTitleViewVISIBLEViewGONE = 0;

        // All four fields are read on every pass, but each one is applied only under its own mask.
        showTitle = this.showTitle;

        subtitle = this.subtitle;

        title = this.title;

        showSubtitle = this.showSubtitle;


        if ((dirtyFlags & 0x11L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {
                if (showTitle) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }

            // Example: setShowTitle(false) sets 0x1. 0x11 matches, the value becomes View.GONE and
            // the divider is hidden, while both texts stay untouched because 0x14 and 0x12 do not
            // match.
            showTitleViewVISIBLEViewGONE = showTitle ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x18L) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                if (showSubtitle) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

            // A false showSubtitle maps to GONE, so the subtitle view takes no layout space
            // instead of only being invisible.
            showSubtitleViewVISIBLEViewGONE = showSubtitle ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // Title text is refreshed only after setTitle or invalidate-all.
            TextViewBindingAdapter.setText(this.titleView, title);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            this.divider.setVisibility(showTitleViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            this.subtitleView.setVisibility(showSubtitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Subtitle text is refreshed only after setSubtitle or invalidate-all, independently
            // of the subtitle's visibility.
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false: no observable slot exists, so this switch has no case to route.
        return false;
    }
}
