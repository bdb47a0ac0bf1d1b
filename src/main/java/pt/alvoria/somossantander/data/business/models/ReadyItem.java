/*
 * Gson model with an id, a title, a file URL and a Thumbnail. It offers getters only. Each field
 * is read from the capitalized JSON key in its @SerializedName and stays at its default, 0 or
 * null, when that key is absent.
 */
package pt.alvoria.somossantander.data.business.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReadyItem {

    @Expose
    @SerializedName("Id")
    private long id;

    @Expose
    @SerializedName("Title")
    private String title;

    @Expose
    @SerializedName("FileUrl")
    private String fileUrl;

    @Expose
    @SerializedName("Thumbnail")
    private Thumbnail thumbnail;

    public String getFileUrl() {
        return fileUrl;
    }

    public long getId() {
        return id;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "ReadyItem{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                ", thumbnail=" + thumbnail +
                '}';
    }
}
