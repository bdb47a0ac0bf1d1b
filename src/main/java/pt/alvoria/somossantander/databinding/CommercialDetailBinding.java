package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.data.business.models.comercialitem.CommercialDetailItem;

/**
 * Base binding that exposes the detail layout's views and the bound CommercialDetailItem.
 */
public abstract class CommercialDetailBinding extends ViewDataBinding {
    @NonNull
    public final Guideline firstGuideline;
    @NonNull
    public final Guideline secondGuideline;
    @NonNull
    public final ImageView dividerImageView;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final LinearLayout filesLinearLayout;
    @NonNull
    public final TextView textView;
    @Bindable
    protected CommercialDetailItem commercialDetailItem;

    /**
     * Views are assigned by position, and the parameter order differs from the field order. Two
     * ImageView and two Guideline arguments would swap silently if reordered.
     */
    protected CommercialDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, Guideline firstGuideline, LinearLayout linearLayout2, ImageView imageView1, Guideline secondGuideline, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.dividerImageView = imageView;
        this.firstGuideline = firstGuideline;
        this.filesLinearLayout = linearLayout2;
        this.imageView1 = imageView1;
        this.secondGuideline = secondGuideline;
        this.textView = textView;
    }

    public abstract void setCommercialDetailItem(@Nullable CommercialDetailItem comercialDetailItem);
}
