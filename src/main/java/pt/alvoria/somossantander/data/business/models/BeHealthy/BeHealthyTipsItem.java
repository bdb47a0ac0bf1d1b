/*
 * Holds one tip as it appears in a list, using the same JSON keys as BeHealthyTipsDetail but
 * without lead, cover image or body contents. Gson fills it, and setters then let the id, title,
 * read flag and like state be changed. getCategoriesImages builds the list of category picture
 * endpoints afresh on each call.
 */
package pt.alvoria.somossantander.data.business.models.BeHealthy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;

import pt.alvoria.somossantander.data.business.models.Thumbnail;

public class BeHealthyTipsItem {

    @Expose
    @SerializedName("Id")
    private long id;

    @Expose
    @SerializedName("Title")
    private String title;

    /**
     * Either "CategoryColor" or "Color" fills this field.
     */
    @Expose
    @SerializedName(value = "CategoryColor", alternate = {"Color"})
    private String categoryColor;

    @Expose
    @SerializedName("PublishDate")
    private LocalDateTime publishDate;

    @Expose
    @SerializedName("Thumbnail")
    private Thumbnail thumbnail;

    @Expose
    @SerializedName("Categories")
    private List<BeHealthyTipCategory> categories;

    /**
     * This and the following primitives default to false and 0 when their keys are absent.
     */
    @Expose
    @SerializedName("IsRead")
    private boolean isRead;

    @Expose
    @SerializedName("UserLiked")
    private boolean isLiked;

    @Expose
    @SerializedName("NumLikes")
    private int totalLikes;

    public List<BeHealthyTipCategory> getCategories() {
        return categories;
    }

    /**
     * Builds a new list of each category's picture mobile endpoint, in category order. categories
     * and each picture must be non-null, and an empty categories list yields an empty result.
     */
    public List<String> getCategoriesImages() {
        List<String> categoriesImages = new ArrayList<>();
        for (BeHealthyTipCategory category : categories)
            categoriesImages.add(category.getPicture().getMobileEndpoint());
        return categoriesImages;
    }

    public String getCategoryColor() {
        return categoryColor;
    }

    public long getId() {
        return id;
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

    public void setId(long id) {
        this.id = id;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    /**
     * Together with setLiked and setTotalLikes, lets the item's user state change locally without
     * parsing again.
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalLikes(int totalLikes) {
        this.totalLikes = totalLikes;
    }

    /**
     * Leaves categories out of the output.
     */
    @Override
    public String toString() {
        return "TipsItem{" +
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
