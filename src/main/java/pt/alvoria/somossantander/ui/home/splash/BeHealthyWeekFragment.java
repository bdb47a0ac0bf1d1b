/*
 * Shows the health week screen: an optional splash with an image or a video above a paged list of
 * week items, all driven by SplashPresenter. setupBinding binds and attaches the presenter, which
 * loads weeks and splash together. The presenter then calls back into this view to set texts, the
 * image, the video, the last-page flag, the item list or an error. Scrolling to the bottom of the
 * outer scroll view sets loadingMore and requests the next page, while pull-to-refresh, the error
 * button and reload all refresh from the start. Taps on items and links go to the optional
 * WeekItemListener, and splash dismissal goes to the optional WeekSplashListener.
 */
package pt.alvoria.somossantander.ui.home.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import androidx.core.view.ViewCompat;

import java.util.HashMap;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyWeekItem;
import pt.alvoria.somossantander.databinding.BeHealthyWeekBinding;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.app_entry.video.VideoActivity;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;
import pt.alvoria.somossantander.ui.helpers.ScrollBottomListener;
import pt.alvoria.somossantander.ui.home.behealthy_week.list.BeHealthyWeekItemAdapter;

public class BeHealthyWeekFragment extends BaseDialogView<BeHealthyWeekBinding> implements BeHealthyWeekView {

    @Inject
    IntentFactory helper;
    @Inject
    SplashPresenter presenter;
    @Inject
    AnalyticsManager analytics;
    private WeekItemListener weekListener;
    private WeekSplashListener splashListener;
    private BeHealthyWeekItemAdapter adapter;
    private boolean loadingMore;
    private boolean lastPage;

    /**
     * The presenter dismisses the splash through notifySplashDismissed when the view model is in
     * list mode or splash mode.
     */
    public void updateVideoState() {
        presenter.updateVideoState();
    }

    /**
     * The presenter calls this when the user continues; it switches the model to list mode, which
     * sets screenMode 0, and records the list screen.
     */
    @Override
    public void onWeekOpened() {
        presenter.getViewModel().showEcdMode();
        analytics.trackScreen("behealthyWeekList");
    }

    /**
     * Called when splash content is shown; it switches the model to splash mode, which sets
     * screenMode 1, and records the splash screen.
     */
    @Override
    public void trackSplashShown() {
        presenter.getViewModel().showSplashMode();
        analytics.trackScreen("behealthyWeekSplash");
    }

    public void setWeekItemListener(WeekItemListener weekListener) {
        this.weekListener = weekListener;
    }

    public void setWeekSplashListener(WeekSplashListener splashListener) {
        this.splashListener = splashListener;
    }

    /**
     * Makes the same request as pull-to-refresh and the error button: weeks and splash are
     * reloaded with refresh set to true.
     */
    public void reload() {
        presenter.refreshSplash();
    }

    public interface WeekItemListener {
        void onItemSelected(BeHealthyWeekItem item);
        void onLinkSelected(String url);
    }

    public interface WeekSplashListener {
        void onSplashDismissed();
    }


