/*
 * Plain holder of one article's id, publish date, category color and read and like state, filled
 * only through its constructor and carrying no Gson annotations. The id, date and color have no
 * setters and stay fixed after construction, while the read flag, like flag and like count can be
 * changed through setters.
 */
package pt.alvoria.somossantander.data.business.models;

import org.threeten.bp.LocalDateTime;

public class NewsMetaData {

    private long newsId;

    private LocalDateTime publishDate;

    private String categoryColor;

    private boolean isRead;

    private boolean isLiked;

    private int totalLikes;

    public NewsMetaData(long newsId, LocalDateTime publishDate, String categoryColor, boolean isRead, boolean isLiked, int totalLikes) {
        this.newsId = newsId;
        this.publishDate = publishDate;
        this.categoryColor = categoryColor;
        this.isRead = isRead;
        this.isLiked = isLiked;
        this.totalLikes = totalLikes;
    }

    public String getCategoryColor() {
        return categoryColor;
    }

    public long getNewsId() {
        return newsId;
    }

    public LocalDateTime getPublishDate() {
        return publishDate;
    }

    public int getTotalLikes() {
        return totalLikes;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setTotalLikes(int totalLikes) {
        this.totalLikes = totalLikes;
    }
}
