package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.ui.home.contacts2.organicunit.address.AddressViewModel;

/**
 * Base binding for an organic unit card that holds an AddressViewModel item.
 */
public abstract class OrganicUnitBinding2 extends ViewDataBinding {

    @NonNull
    public final CardView organicUnitCard;
    @NonNull
    public final ImageView organicUnitImage;
    @Bindable
    protected AddressViewModel organicUnitItem;

    /**
     * Arguments arrive image first and then card, the reverse of the field order above. Callers
     * must keep this order.
     */
    protected OrganicUnitBinding2(Object bindingComponent, View root, int localFieldCount, ImageView organicUnitImage, CardView organicUnitCard) {
        super(bindingComponent, root, localFieldCount);
        this.organicUnitImage = organicUnitImage;
        this.organicUnitCard = organicUnitCard;
    }

    public abstract void setOrganicUnitItem(@Nullable AddressViewModel addressViewModel);
}
