/*
 * Gson model for one block of a news detail's body, as listed by NewsDetail.getContents. Each
 * field is read from the capitalized JSON key named in its @SerializedName. The type field holds
 * one of the string constants declared here and decides which of the other fields a block uses.
 * The object offers only getters and is not changed after parsing.
 */
package pt.alvoria.somossantander.data.business.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class DetailContent {

    /**
     * Type Def for different news details content
     *
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeDef {

    }

    /**
     * Matched against getType by string value; a type outside this set matches none of them.
     */
    public static final String TEXT = "TEXT";
    public static final String IMAGE = "IMAGE";
    public static final String VIDEO = "VIDEO";
    public static final String YOUTUBE = "YOUTUBE";
    public static final String FILE = "FILE";
    public static final String BUTTON = "BUTTON";


    @Expose
    @SerializedName("Id")
    private long id;

    @Expose
    @SerializedName("Type")
    private String type;

    @Expose
    @SerializedName("Title")
    private String title;

    @Expose
    @SerializedName("Text")
    private String text;

    /**
     * Gson leaves this null when the key is absent, as it does videosUrl and the other object
     * fields, so callers must null-check.
     */
    @Expose
    @SerializedName("Images")
    private List<Thumbnail> images;

    @Expose
    @SerializedName("VideosUrl")
    private List<String> videosUrl;

    @Expose
    @SerializedName("Url")
    private String url;

    public long getId() {
        return id;
    }

    public List<Thumbnail> getImages() {
        return images;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getVideosUrl() {
        return videosUrl;
    }

    @Override
    public String toString() {
        return "NewsContent{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", images=" + images +
                ", videosUrl=" + videosUrl +
                ", url='" + url + '\'' +
                '}';
    }
}
