/*
 * Each onStart passes the dialog's BottomSheetBehavior to the hook, so settings made there are
 * applied again whenever the sheet restarts.
 */
package pt.alvoria.somossantander.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet that shows the layout of getLayoutId(). Once the sheet is shown, configureBehavior
 * lets a subclass tune its behaviour.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to its dialog itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart so the dialog exists; the cast expects the dialog this base
        // class creates, a BottomSheetDialog.
        configureBehavior(((BottomSheetDialog) getDialog()).getBehavior());
    }

    public void configureBehavior(BottomSheetBehavior<FrameLayout> bottomSheetBehavior) {
    }

    public void clearFindViewByIdCache() {
    }
}
