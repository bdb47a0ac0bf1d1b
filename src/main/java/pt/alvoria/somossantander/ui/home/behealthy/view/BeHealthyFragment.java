/*
 * Hosts the BeHealthy screen. It inflates its binding into itself, wires a pager to the tab bar,
 * routes the three filter views back to itself, and attaches the injected view model, which starts
 * loading at once. The view model then drives it through BeHealthyView: switching between splash
 * and main content, setting title and HTML text, loading an image with Glide, handling the video
 * thumbnail and playback, and forwarding per-list errors to the pager adapter. The pager pages are
 * built by addPages on the first onNextPressed, onReload or showError. Loading and overlay changes
 * go to one BeHealthyListener, which is stored in two fields.
 */
package pt.alvoria.somossantander.ui.home.behealthy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;

import com.danikula.videocache.HttpProxyCacheServer;

import java.util.HashMap;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipsMetadata;
import pt.alvoria.somossantander.databinding.BeHealthyViewBinding;
import pt.alvoria.somossantander.ui.app_entry.video.VideoActivity;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;
import pt.alvoria.somossantander.ui.helpers.TextTrimmer;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyEventsFilterView;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyInfosFilterView;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyTipsFilterView;
import pt.alvoria.somossantander.viewmodel.PairFormViewModel;
import pt.alvoria.somossantander.viewmodel.TipCategoryViewModel;
import pt.alvoria.somossantander.viewmodel.TripleFormViewModel;

