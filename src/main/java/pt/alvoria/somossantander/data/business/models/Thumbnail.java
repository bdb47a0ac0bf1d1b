/*
 * Serializable Gson model for an image offered in several crop sizes, each a ThumbnailSize with
 * its own URL. getMobileEndpoint chooses one URL from the sizes list. thumbnailType and label are
 * kept as parsed, and sizes and thumbnailType can be replaced through setters.
 */
package pt.alvoria.somossantander.data.business.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class Thumbnail implements Serializable {

    /**
     * Size definition between SMARTPHONE and Desktop
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SizeDef {

    }

    /**
     * Compared with ThumbnailSize.getCropSize; getMobileEndpoint looks only for SMARTPHONE.
     */
    public static final String SMARTPHONE = "SMARTPHONE";
    public static final String DESKTOP = "DESKTOP";

    @Expose
    @SerializedName("Sizes")
    private List<ThumbnailSize> sizes;

    @Expose
    @SerializedName("ThumbnailType")
    private String thumbnailType;

    @Expose
    @SerializedName("Label")
    private String label;

    public String getLabel() {
        return label;
    }

    /**
     * Returns null for an empty list, and sizes must not be null. For example, [DESKTOP a,
     * SMARTPHONE b] gives b, and [DESKTOP a] gives a.
     */
    public String getMobileEndpoint() {
        // prefer the smartphone crop, otherwise fall back to the first size
        for (ThumbnailSize item : sizes) {
            if (SMARTPHONE.equals(item.getCropSize())) {
                return item.getUrl();
            }
        }

        return sizes.size() > 0 ? sizes.get(0).getUrl() : null;
    }

    public List<ThumbnailSize> getSizes() {
        return sizes;
    }

    public String getThumbnailType() {
        return thumbnailType;
    }

    public void setSizes(List<ThumbnailSize> sizes) {
        this.sizes = sizes;
    }

    public void setThumbnailType(String thumbnailType) {
        this.thumbnailType = thumbnailType;
    }

    /**
     * Leaves out label.
     */
    @Override
    public String toString() {
        return "NewsItemThumbnail{" +
                "sizes=" + sizes +
                ", thumbnailType='" + thumbnailType + '\'' +
                '}';
    }
}
