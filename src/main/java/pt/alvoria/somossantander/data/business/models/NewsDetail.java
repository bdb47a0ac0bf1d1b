/*
 * Gson model for a full news article. It holds the header data, the thumbnail and cover images,
 * the content blocks, and the user's read and like state. The content blocks arrive as a plain
 * list and are exposed through getContents as an ObservableArrayList that data binding can
 * observe. The like flag and like count have setters so they can be changed in place after
 * parsing.
 */
package pt.alvoria.somossantander.data.business.models;

import androidx.databinding.ObservableArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.threeten.bp.LocalDateTime;

public class NewsDetail {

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
    @SerializedName("Lead")
    private String lead;

    @Expose
    @SerializedName("PublishDate")
    private LocalDateTime publishDate;

    @Expose
    @SerializedName("Thumbnail")
    private Thumbnail thumbnail;

    @Expose
    @SerializedName("CoverImage")
    private Thumbnail coverImage;

    @Expose
    @SerializedName("Contents")
    private List<DetailContent> contents;

    //observable list of contents
    private ObservableArrayList<DetailContent> observableContents;

    @Expose
    @SerializedName("IsRead")
    private boolean isRead;

    @Expose
    @SerializedName("UserLiked")
    private boolean isLiked;

    @Expose
    @SerializedName("NumLikes")
    private int totalLikes;

    public String getCategoryColor() {
        return categoryColor;
    }

    /**
     * Builds the observable copy once, on the first call, and returns that same instance
     * afterwards, so changes made to it reach bound views; later changes to the parsed contents
     * list are not copied in. A null contents list gives an empty observable list.
     */
    public ObservableArrayList<DetailContent> getContents() {

        if (observableContents == null) {

            observableContents = new ObservableArrayList<>();
            if (contents != null) {
                observableContents.addAll(contents);
            }
        }

        return observableContents;
    }

    public Thumbnail getCoverImage() {
        return coverImage;
    }

    public long getId() {
        return id;
    }

    public String getLead() {
        return lead;
    }

    public LocalDateTime getPublishDate() {
        return publishDate;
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

    /**
     * Changes only the flag and leaves the count alone, so callers update it separately with
     * setTotalLikes.
     */
    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setTotalLikes(int totalLikes) {
        this.totalLikes = totalLikes;
    }

    /**
     * Prints the parsed contents list, not the observable copy.
     */
    @Override
    public String toString() {
        return "NewsDetail{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", lead='" + lead + '\'' +
                ", categoryColor='" + categoryColor + '\'' +
                ", publishDate=" + publishDate +
                ", thumbnail=" + thumbnail +
                ", coverImage=" + coverImage +
                ", contents=" + contents +
                ", isRead=" + isRead +
                ", isLiked=" + isLiked +
                ", totalLikes=" + totalLikes +
                '}';
    }
}
