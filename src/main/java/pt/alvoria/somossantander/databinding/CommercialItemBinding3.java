/*
 * Pairs two CommercialItemBinding instances, firstView and secondView, inside one layout, with a
 * CommercialItem variable for each. The abstract setters let a subclass push Item and SecondItem
 * into the nested bindings.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.data.business.models.comercialitem.CommercialItem;

@SuppressWarnings("unchecked")
public abstract class CommercialItemBinding3 extends ViewDataBinding {

    // variables
    @Nullable
    protected CommercialItem Item;
    @Nullable
    protected CommercialItem SecondItem;
    // views
    @NonNull
    public final CommercialItemBinding firstView;
    @NonNull
    public final CommercialItemBinding secondView;

    protected CommercialItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , CommercialItemBinding firstView
        , CommercialItemBinding secondView
        ) {
        // setContainedBinding links each nested binding to this one, so this binding's rebinds and
        // lifecycle owner also reach both.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        setContainedBinding(this.firstView);
        this.secondView = secondView;
        setContainedBinding(this.secondView);
    }

    public abstract void setItem(@Nullable CommercialItem item);

    public abstract void setSecondItem(@Nullable CommercialItem item);

}
