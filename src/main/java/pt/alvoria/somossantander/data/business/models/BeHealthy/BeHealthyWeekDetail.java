/*
 * Holds the full view of one week entry as Gson maps it. It covers title, lead, colour, publish
 * date, start and end times, district, thumbnail, a time-display flag and body contents.
 * getContents wraps the contents in an ObservableArrayList on first use and returns that same
 * instance afterwards. There are no setters, so all state comes from parsing.
 */
package pt.alvoria.somossantander.data.business.models.BeHealthy;

import androidx.databinding.ObservableArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.threeten.bp.LocalDateTime;

import pt.alvoria.somossantander.data.business.models.DetailContent;
import pt.alvoria.somossantander.data.business.models.Thumbnail;

public class BeHealthyWeekDetail {

    @Expose
    @SerializedName("Id")
    private long id;

    @Expose
    @SerializedName("Title")
    private String title;

    /**
     * Three keys are accepted for the colour, the same set as on BeHealthyWeekItem.
     */
    @Expose
    @SerializedName(value = "CategoryColor", alternate = {"Color","categoryColor"})
    private String categoryColor;

    @Expose
    @SerializedName("Lead")
    private String lead;

    @Expose
    @SerializedName("PublishDate")
    private LocalDateTime publishDate;

    /**
     * Start and end stay raw strings, unlike publishDate, so any parsing or formatting happens
     * wherever they are read.
     */
    @Expose
    @SerializedName("DateTimeStart")
    private String dateTimeStart;

    @Expose
    @SerializedName("DateTimeEnd")
    private String dateTimeEnd;

    @Expose
    @SerializedName("District")
    private String disctict;

    @Expose
    @SerializedName("Thumbnail")
    private Thumbnail thumbnail;

    /**
     * Any of four keys sets the flag; when all are missing it stays false.
     */
    @Expose
    @SerializedName(value = "HasTime", alternate = {"hasTime","ShowTime","showTime"})
    private boolean showTime;

    @Expose
    @SerializedName("Contents")
    private List<DetailContent> contents;
    /**
     * Cache created by getContents; no SerializedName maps it.
     */
    private ObservableArrayList<DetailContent> observableContents;

    public String getCategoryColor() {
        return categoryColor;
    }

    public ObservableArrayList<DetailContent> getContents() {
        // A null contents list yields an empty observable list. After the first call the cached
        // list is returned without reading contents again.
        if (observableContents == null) {
            observableContents = new ObservableArrayList<>();
            if (contents != null) {
                observableContents.addAll(contents);
            }
        }
        return observableContents;
    }

    public String getDateTimeEnd() {
        return dateTimeEnd;
    }

    public String getDateTimeStart() {
        return dateTimeStart;
    }

    public String getDisctict() {
        return disctict;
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

    public boolean isShowTime() {
        return showTime;
    }

}
