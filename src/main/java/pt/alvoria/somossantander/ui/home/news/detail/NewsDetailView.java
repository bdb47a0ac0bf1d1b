package pt.alvoria.somossantander.ui.home.news.detail;

import pt.alvoria.somossantander.data.business.models.NewsDetail;

/**
 * Outcome callbacks that NewsDetailPresenter calls after each fetch: the loaded detail on success,
 * or the error on failure.
 */
public interface NewsDetailView {
    void showNewsDetail(NewsDetail newsDetail);
    void handleError(Throwable error);
}
