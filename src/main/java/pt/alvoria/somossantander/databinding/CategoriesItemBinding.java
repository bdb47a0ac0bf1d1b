/*
 * Exposes the views of the categories item layout: a plain View, a FrameLayout, a TextView and an
 * AppCompatTextView label. It has no bound variables, so callers set content directly on these
 * fields. inflate creates the concrete binding from R.layout.view_categories_item.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;

@SuppressWarnings("unchecked")
public abstract class CategoriesItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View view;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final AppCompatTextView labelText;

    protected CategoriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View view
        , FrameLayout frameLayout
        , TextView textView
        , AppCompatTextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
        this.frameLayout = frameLayout;
        this.textView = textView;
        this.labelText = labelText;
    }

    @NonNull
    public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the default binding component so adapters can inflate with just the inflater,
        // parent and attach flag. With attachToParent true, the root is added to parent
        // immediately.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        @Deprecated
    public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
                return (CategoriesItemBinding)inflateInternal(inflater, R.layout.view_categories_item, parent, attachToParent, bindingComponent);
    }

}
