/*
 * Dialog view that shows one week detail. loadDetail clears the image and asks the injected view
 * model to fetch by id, and the view model answers through the BeHealthyWeekView callbacks
 * showDetail or showError. setupBinding must run before loadDetail, because it binds the view
 * model and registers this view with it. Content rows are drawn by a DetailContentAdapter whose
 * taps go through contentListener to analytics and then to the host's BeHealthyWeekDetailListener,
 * which also receives close requests.
 */
package pt.alvoria.somossantander.ui.home.beHealthyWeek;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import androidx.core.view.ViewCompat;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.di.network.ServerSetting;
import pt.alvoria.somossantander.di.network.WebUrls;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyWeekDetail;
import pt.alvoria.somossantander.data.business.models.DetailContent;
import pt.alvoria.somossantander.data.business.models.academy.EventMetadata;
import pt.alvoria.somossantander.databinding.BeHealthyWeekDetailBinding;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.shared_views.content.DetailContentAdapter;
import pt.alvoria.somossantander.ui.shared_views.content.DetailContentView;

public class BeHealthyWeekDetailView extends BaseDialogView<BeHealthyWeekDetailBinding> implements BeHealthyWeekView {

    @Inject
    BeHealthyWeekDetailViewModel presenter;

    @Inject
    AnalyticsManager analytics;

    /**
     * Host callbacks. Every forward through this field is skipped while it is null, and so is the
     * analytics tracking in contentListener.
     */
    private BeHealthyWeekDetailListener listener;
    private EventMetadata eventMetadata;

    public BeHealthyWeekDetailView(Context context) {
        super(context);
    }

    /**
     * Passed to each DetailContentAdapter built in showDetail. Both callbacks log an event and
     * then forward the content URL: a file URL is passed unchanged, and a link URL is first passed
     * through WebUrls.pageUrl.
     */
    public DetailContentView.DetailContentListener contentListener = new DetailContentView.DetailContentListener() {
        @Override
        public void onContentLoaded(DetailContent content) {
            if (listener != null) {
                analytics.trackEvent("NewsDetails", "File", content.getTitle());
                listener.openFile(content.getUrl());
            }
        }

        @Override
        public void onContentClicked(DetailContent content) {
            if (listener != null) {
                analytics.trackEvent("NewsDetails", content.getText(), content.getTitle());
                listener.openLink(WebUrls.pageUrl(content.getUrl()));
            }
        }
    };

    public void closeDetail() {
        if (listener != null) listener.onDetailClosed();
    }

    public void setBeHealthyWeekDetailListener(BeHealthyWeekDetailListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayout() {
        return R.layout.view_be_healthy_week_detail;
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {
        // Inflates the layout attached to this view. The view model is bound to the layout before
        // setView, so the layout and the callbacks use the same instance.
        binding = BeHealthyWeekDetailBinding.inflate(inflater, this, true);
        binding.setViewModel(presenter);
        presenter.setView(this);

        binding.mErrorView.setAnalyticsManager(analytics);
        // Turns off nested scrolling so the list moves with the enclosing scrollView, which
        // showDetail resets to the top.
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);
    }

    public void loadDetail(long id) {
        // Clears the previous picture so it is not shown while the next detail loads.
        binding.mImageView.setImageDrawable(null);
        presenter.loadDetail(id);
    }

    @Override
    public void showDetail(BeHealthyWeekDetail detail) {
        analytics.trackScreen(String.format("%s - %s", "behealthyWeekDetail", detail.getTitle()));

        eventMetadata = new EventMetadata(detail.getId(), detail.getDateTimeStart(), detail.getDateTimeEnd(), detail.isShowTime(), detail.getCategoryColor(), detail.getDisctict());
        binding.includedLayout.metadataView.bind(eventMetadata, binding.includedLayout);

        // An image is used only when both the thumbnail and its mobile endpoint are non-null.
        // Otherwise the header is filled with the category color.
        boolean hasImage = detail.getThumbnail() != null &&
                detail.getThumbnail().getMobileEndpoint() != null;
        int color;
        // A null or empty category color falls back to the no_category resource. A non-empty value
        // must be a string Color.parseColor accepts, such as #FF0000, or it throws.
        if (TextUtils.isEmpty(detail.getCategoryColor()))
            color = ResourcesCompat.getColor(getResources(), R.color.no_category, null);
        else
            color = Color.parseColor(detail.getCategoryColor());

        if (hasImage) {
            // The image URL is the configured host prefix followed by the thumbnail's mobile
            // endpoint path.
            String url = ServerSetting.host("https://cms.example", "") + detail.getThumbnail().getMobileEndpoint();
            Glide.with(getContext()).load(url).into(binding.mImageView);
        } else
            binding.mImageView.setBackgroundColor(color);

        // The title shows in one place only: subtitleText when there is an image and titleText
        // when there is not.
        binding.subtitleText.setText(detail.getTitle());
        binding.subtitleText.setVisibility(hasImage ? VISIBLE : GONE);
        binding.titleText.setText(detail.getTitle());
        binding.titleText.setVisibility(hasImage ? GONE : VISIBLE);
        binding.footerText.setVisibility(!TextUtils.isEmpty(detail.getLead()) ? VISIBLE : GONE);
        binding.footerText.setText(detail.getLead());
        binding.divider.setBackgroundColor(color);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new DetailContentAdapter(detail.getContents(), contentListener));

        // Each newly shown detail starts scrolled to the top.
        binding.scrollView.scrollTo(0, 0);
    }

    @Override
    public void showError(Throwable e) {
        binding.mErrorView.setError(e);
    }

    public interface BeHealthyWeekDetailListener {
        void onDetailClosed();
        void openLink(String link);
        void openFile(String link);
    }
}
