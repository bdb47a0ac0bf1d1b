/*
 * Pushes a BeHealthyWeekMetadataViewModel's texts and visibilities into a set of views, and
 * updates only the views whose source properties changed. setViewModel and the property-change
 * callbacks each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those flags under the lock, calls just the getters whose bits are set, and writes the
 * matching views. A full invalidation sets bit 8, which every mask includes, so every view is
 * refreshed.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pt.alvoria.somossantander.ui.home.behealthy_week.metadata.BeHealthyWeekMetadataView;
import pt.alvoria.somossantander.ui.home.behealthy_week.metadata.BeHealthyWeekMetadataViewModel;

public class BeHealthyWeekMetadataBinding2 extends BeHealthyWeekMetadataBinding {

    /**
     * No included layouts and no views located by id; every one of the eight slots is filled from
     * the views' binding tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView imageViewBadge;
    @NonNull
    private final ImageView imageViewIcon;
    @NonNull
    private final LinearLayout metadataLayout;
    // One bit per observed property; bit 8 (256) marks a full invalidation
    private long mDirtyFlags = -1L;

    public BeHealthyWeekMetadataBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps eight views under root into slots 0 to 7 before delegating to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BeHealthyWeekMetadataBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 5 stay in this class as the icon, metadata layout and badge. The other
        // five slots go to the parent constructor, which also reserves one observable slot for the
        // view model.
        super(bindingComponent, root, 1, (TextView) bindings[4], (TextView) bindings[7], (BeHealthyWeekMetadataView) bindings[0], (TextView) bindings[2], (TextView) bindings[6]);
        // Clearing the tags after mapping leaves the views without their binding markers, so they
        // carry no stale tag values.
        this.dateView.setTag(null);
        this.timeView.setTag(null);
        this.metadataView.setTag(null);
        this.titleView.setTag(null);
        this.summaryView.setTag(null);
        this.imageViewIcon = (ImageView) bindings[1];
        this.imageViewIcon.setTag(null);
        this.metadataLayout = (LinearLayout) bindings[3];
        this.metadataLayout.setTag(null);
        this.imageViewBadge = (ImageView) bindings[5];
        this.imageViewBadge.setTag(null);
        // setRootTag links root to this binding, which lets DataBindingUtil.getBinding(root)
        // return it later.
        setRootTag(root);
        // Sets the invalidation bit so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable BeHealthyWeekMetadataViewModel viewModel) {
        // Registers the new model in observable slot 0, replacing any previous one, so its
        // property changes arrive in onFieldChange with localFieldId 0. Listeners on this binding
        // are then told that property id 127 changed.
        updateRegistration(0, viewModel);
        metadataItem = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(127);
        // Only schedules the rebind; executeBindings runs on a later frame or when
        // executePendingBindings is called.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelStartTimeText;
        int viewModelStartTimeVisibility;
        String viewModelStartDateText;
        int viewModelStartDateVisibility;
        String viewModelEndDateText;
        int viewModelEndDateVisibility;
        String viewModelLocation;
        synchronized (this) {
            // Taking and resetting the flags under the lock means a change that arrives during
            // this pass sets a fresh bit and causes another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BeHealthyWeekMetadataViewModel viewModel = this.metadataItem;
        // 511 covers bits 0 to 8, so no getter runs when no tracked bit is set.
        if ((511 & dirtyFlags) != 0) {
            // 273 is 256 + 16 + 1, so the end date text is re-read on full invalidation, on a
            // whole-model change (bit 0), or on property id 21 (bit 4).
            if ((dirtyFlags & 273) == 0 || viewModel == null) {
                viewModelEndDateText = null;
            } else {
                viewModelEndDateText = viewModel.getEndDateText();
            }
            // 261 is 256 + 4 + 1, so the start date text follows property id 89 (bit 2).
            if ((dirtyFlags & 261) == 0 || viewModel == null) {
                viewModelStartDateText = null;
            } else {
                viewModelStartDateText = viewModel.getStartDateText();
            }
            // 259 is 256 + 2 + 1, covering property id 90 (bit 1). With a null model, visibility
            // falls back to 0, which is View.VISIBLE, so the views stay shown when no model is
            // set.
            if ((dirtyFlags & 259) != 0) {
                if (viewModel != null) {
                    viewModelStartDateVisibility = viewModel.getStartDateVisibility();
                } else {
                    viewModelStartDateVisibility = 0;
                }
            } else {
                viewModelStartDateVisibility = 0;
            }
            // The remaining masks follow the same pattern: 321 adds bit 6 (id 93), 289 adds bit 5
            // (id 85), 265 adds bit 3 (id 22) and 385 adds bit 7 (id 65).
            if ((dirtyFlags & 321) == 0 || viewModel == null) {
                viewModelStartTimeText = null;
            } else {
                viewModelStartTimeText = viewModel.getStartTimeText();
            }
            if ((dirtyFlags & 289) != 0) {
                if (viewModel != null) {
                    viewModelStartTimeVisibility = viewModel.getStartTimeVisibility();
                } else {
                    viewModelStartTimeVisibility = 0;
                }
            } else {
                viewModelStartTimeVisibility = 0;
            }
            if ((dirtyFlags & 265) != 0) {
                if (viewModel != null) {
                    viewModelEndDateVisibility = viewModel.getEndDateVisibility();
                } else {
                    viewModelEndDateVisibility = 0;
                }
            } else {
                viewModelEndDateVisibility = 0;
            }
            if ((dirtyFlags & 385) == 0 || viewModel == null) {
                viewModelLocation = null;
            } else {
                viewModelLocation = viewModel.getLocation();
            }
        } else {
            // These placeholder values never reach a view, because each write below is guarded by
            // a mask that is also zero here.
            viewModelLocation = null;
            viewModelStartTimeVisibility = 0;
            viewModelStartTimeText = null;
            viewModelStartDateVisibility = 0;
            viewModelStartDateText = null;
            viewModelEndDateText = null;
            viewModelEndDateVisibility = 0;
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // recomputed. For example, property id 21 sets the flags to 16; 16 & 273 is nonzero, but
        // 16 & 385 is zero, so dateView updates while timeView is left alone.
        if ((dirtyFlags & 273) != 0) {
            TextViewBindingAdapter.setText(this.dateView, viewModelEndDateText);
        }
        if ((dirtyFlags & 385) != 0) {
            TextViewBindingAdapter.setText(this.timeView, viewModelLocation);
        }
        if ((dirtyFlags & 261) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelStartDateText);
        }
        // The start date visibility drives the title view and the icon together.
        if ((dirtyFlags & 259) != 0) {
            this.titleView.setVisibility(viewModelStartDateVisibility);
            this.imageViewIcon.setVisibility(viewModelStartDateVisibility);
        }
        if ((dirtyFlags & 321) != 0) {
            TextViewBindingAdapter.setText(this.summaryView, viewModelStartTimeText);
        }
        if ((dirtyFlags & 289) != 0) {
            // The start time visibility drives the summary view and the badge together.
            this.summaryView.setVisibility(viewModelStartTimeVisibility);
            this.imageViewBadge.setVisibility(viewModelStartTimeVisibility);
        }
        if ((dirtyFlags & 265) != 0) {
            // The end date visibility hides or shows the whole metadata layout at once.
            this.metadataLayout.setVisibility(viewModelEndDateVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the invalidation bit, counts as a pending binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeMetadata((BeHealthyWeekMetadataViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMetadata(BeHealthyWeekMetadataViewModel viewModel, int fieldId) {
        // Property id 0 signals that every property may have changed. It sets bit 0, which every
        // mask includes, so all views refresh.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 90) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 89) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 85) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId != 65) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the bit; since 256 is in every mask, dropping the lower bits
            // loses nothing.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }
}