    @Override
    protected void setupBinding(LayoutInflater inflater) {
        // binding is assigned before attachView, because the load that attachView starts ends in
        // callbacks that write to binding.
        binding = BeHealthyWeekBinding.inflate(inflater, this, true);
        binding.setViewModel(presenter);
        presenter.attachView(this);
        binding.errorView.setAnalyticsManager(analytics);
        binding.errorView.setButtonListener(view -> presenter.refreshSplash());
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);
    }

    @Override
    public void setupVideo(Uri uri) {

        // Tapping the loading icon opens VideoActivity with the video address, while the thumbnail
        // loads in the background.
        binding.loadingIcon.setOnClickListener(view -> {

            if (uri != null) {
                VideoActivity.start(getActivity(), uri.toString());
            }
        });

        loadVideoThumbnail(uri.toString());
    }

    /**
     * Extraction runs on a new thread to keep it off the UI thread. A frame is posted back to the
     * UI thread, while a null frame or any failure leaves the empty icon as it was.
     */
    private void loadVideoThumbnail(String uri) {
        new Thread(() -> {
            try {
                Bitmap bitmap = extractFrame(uri);
                if (bitmap != null) {
                    getActivity().runOnUiThread(() -> {
                        binding.emptyIcon.setImageBitmap(bitmap);
                    });

                }
            } catch (Throwable throwable) {
            }
        }).start();
    }

    // Reads the first frame of the video to use as its thumbnail.
    public static Bitmap extractFrame(String videoPath) throws Throwable {

        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            // From API 14 the overload that takes a header map is used, here with no headers,
            // which accepts network addresses as well as local paths.
            if (Build.VERSION.SDK_INT >= 14)
                mediaMetadataRetriever.setDataSource(videoPath, new HashMap<>());
            else
                mediaMetadataRetriever.setDataSource(videoPath);
            // getFrameAtTime takes microseconds, so 0 asks for the frame at the start of the
            // video.
            return mediaMetadataRetriever.getFrameAtTime(0);
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any exception is printed and rethrown as a plain Throwable that carries its message;
            // loadVideoThumbnail catches it.
            throw new Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)" + ex.getMessage());
        } finally {
            // Runs on success and on failure, so the retriever is released whenever it was
            // created.
            if (mediaMetadataRetriever != null) {
                mediaMetadataRetriever.release();
            }
        }
    }

    @Override
    public void openUrl(String url) {
        // The address is wrapped in a chooser intent built by the injected IntentFactory.
        getActivity().startActivity(helper.createChooserIntent(url));
    }

    @Override
    public void notifySplashDismissed() {
        if (splashListener != null) {
            splashListener.onSplashDismissed();
        }
    }

    /**
     * The adapter and scroll listener are created only on the first call, and later calls do not
     * pass new items to the adapter. loadingMore is cleared here, after a success, or in showError.
     */
    @Override
    public void showWeekItems(ObservableArrayList<BeHealthyWeekItem> items) {
        binding.refreshLayout.setRefreshing(false);
        loadingMore = false;
        if (adapter == null) {

            // The wrapper reads weekListener when a tap happens, so the listener can be set or
            // replaced after the adapter exists; with none set, taps do nothing.
            adapter = new BeHealthyWeekItemAdapter(items, new WeekItemListener() {
                @Override
                public void onItemSelected(BeHealthyWeekItem item) {
                    if (weekListener != null) {
                        weekListener.onItemSelected(item);
                    }
                }

                @Override
                public void onLinkSelected(String url) {
                    if (weekListener != null) {
                        weekListener.onLinkSelected(url);
                    }
                }
            });

            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setAdapter(adapter);
            binding.scrollView.setOnScrollChangeListener(new ScrollBottomListener() {
                @Override
                public boolean isLoading() {
                    return loadingMore;
                }

                @Override
                public boolean isLastPage() {
                    return lastPage;
                }

                @Override
                protected void loadNextPage() {
                    // Set before the request is made, so repeated scroll events at the bottom do
                    // not start more loads while one is running.
                    loadingMore = true;
                    presenter.loadSplash();
                }
            });
        }

        // Set on every call, not only the first. Each successful load replaces the refresh
        // listener with an equal one that shows the spinner and refreshes from the start.
        binding.refreshLayout.setOnRefreshListener(() -> {

            binding.refreshLayout.setRefreshing(true);
            presenter.refreshSplash();

        });
    }

    @Override
    public void setTitleAndText(String title, String text) {
        binding.subtitleView.setText(title);
        binding.titleView.setText(text);
    }

    @Override
    public void loadImage(String url) {
        // Glide loads the image asynchronously into the header icon, tied to this view's context.
        Glide.with(getContext()).load(url).into(binding.headerIcon);
    }

    @Override
    public void setLastPage(boolean lastPage) {
        // After each successful load the presenter passes the repository's empty check for weeks.
        this.lastPage = lastPage;
    }

    @Override
    public void showError(Throwable throwable) {
        binding.refreshLayout.setRefreshing(false);
        // Clearing loadingMore lets the next scroll to the bottom try again after a page failed to
        // load.
        loadingMore = false;
        binding.errorView.setError(throwable);
    }


    @Override
    protected int getLayout() {
        return R.layout.view_be_healthy_week;
    }

    public BeHealthyWeekFragment(Context context) {
        super(context);
    }
}
