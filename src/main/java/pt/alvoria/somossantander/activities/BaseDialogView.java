/*
 * Construction injects first and then calls setupBinding, and message dialogs are passed on to the
 * hosting context, which must itself implement AlertDialogShower.
 */
package pt.alvoria.somossantander.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import pt.alvoria.somossantander.ui.binding.ViewExtensionsKt;

/**
 * A screen or row built as a custom view. Its members are injected through the activity's
 * injector, and then setupBinding runs, so a subclass can inflate its layout with them in place.
 */
public abstract class BaseDialogView<B extends ViewDataBinding> extends FrameLayout implements AlertDialogShower {

    /**
     * Stays null until the subclass assigns it in setupBinding.
     */
    protected B binding;

    public BaseDialogView(Context context) {
        // The shorter constructors chain to the three-argument one with null attributes and style
        // 0, so every path injects and binds.
        this(context, null);
    }

    public BaseDialogView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewExtensionsKt.getActivityAndroidInjector(this).inject(this);
        // Runs inside the super constructor chain, so a subclass's own field initializers have not
        // run yet when setupBinding is called.
        setupBinding(LayoutInflater.from(context));
    }

    protected abstract int getLayout();

    protected abstract void setupBinding(LayoutInflater inflater);

    protected FragmentActivity getActivity() {
        // Assumes the view's context is a FragmentActivity; another context type throws
        // ClassCastException.
        return (FragmentActivity) getContext();
    }

    @Override
    public void showMessageDialog(int titleResId, int messageResId) {
        ((AlertDialogShower) getContext()).showMessageDialog(titleResId, messageResId);
    }

    @Override
    public void showMessageDialogWithListener(int titleResId, int messageResId, DialogInterface.OnDismissListener listener) {
        ((AlertDialogShower) getContext()).showMessageDialogWithListener(titleResId, messageResId, listener);
    }
}
