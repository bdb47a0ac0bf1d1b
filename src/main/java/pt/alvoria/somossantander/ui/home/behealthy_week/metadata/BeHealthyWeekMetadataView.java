/*
 * Shows an event's date, time and location block. bind keeps the binding that the parent row
 * supplies, attaches the injected view model to it and hands the view model the metadata. The
 * parent item view calls bind on every row bind, so the same view model is repointed at each new
 * item's metadata.
 */
package pt.alvoria.somossantander.ui.home.behealthy_week.metadata;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.data.business.models.academy.EventMetadata;
import pt.alvoria.somossantander.databinding.BeHealthyWeekMetadataBinding;

public class BeHealthyWeekMetadataView extends BaseDialogView<BeHealthyWeekMetadataBinding> implements BeHealthyWeekMetadataCallback {

    @Inject
    BeHealthyWeekMetadataViewModel viewModel;

    public BeHealthyWeekMetadataView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(EventMetadata metadata, BeHealthyWeekMetadataBinding binding) {
        // Stores the sub-binding inflated as part of the parent row in the base class's binding
        // field.
        this.binding = binding;
        binding.setViewModel(viewModel);
        viewModel.setListener(this);
        viewModel.setMetadata(metadata);
    }

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {

    }
}
