/*
 * Shows a tip's metadata strip. It takes a binding from the enclosing row, sets the injected
 * TipsMetadataPresenter as that binding's data source, hands the metadata to the presenter and
 * fills a container with one small image per category. The presenter handles likes and the bound
 * text and icon; this view only builds the category images.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.tips.metadata;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.wdullaer.materialdatetimepicker.Utils;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipsMetadata;
import pt.alvoria.somossantander.databinding.TipsMetadataBinding;
import pt.alvoria.somossantander.di.network.ServerSetting;

public class BeHealthyTipsMetadataView extends BaseDialogView<TipsMetadataBinding> implements BeHealthyTipsMetadataContract {

    @Inject
    TipsMetadataPresenter presenter;

    private TipsMetadataBinding binding2;

    public BeHealthyTipsMetadataView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {
        // none
    }

    @Override
    protected int getLayout() {
        // none
        return 0;
    }

    public void setListener(Listener listener) {
    }

    /**
     * The container is cleared before images are added because a recycled row still holds the
     * images of the tip it showed before.
     */
    public void bind(BeHealthyTipsMetadata metadata, TipsMetadataBinding binding) {
        this.binding2 =  binding;

        binding.setMetadata(presenter);
        presenter.addDisposable(this);

        binding.categoriesContainer.removeAllViews();

        // The presenter gets the metadata first; setMetadata compares item ids to decide whether
        // to drop a pending like request.
        presenter.setMetadata(metadata);
        renderCategoryImages(metadata);
    }

    /**
     * Glide loads each image path, appended to the host from ServerSetting.host, into a new
     * ImageView. After addView, the child's layout params are resized to 24 dp high and 28 dp
     * wide. An empty list leaves the container empty.
     */
    private void renderCategoryImages(BeHealthyTipsMetadata metadata) {
        for(String categoryImage : metadata.getCategoriesImages()) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            Glide.with(getContext())
                    .load(ServerSetting.host("https://content.example", "") + categoryImage)
                    .into(view);

            binding2.categoriesContainer.addView(view);

            binding2.categoriesContainer
                    .getChildAt(binding2.categoriesContainer.getChildCount() - 1)
                    .getLayoutParams()
                    .height = Utils.dpToPx(24f, getResources());
            binding2.categoriesContainer
                    .getChildAt(binding2.categoriesContainer.getChildCount() - 1)
                    .getLayoutParams()
                    .width = Utils.dpToPx(28f, getResources());
        }
    }

    public interface Listener {
    }
}
