/*
 * Binds a NewsMetadataViewModel to a metadata row. A formatted date, a date label and a like-count
 * text go into three text views, and the view model also supplies a like icon, a click listener
 * for the like area and a visibility for an image. onFieldChange maps the view model's
 * whole-object change and two of its properties to separate dirty bits. executeBindings recomputes
 * only the groups whose masks match. setMetadata registers the view model and schedules a pass.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.ui.helpers.BindingAdapters;

public class NewsMetadataBindingImpl extends NewsMetadataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts and has no id-only views, so
        // mapBindings indexes every view it reaches by its binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.ImageView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.ImageView mboundView5;

    public NewsMetadataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the number of bound views, indices 0 to 6, with the metadata view at index 0 as the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewsMetadataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (pt.alvoria.somossantander.ui.home.news.metadata.NewsMetadataView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.metadataView.setTag(null);
        this.sourceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask of executeBindings, so the first pass sets all six view
                // values.
                mDirtyFlags = 0x8L;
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
                return onChangeViewModel((pt.alvoria.somossantander.ui.home.news.metadata.NewsMetadataViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(pt.alvoria.somossantander.ui.home.news.metadata.NewsMetadataViewModel ViewModel, int fieldId) {
        // Bits: 0x1 whole view model, 0x2 property 59, 0x4 property 109, 0x8 invalidateAll; other
        // property ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMetadata(pt.alvoria.somossantander.ui.home.news.metadata.NewsMetadataViewModel Metadata) {
        // Slot 0 now observes this view model, so its property changes reach onChangeViewModel and
        // an earlier view model is no longer listened to.
        updateRegistration(0, Metadata);
        this.mMetadata = Metadata;
        synchronized(this) {
            // 0x1 is in all three masks, so a new view model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int metadataContactViewVisibility = 0;
        android.graphics.drawable.Drawable metadataThumbnail = null;
        pt.alvoria.somossantander.ui.home.news.metadata.NewsMetadataViewModel metadata = mMetadata;
        java.lang.String metadataAssignationText = null;
        android.view.View.OnClickListener metadataContactListener = null;
        java.lang.String metadataSubtitle = null;
        java.lang.String metadataDescription = null;

        // each mask selects the dirty flags the bound value depends on
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 means invalidateAll or a new view model; these four values depend on no single
            // property, so only those bits refresh them.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (metadata != null) {
                        metadataContactListener = metadata.getLikeClickListener();
                        metadataAssignationText = metadata.getFormattedDate();
                        metadataContactViewVisibility = metadata.getReadVisibility();
                        metadataSubtitle = metadata.getDateLabel();
                    }
            }
            // 0xb adds bit 0x2, so a change in property 59 refreshes only the like icon.
            if ((dirtyFlags & 0xbL) != 0) {
                        if (metadata != null) {
                            metadataThumbnail = metadata.getLikeIcon();
                        }
            }
            // Example: property 109 changes, so dirtyFlags is 0x4; 0x4 & 0x9 and 0x4 & 0xb are 0
            // but 0x4 & 0xd is not, so only subtitleText gets the total likes text.
            if ((dirtyFlags & 0xdL) != 0) {
                        if (metadata != null) {
                            metadataDescription = metadata.getTotalLikesText();
                        }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null view model the values stay at their defaults: visibility 0 (VISIBLE), a
            // null listener and null text.
            this.mboundView3.setVisibility(metadataContactViewVisibility);
            this.mboundView4.setOnClickListener(metadataContactListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, metadataAssignationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, metadataSubtitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.setDrawable(this.mboundView5, metadataThumbnail);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, metadataDescription);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