public class BeHealthyFragment extends BaseDialogView<BeHealthyViewBinding> implements BeHealthyView,
        BeHealthyEventsFilterView.EventsFilterListener, BeHealthyInfosFilterView.InfosFilterListener,
        BeHealthyTipsFilterView.TipsFilterListener {
    @Inject
    AnalyticsManager analyticsManager;
    /**
     * The same object as listener, because setBeHealthyListener sets both. setLoading and
     * showLoading call it directly, while the other paths check listener for null.
     */
    private BeHealthyListener callbacks;
    private BeHealthyPagerAdapter pagerAdapter;
    @Inject
    IntentFactory helper;
    private BeHealthyListener listener;
    @Inject
    HttpProxyCacheServer navigation;
    @Inject
    BeHealthyViewModel viewModel;

    // Extracts the first frame off the main thread and shows it as the thumbnail; any failure is ignored.
    private void loadThumbnail(final String video) {
        // MediaMetadataRetriever can block, so extraction runs on a new thread; only
        // setImageBitmap hops back to the UI thread.
        new Thread(() -> {
            try {
                Bitmap bitmap = extractVideoFrame(video);
                if (bitmap != null) {
                    getActivity().runOnUiThread(() -> ((BeHealthyViewBinding) this.binding).beHealthyMenu_Type5_Uncheck_ImageView.setImageBitmap(bitmap));
                }
            } catch (Throwable error) {
            }
        }).start();
    }

    public void openFilter() {
        // Toggles the overlay tied to the current pager page, via applyPageVisibility in the view
        // model.
        this.viewModel.updatePageVisibility();
    }

    public void setMetadata(BeHealthyTipsMetadata tips) {
        this.pagerAdapter.onTipsLoaded(tips);
    }

    @Override
    public void setLoading(boolean loading) {
        // Reports whether any image, video or dialog overlay is open. The view model calls it
        // after each toggle, and with false when it resets the overlays.
        this.callbacks.onVisibilityChanged(loading);
    }

    @Override
    public void onCleared() {
        this.viewModel.hideContent();
    }

    @Override
    public void onNextPressed() {
        // The state switches to the splash first, then the pages are built once with the same
        // listener, and only then is the listener told the splash is shown.
        this.viewModel.getViewState().showSplash();
        this.pagerAdapter.addPages(this.listener);
        BeHealthyListener beHealthyListener = this.listener;
        if (beHealthyListener != null) {
            beHealthyListener.onSplashShown();
        }
    }

    @Override
    public int getCurrentVisiblePage() {
        // The view model maps page 0 to the dialog, page 1 to the video, and any other index to
        // the image.
        return ((BeHealthyViewBinding) this.binding).beHealthyMenu_ViewPager.getCurrentItem();
    }

    public BeHealthyViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void onReload() {
        // Runs the same sequence as onNextPressed, but switches to the main content and reports a
        // reload instead.
        this.viewModel.getViewState().showBehealthy();
        this.pagerAdapter.addPages(this.listener);
        BeHealthyListener beHealthyListener = this.listener;
        if (beHealthyListener != null) {
            beHealthyListener.onReloadRequested();
        }
    }

    /**
     * Returns the frame at time 0, or null when the retriever cannot provide one. Any Exception is
     * printed and rethrown as a plain Throwable carrying its message. The finally block releases
     * the retriever whether extraction succeeds or fails.
     */
    public static Bitmap extractVideoFrame(String videoPath) throws Throwable {
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            if (Build.VERSION.SDK_INT >= 14) {
                // On API 14 and later, the overload that takes request headers is used, here with
                // an empty map.
                mediaMetadataRetriever.setDataSource(videoPath, new HashMap());
            } else {
                mediaMetadataRetriever.setDataSource(videoPath);
            }
            return mediaMetadataRetriever.getFrameAtTime(0L);
        } catch (Exception e) {
            e.printStackTrace();
            throw new Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)" + e.getMessage());
        } finally {
            if (mediaMetadataRetriever != null) {
                mediaMetadataRetriever.release();
            }
        }
    }

    /**
     * Stores one listener in both fields. The pager pages receive it only when addPages first
     * creates them, so later changes do not reach them.
     */
    public void setBeHealthyListener(BeHealthyListener listener) {
        this.listener = listener;
        this.callbacks = listener;
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {
        // Inflates with this view as parent and attaches at once, so the binding's root becomes a
        // child here.
        BeHealthyViewBinding inflate = BeHealthyViewBinding.inflate(inflater, this, true);
        this.binding = inflate;
        this.pagerAdapter = new BeHealthyPagerAdapter(getContext());
        inflate.beHealthyMenu_ViewPager.setAdapter(this.pagerAdapter);
        inflate.beHealthyMenu_TabLayout.setupWithViewPager(inflate.beHealthyMenu_ViewPager);
        inflate.eventsFilters.setFilterClickListener(this);
        inflate.infosFiltersView.setFilterClickListener(this);
        inflate.tipsFiltersView.setFilterClickListener(this);
        // The model and the filter listeners are wired before attach, because attach resets the
        // view state and starts loadData right away.
        inflate.setModel(this.viewModel);
        this.viewModel.attach(this);
        ((BeHealthyViewBinding) this.binding).beHealthyView_error.setAnalyticsManager(this.analyticsManager);
    }

    @Override
    public void setupVideo(final Uri video) {
        ((BeHealthyViewBinding) this.binding).beHealthyMenu_Type4_Uncheck_ImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The uri is captured when setupVideo runs; a later call installs a new handler
                // with the newer uri.
                if (video != null) {
                    VideoActivity.start(BeHealthyFragment.this.getActivity(), video.toString());
                }
            }
        });
        // Starts the background first-frame load that fills the thumbnail.
        loadThumbnail(video.toString());
    }

    @Override
    public void showTitleAndText(String title, String text) {
        ((BeHealthyViewBinding) this.binding).beHealthyMenu_Title_Infos_TextView.setText(title);
        SpannableStringBuilder spannableStringBuilder = null;
        // TextUtils.isEmpty covers both null and empty text; in that case the builder stays null
        // and setText clears the text view.
        if (!TextUtils.isEmpty(text)) {
            Spanned str = Html.fromHtml(text);
            // The HTML is parsed, trimmed by TextTrimmer over its full range from 0 to its length,
            // and then wrapped for setText.
            spannableStringBuilder = SpannableStringBuilder.valueOf(TextTrimmer.trimSequence(str.subSequence(0, str.length()), 0, str.length()));
        }
        ((BeHealthyViewBinding) this.binding).beHealthyMenu_Title_Events_TextView.setText(spannableStringBuilder);
    }

    @Override
    public void openUrl(String url) {
        // The helper builds a chooser intent for the url, and the hosting activity starts it.
        getActivity().startActivity(this.helper.createChooserIntent(url));
    }

    @Override
    public void onInfosError(Throwable error) {
        // pagerAdapter is null until setupBinding runs, so an error reported before then is
        // dropped.
        BeHealthyPagerAdapter beHealthyPagerAdapter = this.pagerAdapter;
        if (beHealthyPagerAdapter != null) {
            beHealthyPagerAdapter.showInfosError(error);
        }
    }

    @Override
    public void onEventsError(Throwable error) {
        BeHealthyPagerAdapter beHealthyPagerAdapter = this.pagerAdapter;
        if (beHealthyPagerAdapter != null) {
            beHealthyPagerAdapter.showEventsError(error);
        }
    }

    @Override
    public void onTipsError(Throwable error) {
        BeHealthyPagerAdapter beHealthyPagerAdapter = this.pagerAdapter;
        if (beHealthyPagerAdapter != null) {
            beHealthyPagerAdapter.showTipsError(error);
        }
    }

    @Override
    public void showLoading() {
        // The view model calls this only when the first-time filter preference is set.
        this.callbacks.onLoadingShown();
    }

    @Override
    protected int getLayout() {
        return R.layout.view_be_healthy;
    }

    /**
     * There are three onSelected overloads, one per filter listener. Each picks the view-model
     * filter by form type: events, information or tips.
     */
    @Override
    public void onSelected(TripleFormViewModel model) {
        this.viewModel.applyEventsFilter(model);
    }

    @Override
    public void onSelected(PairFormViewModel model) {
        this.viewModel.applyInfosFilter(model);
    }

    @Override
    public void onSelected(TipCategoryViewModel model) {
        this.viewModel.applyTipsFilter(model);
    }

    @Override
    public void showImage(String imageUrl) {
        // Glide loads the url asynchronously into the events image view, tied to this view's
        // context.
        Glide.with(getContext()).load(imageUrl).into(((BeHealthyViewBinding) this.binding).beHealthyMenu_Events_Uncheck_ImageView);
    }

    @Override
    public void showError(Throwable error) {
        ((BeHealthyViewBinding) this.binding).beHealthyView_error.setError(error);
        // The pager reports zero pages until addPages runs, so a failed load still builds them to
        // fill the tabs.
        this.pagerAdapter.addPages(this.listener);
    }

    public BeHealthyFragment(Context context) {
        super(context);
    }

    /**
     * Receives reload, splash, loading and overlay-visibility events; the pager pages get the same
     * instance.
     */
    public interface BeHealthyListener {
        void onReloadRequested();

        void onSplashShown();

        void onLoadingShown();

        void onVisibilityChanged(boolean visible);
    }
}
