/*
 * Keeps a single non-null TextView, titleText, for a binding that has no view model and no inflate
 * methods, so only subclasses construct it.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    protected SingleTextBinding2(Object bindingComponent, View root, int localFieldCount, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
