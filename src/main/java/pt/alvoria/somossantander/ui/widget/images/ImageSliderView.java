/*
 * Drives a ViewPager of image pages together with previous and next arrows. bind takes an already
 * inflated binding, the image list and an optional listener. It gives the binding the injected
 * view model and attaches this view to it as SliderControls, so arrow clicks come back into
 * previousPage and nextPage. Each page selection runs notifyPageChanged, which informs the
 * listener and tells the view model whether the first or last page is showing; that sets the
 * arrows' visibility. bind has to run first, since the paging methods read the binding and the
 * list it stores.
 */
package pt.alvoria.somossantander.ui.widget.images;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.viewpager.widget.ViewPager;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import pt.alvoria.somossantander.databinding.ImageSliderBinding;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.ui.widget.images.pager.ImagePagerAdapter;

public class ImageSliderView extends BaseDialogView<ImageSliderBinding> implements SliderControls {
    private List<String> images;
    private PageChangeListener listener;
    /**
     * Shared by all instances. Each bind takes the next value (1001, then 1002, and so on) as the
     * pager's id, so pagers in one activity give their page fragments distinct container ids.
     */
    private static AtomicInteger nextViewId = new AtomicInteger(1000);

    @Inject
    ImageSliderViewModel viewModel;

    public ImageSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {

    }

    @Override
    protected int getLayout() {
        return 0; //not needed
    }

    @Override
    public void previousPage() {
        final int i = binding.pager.getCurrentItem();
        if(i > 0) {
            binding.pager.setCurrentItem(i - 1);
        }
    }

    @Override
    public void nextPage() {
        final int i = binding.pager.getCurrentItem();
        if(i < images.size()) {
            binding.pager.setCurrentItem(i + 1);
        }
    }

    public void bind(final List<String> images, ImageSliderBinding binding, PageChangeListener listener) {
        viewModel.setHasMultiple(images.size() > 1);
        this.listener = listener;
        this.images = images;
        this.binding = binding;
        this.binding.setViewModel(viewModel);
        this.viewModel.attachView(this);

        binding.pager.setId(nextViewId.addAndGet(1));
        binding.pager.setAdapter(new ImagePagerAdapter(getActivity().getSupportFragmentManager(), images));

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                notifyPageChanged(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    public void notifyPageChanged(int position) {
        if(listener != null) {
            listener.onPageChanged(position);
        }
        viewModel.setPosition(position == 0, position == images.size() - 1);
    }

    public interface PageChangeListener {
        void onPageChanged(int position);
    }
}
