/*
 * Holds the full view of one tip as Gson maps it: text, dates, images, categories, body contents
 * and the user's read and like state. getContents copies the raw contents list into an
 * ObservableArrayList once and keeps returning that same instance, so data-bound views see later
 * edits made to it. getCategoriesImages flattens the categories into their pictures' mobile
 * endpoints. After parsing, only the like flag and like count can be changed.
 */
package pt.alvoria.somossantander.data.business.models.BeHealthy;

import androidx.databinding.ObservableArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;

import pt.alvoria.somossantander.data.business.models.DetailContent;
import pt.alvoria.somossantander.data.business.models.Thumbnail;

public class BeHealthyTipsDetail {

    @Expose
    @SerializedName("Id")
    private long id;

    @Expose
    @SerializedName("Title")
    private String title;

    @Expose
    @SerializedName("Lead")
    private String lead;

    /**
     * The colour may arrive under "CategoryColor" or "Color".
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

    @Expose
    @SerializedName("CoverImage")
    private Thumbnail coverImage;

    @Expose
    @SerializedName("Contents")
    private List<DetailContent> contents;
    /**
     * Carries no Expose or SerializedName annotation and is set only inside getContents.
     */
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

    public List<BeHealthyTipCategory> getCategories() {
        return categories;
    }

    /**
     * Maps each category, in list order, to its picture's mobile endpoint, so two categories give
     * two strings in the same order. categories and every category's picture must be non-null when
     * this is called. A new list is built on each call.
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

    public ObservableArrayList<DetailContent> getContents() {
        // The first call copies contents into the observable list, and later calls return that
        // cached list without reading contents again. A null contents list gives an empty list
        // rather than null.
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
     * Changes only the flag; totalLikes moves separately through setTotalLikes.
     */
    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setTotalLikes(int totalLikes) {
        this.totalLikes = totalLikes;
    }

    /**
     * Lists most fields but leaves out categories, and prints the raw contents list rather than
     * the observable copy.
     */
    @Override
    public String toString() {
        return "TipsDetail{" +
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
