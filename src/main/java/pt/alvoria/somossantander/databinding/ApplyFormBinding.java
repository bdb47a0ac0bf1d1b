/*
 * Holds the views of the apply form layout in public final fields, plus a bindable ApplyPresenter
 * slot, and leaves how the presenter reaches the views to a concrete subclass through
 * setViewModel. Callers get an instance from inflate, which inflates view_apply and returns the
 * binding built for that layout. After that they reach the views directly through the fields and
 * supply the presenter separately.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.app_entry.start_menu.apply.ApplyPresenter;
import pt.alvoria.somossantander.ui.app_entry.start_menu.apply.ApplyTextInputLayout;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public abstract class ApplyFormBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView fileNameTextView;
    @NonNull
    public final AppCompatButton uploadButton;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final CheckBox consentCheckBox;
    @NonNull
    public final ConstraintLayout fileLayout;
    @NonNull
    public final ConstraintLayout errorLayout;
    @NonNull
    public final ConstraintLayout invalidFileLayout;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText surnameInput;
    @NonNull
    public final ApplyTextInputLayout emailInputLayout;
    @NonNull
    public final TextInputLayout etUserPhone;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final ImageView retryView;
    @NonNull
    public final ImageView fileIconView;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final ImageView textView3;
    @NonNull
    public final TextView selectedFileTextView;
    @NonNull
    public final TextInputLayout textView9;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    /**
     * Bindable slot for the presenter. It starts as null, and because it is protected, subclass
     * code reads and writes it rather than callers, who go through setViewModel.
     */
    @Bindable
    protected ApplyPresenter mformViewModel;

    /**
     * The constructor assigns each view to its field by position, and the parameter names do not
     * follow the field names: etName2 ends up in emailInput and etEmail2 in nameInput. When
     * changing which view a field holds, follow these assignments, not the parameter names.
     */
    protected ApplyFormBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnApply2, CheckBox checkBox2, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout22, ConstraintLayout constraintLayout32, TextInputEditText etName2, ApplyTextInputLayout etUserName2, TextView label3, TextView label2, ImageView imageView, ImageView imageView3, ImageView imageView4, ImageView imageView2, TextView textView2, ErrorView formError2, TextInputEditText etEmail2, TextInputLayout textView92, TextView textView22, TextView textView232, TextInputEditText etPhone2, TextInputLayout textView93, TextView textView242, AppCompatButton btnCancel2, View view2, View view1, TextView textView252, TextView textView262, TextView label4, ImageView imageView22, TextView textView27) {
        // The parent constructor receives localFieldCount, the number of observable slots the
        // subclass may register for change tracking, before any field here is set.
        super(bindingComponent, root, localFieldCount);
        this.uploadButton = btnApply2;
        this.consentCheckBox = checkBox2;
        this.fileLayout = constraintLayout4;
        this.errorLayout = constraintLayout22;
        this.invalidFileLayout = constraintLayout32;
        this.emailInput = etName2;
        this.emailInputLayout = etUserName2;
        this.firstLabel = label3;
        this.fileNameTextView = label2;
        this.retryView = imageView;
        this.fileIconView = imageView3;
        this.imageView5 = imageView4;
        this.imageView6 = imageView2;
        this.textView20 = textView2;
        this.errorView = formError2;
        this.nameInput = etEmail2;
        this.textView9 = textView92;
        this.textView21 = textView22;
        this.textView22 = textView232;
        this.surnameInput = etPhone2;
        this.etUserPhone = textView93;
        this.textView23 = textView242;
        this.cancelButton = btnCancel2;
        this.view3 = view2;
        this.view4 = view1;
        this.textView24 = textView252;
        this.textView26 = textView262;
        this.label = label4;
        this.textView3 = imageView22;
        this.selectedFileTextView = textView27;
    }

    @NonNull
    public static ApplyFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload for callers that pass a component explicitly; the three-argument form
     * routes through it.
     */
    @NonNull
    @Deprecated
    public static ApplyFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates view_apply into root, attaching it only when attachToRoot is
        // true, and returns the binding created for that layout. The cast throws
        // ClassCastException if that binding is not an ApplyFormBinding.
        return (ApplyFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_apply, root, attachToRoot, component);
    }

    /**
     * Nothing in this class calls this method, so the presenter field only changes when a caller
     * invokes it on the concrete binding.
     */
    public abstract void setViewModel(@Nullable ApplyPresenter applyPresenter);
}
