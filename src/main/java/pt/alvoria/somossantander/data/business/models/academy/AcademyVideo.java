/*
 * Gson model of a single academy video, mapped from capitalised JSON keys such as "Title" and
 * "VideoUrl". The videoCategory field has no JSON mapping and is attached afterwards through
 * setVideoCategory. getCategoryName and getRating turn the stored values into display-ready ones.
 */
package pt.alvoria.somossantander.data.business.models.academy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AcademyVideo {

    @Expose
    @SerializedName("CategoryId")
    private int categoryId;
    @Expose
    @SerializedName("Id")
    private int id;
    @Expose
    @SerializedName("PublishDate")
    private String publishDate;
    @Expose
    @SerializedName("Rating")
    private float rating;
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("VideoUrl")
    private String videoUrl;

    @Expose
    @SerializedName("VideoUrlThumbnail")
    private String videoUrlThumbnail;

    @Expose
    @SerializedName("WasViewed")
    private boolean wasViewed;

    @Expose
    @SerializedName("YoutubeVideoUrl")
    private String youtubeVideoUrl;

    /**
     * Not annotated for Gson, so it stays null until setVideoCategory is called.
     */
    private VideoCategory videoCategory;

    public int getCategoryId() {
        return categoryId;
    }

    /**
     * Returns an empty string rather than null when no category has been attached, so callers can
     * show the result directly.
     */
    public String getCategoryName() {
        if (videoCategory == null) {
            return "";
        } else {
            return videoCategory.getName();
        }
    }

    public int getId() {
        return id;
    }

    public String getPublishDate() {
        return publishDate;
    }

    /**
     * Gets the rating with a precision of .5
     */
    public float getRating() {
        // Doubling, rounding to an int and halving snaps to the nearest 0.5. For example, 3.7
        // becomes 7.4, rounds to 7 and gives 3.5, while 3.8 becomes 7.6, rounds to 8 and gives
        // 4.0.
        return Math.round(rating * 2) / 2f;
    }

    public String getTitle() {
        return title;
    }

    public VideoCategory getVideoCategory() {
        return videoCategory;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoUrlThumbnail() {
        return videoUrlThumbnail;
    }

    public String getYoutubeVideoUrl() {
        return youtubeVideoUrl;
    }

    public boolean isWasViewed() {
        return wasViewed;
    }

    public void setCategoryId(final int categoryId) {
        this.categoryId = categoryId;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setPublishDate(final String publishDate) {
        this.publishDate = publishDate;
    }

    /**
     * Takes an int, so ratings set here are whole numbers until rounded by getRating.
     */
    public void setRating(final int rating) {
        this.rating = rating;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setVideoCategory(final VideoCategory videoCategory) {
        this.videoCategory = videoCategory;
    }

    public void setVideoUrl(final String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoUrlThumbnail(final String videoUrlThumbnail) {
        this.videoUrlThumbnail = videoUrlThumbnail;
    }

    public void setWasViewed(final boolean wasViewed) {
        this.wasViewed = wasViewed;
    }

    public void setYoutubeVideoUrl(final String youtubeVideoUrl) {
        this.youtubeVideoUrl = youtubeVideoUrl;
    }

}
