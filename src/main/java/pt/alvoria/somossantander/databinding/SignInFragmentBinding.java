/*
 * Binds a SignInPresenter and its LoginStepsViewModel to the sign-in screen: the step text, the
 * header image's visibility, the progress bar's visibility, the scanner container's background,
 * the footer image and the action button's click. The presenter is observed as local field 1 and
 * the login steps as local field 0. Each notification sets one bit, and executeBindings checks a
 * separate mask for each view. A change to one presenter property therefore rebinds only the view
 * that depends on it, while setting the presenter or invalidating rebinds everything.
 */
package pt.alvoria.somossantander.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.app_entry.sign_in.LoginStepsViewModel;
import pt.alvoria.somossantander.ui.app_entry.sign_in.SignInPresenter;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.widget.STProgressBar;

/**
* Binding for the sign-in screen.
*/
public class SignInFragmentBinding extends SignInBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the ids for slots 6 to 10; slots 0 to 5 are filled without this table.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Each bit marks one group of bindings that has to be refreshed.
    private long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.sign_in_login_Layout, 6);
        VIEWS_WITH_IDS.put(R.id.sign_in_reader, 7);
        VIEWS_WITH_IDS.put(R.id.sign_in_welcome_layout, 8);
        VIEWS_WITH_IDS.put(R.id.sign_in_videos_RecyclerView, 9);
        VIEWS_WITH_IDS.put(R.id.sign_in_welcome_sign_in_Button_Container, 10);
    }

    public SignInFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, VIEWS_WITH_IDS));
    }

    @Override
    public void setViewModel(SignInPresenter signInPresenter) {
        // Observes the presenter as local field 1; its notifications reach onChangeViewModel.
        updateRegistration(1, signInPresenter);
        this.viewModel = signInPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's own observers under id 87 before scheduling the bind.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SignInPresenter signInPresenter = viewModel;
        int iconVisibility = 0;
        Spanned message;
        View.OnClickListener buttonClickListener;
        Drawable image;
        Drawable background;
        int progressVisibility;
        // The bits are 0x1 for the login steps, 0x2 for the presenter, 0x4, 0x8, 0x10 and 0x20 for
        // presenter fields 2, 30, 74 and 103, and 0x40 for a full invalidation. Every per-view
        // mask below contains both 0x2 and 0x40.
        if ((0x7fL & dirtyFlags) != 0L) {
            // The footer image follows field 103 (bit 0x20).
            if ((dirtyFlags & 0x62L) != 0L && signInPresenter != null) {
                image = signInPresenter.getLogoDrawable();
            } else {
                image = null;
            }
            // The button listener has no field bit of its own, so it changes only when the
            // presenter is set or everything is invalidated.
            if ((dirtyFlags & 0x42L) != 0L && signInPresenter != null) {
                buttonClickListener = signInPresenter.getButtonClickListener();
            } else {
                buttonClickListener = null;
            }
            // The progress bar's visibility follows field 74 (bit 0x10); without a presenter it
            // falls back to 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x52L) != 0L && signInPresenter != null) {
                progressVisibility = signInPresenter.getStatusVisibility();
            } else {
                progressVisibility = 0;
            }
            // The login steps are read and registered again as local field 0 whenever they, the
            // presenter or everything is dirty, so a replaced LoginStepsViewModel is observed and
            // its notifications reach onChangeMessage.
            if ((dirtyFlags & 0x43L) != 0L) {
                LoginStepsViewModel loginSteps;
                if (signInPresenter != null) {
                    loginSteps = signInPresenter.getLoginStepsViewModel();
                } else {
                    loginSteps = null;
                }
                updateRegistration(0, loginSteps);
                if (loginSteps != null) {
                    message = loginSteps.getLoginStepsText();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            // The header image's visibility comes from getProgressValue and reacts to field 30
            // (bit 0x8); otherwise iconVisibility keeps its initial 0.
            if ((dirtyFlags & 0x4aL) != 0L && signInPresenter != null) {
                iconVisibility = signInPresenter.getProgressValue();
            }
            // The scanner container's background follows field 2 (bit 0x4).
            if ((dirtyFlags & 0x46L) != 0L && signInPresenter != null) {
                background = signInPresenter.getBackgroundDrawable();
            } else {
                background = null;
            }
        } else {
            progressVisibility = 0;
            background = null;
            image = null;
            message = null;
            buttonClickListener = null;
        }
        // Example: the login steps fire a whole-object change and set 0x1; only mask 0x43 contains
        // that bit, so just titleText is updated and the other views keep their values.
        if ((dirtyFlags & 0x43L) != 0L) {
            TextViewBindingAdapter.setText(titleText, message);
        }
        if ((dirtyFlags & 0x4aL) != 0L) {
            headerImage.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            progressBar.setVisibility(progressVisibility);
        }
        if ((0x46L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(scannerContainer, background);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            BindingAdapters.setDrawable(footerImage, image);
        }
        if ((dirtyFlags & 0x42L) != 0L) {
            actionButton.setOnClickListener(buttonClickListener);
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
            // Bit 0x40 alone rebinds every view, because each mask in executeBindings contains it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    private SignInFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observable local fields: slot 0 for the login steps and slot 1 for the
        // presenter.
        super(bindingComponent, root, 2, (TextView) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[6], (STProgressBar) bindings[3],
                (DecoratedBarcodeView) bindings[7], (RelativeLayout) bindings[0], (ImageView) bindings[5], (RecyclerView) bindings[9],
                (RelativeLayout) bindings[8], (AppCompatButton) bindings[4], (FrameLayout) bindings[10]);
        // Clears the tags on the six views that executeBindings writes to.
        titleText.setTag(null);
        headerImage.setTag(null);
        progressBar.setTag(null);
        scannerContainer.setTag(null);
        footerImage.setTag(null);
        actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((LoginStepsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((SignInPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessage(LoginStepsViewModel Message, int fieldId) {
        // Only the whole-object notification is handled for the login steps, and it refreshes only
        // the title text.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SignInPresenter ViewModel, int fieldId) {
        // Field ids 0, 2, 30, 74 and 103 map to bits 0x2 through 0x20; any other id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
