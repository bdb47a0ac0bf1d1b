/*
 * Header metadata view that reuses a binding inflated elsewhere, so setupBinding is empty and
 * getLayout returns 0. bind stores the binding and exposes the injected view model to it. It then
 * attaches this view and gives the view model the metadata to show. Every getter of the view model
 * reads that metadata, so bind must run before the layout evaluates them.
 */
package pt.alvoria.somossantander.ui.home.news.metadata;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.data.business.models.NewsMetaData;
import pt.alvoria.somossantander.databinding.NewsMetadataBinding;

public class NewsMetadataView extends BaseDialogView<NewsMetadataBinding> implements NewsMetadataListener {
    @Inject
    NewsMetadataViewModel viewModel;

    public NewsMetadataView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {

    }

    @Override
    protected int getLayout() {
        return 0;
    }

    public void bind(NewsMetaData metaData, NewsMetadataBinding binding) {
        this.binding = binding;

        binding.setMetadata(viewModel);

        viewModel.attachView(this);
        viewModel.setMetadata(metaData);
    }

    public void setListener(Listener listener) {
    }

    public interface Listener {
    }
}
