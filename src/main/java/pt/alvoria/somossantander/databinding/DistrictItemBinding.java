/*
 * Declares the binding type for the district list row layout, which exposes its single TextView.
 * Both inflate overloads end in inflateInternal with the layout item_for_be_healthy_district_list,
 * and the short form passes the default binding component.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;

public abstract class DistrictItemBinding extends ViewDataBinding {

    public final TextView districtName;

    protected DistrictItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView districtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.districtName = districtName;
    }

    /**
     * Convenience overload that supplies DataBindingUtil's default component.
     */
    public static DistrictItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent,
            DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DistrictItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal picks the concrete binding for this layout; the cast relies on that
        // binding extending DistrictItemBinding.
        return (DistrictItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_for_be_healthy_district_list, root, attachToRoot, bindingComponent); }
}
