package pt.alvoria.somossantander.ui.shared_views.content;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import pt.alvoria.somossantander.data.business.models.DetailContent;
import pt.alvoria.somossantander.databinding.ContentDetailBinding;
import pt.alvoria.somossantander.ui.widget.images.ImageSliderView;

/**
 * One content block of a detail page (text, photos, document or button). It inflates nothing
 * itself: bind() hands it the row binding that the adapter inflated.
 */
public class DetailContentView extends FrameLayout implements ImageSliderView.PageChangeListener {

    private DetailContentPresenter presenter;

    public DetailContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(DetailContent content, ContentDetailBinding binding, DetailContentListener listener) {
        presenter = new DetailContentPresenter(content, listener);
        binding.setContent(presenter);
        if (presenter.hasImages()) {
            binding.imageSlider.sliderView.bind(presenter.getImageUrls(), binding.imageSlider, this);
        }
    }

    @Override
    public void onPageChanged(int position) {
        presenter.setPosition(position);
    }

    public interface DetailContentListener {
        void onContentLoaded(DetailContent content);

        void onContentClicked(DetailContent content);
    }
}
