/*
 * Serializable Gson model of one crop variant of a Thumbnail. It holds a crop size name, which
 * getMobileEndpoint matches against Thumbnail.SMARTPHONE, and the URL of the image at that crop.
 * Setters allow both fields to be replaced after parsing.
 */
package pt.alvoria.somossantander.data.business.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ThumbnailSize implements Serializable {

    @Expose
    @SerializedName("CropSize")
    private String cropSize;

    @Expose
    @SerializedName("Url")
    private String url;

    public String getCropSize() {
        return cropSize;
    }

    public String getUrl() {
        return url;
    }

    public void setCropSize(String cropSize) {
        this.cropSize = cropSize;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "NewsItemThumbnail{" +
                "cropSize='" + cropSize + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
