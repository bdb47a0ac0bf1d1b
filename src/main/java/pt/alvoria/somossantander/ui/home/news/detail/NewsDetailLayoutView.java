package pt.alvoria.somossantander.ui.home.news.detail;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.core.view.ViewCompat;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.data.business.models.DetailContent;
import pt.alvoria.somossantander.data.business.models.NewsDetail;
import pt.alvoria.somossantander.data.business.models.NewsMetaData;
import pt.alvoria.somossantander.databinding.NewsDetailsBinding;
import pt.alvoria.somossantander.di.network.ServerSetting;
import pt.alvoria.somossantander.di.network.WebUrls;
import pt.alvoria.somossantander.ui.home.news.metadata.NewsMetadataView;
import pt.alvoria.somossantander.ui.shared_views.content.DetailContentAdapter;
import pt.alvoria.somossantander.ui.shared_views.content.DetailContentView;

/**
 * Shows a single news article. loadNewsDetail clears the cover image and asks the presenter to
 * fetch by id. On success, showNewsDetail tracks the screen, builds a NewsMetaData from the
 * detail, binds it to the metadata view, and fills in the image, title, lead, divider colour and
 * content list. That metadata is what notifyMetaDataReady and republishMetaData pass to the
 * NewsDetailListener. Content events reach the same listener through contentListener. setupBinding
 * attaches the presenter but starts no load.
 */
public class NewsDetailLayoutView extends BaseDialogView<NewsDetailsBinding> implements NewsDetailView, NewsMetadataView.Listener {

    @Inject
    NewsDetailPresenter presenter;

    @Inject
    AnalyticsManager analyticsManager;

    public interface NewsDetailListener {
        void onOpenFile(String downloadUrl);
        void onMetaDataReady(NewsMetaData metaData);
        void onShareContent(String url);
    }

    /**
     * Null until the first showNewsDetail, so calling notifyMetaDataReady before then passes null
     * to the listener.
     */
    private NewsMetaData metaData;
    private NewsDetailListener listener;
    /**
     * The last detail shown; contentListener reads its title for analytics events.
     */
    private NewsDetail newsDetail;

    public NewsDetailLayoutView(Context context) {
        super(context);
    }

    public void republishMetaData() {
        notifyMetaDataReady();
    }

    public void notifyMetaDataReady() {
        if (listener != null) {
            listener.onMetaDataReady(metaData);
        }
    }

    public void setNewsDetailListener(NewsDetailListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {
        binding = NewsDetailsBinding.inflate(inflater, this, true);
        binding.setViewModel(presenter);
        presenter.attachView(this);
        binding.errorView.setAnalyticsManager(analyticsManager);
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);
    }

    public void loadNewsDetail(long newsId) {
        binding.newsImage.setImageDrawable(null);
        presenter.loadNewsDetail(newsId);
    }

    @Override
    public void showNewsDetail(final NewsDetail newsDetail) {
        // The screen name is "newsDetail - " followed by the title; for example, a title of
        // Results gives "newsDetail - Results".
        analyticsManager.trackScreen(String.format("%s - %s", "newsDetail", newsDetail.getTitle()));

        this.newsDetail = newsDetail;
        this.metaData = new NewsMetaData(
                newsDetail.getId(),
                newsDetail.getPublishDate(),
                newsDetail.getCategoryColor(),
                newsDetail.isRead(),
                newsDetail.isLiked(),
                newsDetail.getTotalLikes());

        binding.includedLayout.metadataView.bind(metaData, binding.includedLayout);
        binding.includedLayout.metadataView.setListener(this);

        // The cover counts only if both the cover and its mobile endpoint are non-null. This flag
        // also decides whether the title appears in sourceTextView (with an image) or
        // titleTextView (without one).
        boolean hasImageUrl = newsDetail.getCoverImage() != null && newsDetail.getCoverImage().getMobileEndpoint() != null;
        int color;
        // A null or empty category colour falls back to the no_category resource. Otherwise the
        // string goes to Color.parseColor, which throws IllegalArgumentException for a format it
        // cannot read; for example, "#FF0000" parses to red.
        if (TextUtils.isEmpty(newsDetail.getCategoryColor())) {
            color = androidx.core.content.res.ResourcesCompat.getColor(getResources(), R.color.no_category, null);
        } else {
            color = Color.parseColor(newsDetail.getCategoryColor());
        }

        if (hasImageUrl) {
            // The image URL is the prefix returned by ServerSetting.host followed by the endpoint
            // path.
            String imageUrl = ServerSetting.host("https://content.portal.example", "") + newsDetail.getCoverImage().getMobileEndpoint();

            com.bumptech.glide.Glide
                    .with(getContext())
                    .load(imageUrl)
                    .into(binding.newsImage);
        } else {
            // Without an image, the slot shows the category colour; its drawable was already
            // cleared in loadNewsDetail.
            binding.newsImage.setBackgroundColor(color);
        }

        binding.sourceTextView.setText(newsDetail.getTitle());
        binding.sourceTextView.setVisibility(hasImageUrl ? VISIBLE : GONE);

        binding.titleTextView.setText(newsDetail.getTitle());
        binding.titleTextView.setVisibility(hasImageUrl ? GONE : VISIBLE);

        // The lead text goes into dateTextView, which is hidden when the lead is empty.
        binding.dateTextView.setVisibility(!TextUtils.isEmpty(newsDetail.getLead()) ? VISIBLE : GONE);
        binding.dateTextView.setText(newsDetail.getLead());

        binding.divider.setBackgroundColor(color);


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is built for each detail; contentListener routes its content events to the
        // NewsDetailListener.
        binding.recyclerView.setAdapter(new DetailContentAdapter(newsDetail.getContents(), contentListener));
        // Scrolls back to the top so that each newly shown article starts at its beginning.
        binding.scrollView.scrollTo(0,0);
    }

    @Override
    public void handleError(Throwable error) {
        binding.errorView.setError(error);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_news_details;
    }

    /**
     * Public field created with the view. Both callbacks do nothing when no listener is set;
     * otherwise they log an analytics event keyed by the current detail's title and then forward.
     */
    public DetailContentView.DetailContentListener contentListener = new DetailContentView.DetailContentListener() {
        @Override
        public void onContentLoaded(DetailContent content) {
            if (listener != null) {
                analyticsManager.trackEvent("NewsDetails", "File", newsDetail.getTitle());
                listener.onOpenFile(content.getUrl());
            }
        }

        @Override
        public void onContentClicked(DetailContent content) {
            if (listener != null) {
                analyticsManager.trackEvent("NewsDetails", content.getText(), newsDetail.getTitle());
                // Shares the page URL that WebUrls.pageUrl builds from the content's URL.
                listener.onShareContent(WebUrls.pageUrl(content.getUrl()));
            }
        }
    };
}
