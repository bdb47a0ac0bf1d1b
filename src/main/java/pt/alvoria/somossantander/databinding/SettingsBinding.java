/*
 * Holds the settings screen's views in public final fields: profile area, sign-out row, account
 * labels and version text. It also keeps a bindable SettingsPresenter that a concrete subclass
 * receives through setSettingsItem. Instances come from inflate, which builds view_settings and
 * returns its binding.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.settings.SettingsPresenter;

public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView accAdded;
    @NonNull
    public final TextView accountsLabel;
    @NonNull
    public final ImageView camera;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final TextView profileName;
    @NonNull
    public final RelativeLayout profileRl;
    @NonNull
    public final RelativeLayout signOutRl;
    @NonNull
    public final TextView signout;
    /**
     * Bindable slot for the presenter; it starts as null, and because it is protected, it is read
     * and written by subclass code rather than by callers.
     */
    @Bindable
    protected SettingsPresenter mSettingsItem;
    @NonNull
    public final TextView tvVersion;

    /**
     * Views are assigned to fields by position; each parameter name here matches its field apart
     * from the trailing 2.
     */
    protected SettingsBinding(Object bindingComponent, View root, int localFieldCount, TextView tvVersion2, RelativeLayout profileRl2, ImageView camera2, TextView profileName2, CircleImageView profileImage2, RelativeLayout signOutRl2, TextView accountsLabel2, TextView accAdded2, TextView signout2) {
        super(bindingComponent, root, localFieldCount);
        this.tvVersion = tvVersion2;
        this.profileRl = profileRl2;
        this.camera = camera2;
        this.profileName = profileName2;
        this.profileImage = profileImage2;
        this.signOutRl = signOutRl2;
        this.accountsLabel = accountsLabel2;
        this.accAdded = accAdded2;
        this.signout = signout2;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates view_settings into root, attaching it only when attachToRoot is
        // true. The cast throws ClassCastException if the binding built for that layout is not a
        // SettingsBinding.
        return (SettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_settings, root, attachToRoot, component);
    }

    /**
     * Nothing in this class calls this method, so the presenter is only set when a caller invokes
     * it.
     */
    public abstract void setSettingsItem(@Nullable SettingsPresenter settingsPresenter2);
}
