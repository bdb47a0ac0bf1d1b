/*
 * Abstract binding for a tips metadata row that holds the root metadata view, two linear layouts
 * and the TipsMetadataPresenter. TipsMetadataBindingImpl supplies the views and implements
 * setMetadata.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.ui.home.behealthy.home.tips.metadata.BeHealthyTipsMetadataView;
import pt.alvoria.somossantander.ui.home.behealthy.home.tips.metadata.TipsMetadataPresenter;

public abstract class TipsMetadataBinding extends ViewDataBinding {
    /**
     * Stored by the implementing setMetadata and read on each binding pass.
     */
    protected TipsMetadataPresenter metadata;
    public final BeHealthyTipsMetadataView metadataView;
    public final LinearLayout categoriesContainer;
    public final LinearLayout rightContent;

    protected TipsMetadataBinding(Object _bindingComponent, View _root, int _localFieldCount, BeHealthyTipsMetadataView metadataView, LinearLayout categoriesContainer, LinearLayout rightContent) {
        super( _bindingComponent, _root, _localFieldCount);
        this.metadataView = metadataView;
        this.categoriesContainer = categoriesContainer;
        this.rightContent = rightContent;
    }

    public abstract void setMetadata(TipsMetadataPresenter item);
}
