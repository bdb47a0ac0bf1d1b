/*
 * Wires two buttons on the start menu to click listeners taken from a StartMenuPresenter. Setting
 * the presenter, or a whole-object change it reports, sets a dirty bit and requests a rebind.
 * executeBindings then reads both listeners and installs them. The image view and recycler view
 * are only mapped and handed to the parent.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.app_entry.start_menu.StartMenuPresenter;

/**
 * Binds a StartMenuPresenter to the enter and about buttons' click listeners. No other view
 * depends on the presenter.
 */
public class SignInBinding2 extends StartMenuBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatButton aboutButton;
    // Bit 0 tracks the presenter; bit 1 (2) marks a full invalidation
    private long mDirtyFlags = -1L;

    static {
        // The image and recycler views are located by id into slots 2 and 3; the other three slots
        // come from tags.
        sViewsWithIds.put(R.id.sign_in_somos_santander_ImageView, 2);
        sViewsWithIds.put(R.id.sign_in_videos_RecyclerView, 3);
    }

    public SignInBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views under root before delegating to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root layout, slot 1 the enter button and slot 4 the about button. Only these
     * three have binding tags to clear.
     */
    private SignInBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatButton) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[3]);
        this.btnEnter.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.aboutButton = (AppCompatButton) bindings[4];
        this.aboutButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setStartMenuItem(@Nullable StartMenuPresenter startMenuItem) {
        // Registers the presenter in observable slot 0, so its change notifications reach
        // onFieldChange. Listeners on this binding are then told that property id 91 changed.
        updateRegistration(0, startMenuItem);
        this.startMenuItem = startMenuItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        View.OnClickListener enterClickListener = null;
        View.OnClickListener aboutClickListener = null;
        synchronized (this) {
            // Taking and resetting the flags under the lock means a change that arrives during
            // this pass triggers another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StartMenuPresenter startMenuPresenter = this.startMenuItem;
        // Mask 3 matches a presenter change or a full invalidation. With a null presenter both
        // listeners stay null.
        if ((dirtyFlags & 3) != 0 && startMenuPresenter != null) {
            enterClickListener = startMenuPresenter.getEnterClickListener();
            aboutClickListener = startMenuPresenter.getAboutClickListener();
        }
        // Listeners are set whenever the mask matches, so a null presenter clears any earlier
        // click handlers on both buttons.
        if ((dirtyFlags & 3) != 0) {
            this.btnEnter.setOnClickListener(enterClickListener);
            this.aboutButton.setOnClickListener(aboutClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the invalidation bit, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStartMenuItem((StartMenuPresenter) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeStartMenuItem(StartMenuPresenter startMenuPresenter, int fieldId) {
        // Only id 0, meaning the whole presenter changed, triggers a rebind; the listeners are not
        // re-read on changes to individual properties.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 1 alone, which mask 3 in executeBindings includes, so both listeners are
            // reinstalled.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
