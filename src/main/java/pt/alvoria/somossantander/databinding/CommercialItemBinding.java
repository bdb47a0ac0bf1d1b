package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.data.business.models.comercialitem.CommercialItem;

/**
 * Base binding with five bindable values. The subclass implements the setters below.
 */
public abstract class CommercialItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textView;
    @Bindable
    protected CommercialItem commercialItem;
    @Bindable
    protected String label;
    @Bindable
    protected int orientation;
    @Bindable
    protected float priceFactor;
    @Bindable
    protected int scale;

    /**
     * Parameters are assigned by position: linearLayout2 becomes linearLayout and textView2
     * becomes textView.
     */
    protected CommercialItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, LinearLayout linearLayout2, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout2;
        this.textView = textView2;
    }

    public abstract void setScale(float scale2);

    public abstract void setLabel(@Nullable String str);

    public abstract void setCommercialItem(@Nullable CommercialItem comercialItem);

    public abstract void setMargin(int margin);

    public abstract void setOrientation(int orientation);
}
