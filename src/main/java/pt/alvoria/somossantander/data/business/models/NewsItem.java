/*
 * Gson model for one news entry in a list, holding an article's summary fields plus the user's
 * read and like state. readTotal is not read from JSON: it starts at 0 and changes only through
 * setReadTotal. The setters let the read flag, like flag and counts be updated in place after
 * parsing.
 */
package pt.alvoria.somossantander.data.business.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;

public class NewsItem {

    @Expose
    @SerializedName("Id")
    private long id;

    @Expose
    @SerializedName("Title")
    private String title;

    @Expose
    @SerializedName("CategoryColor")
    private String categoryColor;

    @Expose
    @SerializedName("PublishDate")
    private LocalDateTime publishDate;

    @Expose
    @SerializedName("Thumbnail")
    private Thumbnail thumbnail;

    @Expose
    @SerializedName("IsRead")
    private boolean isRead;

    @Expose
    @SerializedName("UserLiked")
    private boolean isLiked;

    @Expose
    @SerializedName("NumLikes")
    private int totalLikes;

    private int readTotal = 0;

    public String getCategoryColor() {
        return categoryColor;
    }

    public long getId() {
        return id;
    }

    public LocalDateTime getPublishDate() {
        return publishDate;
    }

    public int getReadTotal() {
        return readTotal;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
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

    public void setId(long id) {
        this.id = id;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    /**
     * Updates only this object; nothing here passes the change on to a NewsDetail or NewsMetaData
     * with the same id.
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public void setReadTotal(int readTotal) {
        this.readTotal = readTotal;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Independent of isLiked: for example, setLiked(true) leaves totalLikes unchanged, so a like
     * toggle needs both setters.
     */
    public void setTotalLikes(int totalLikes) {
        this.totalLikes = totalLikes;
    }

    @Override
    public String toString() {
        return "NewsItem{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", categoryColor='" + categoryColor + '\'' +
                ", publishDate=" + publishDate +
                ", thumbnail=" + thumbnail +
                ", isRead=" + isRead +
                ", isLiked=" + isLiked +
                ", totalLikes=" + totalLikes +
                '}';
    }
}
