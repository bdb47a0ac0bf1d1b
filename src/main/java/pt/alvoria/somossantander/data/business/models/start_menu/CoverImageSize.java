/*
 * One rendition of an image: a crop label that CoverImageExtensionsKt matches against fixed names,
 * plus the URL of that rendition.
 */
package pt.alvoria.somossantander.data.business.models.start_menu;

import com.google.gson.annotations.SerializedName;

public class CoverImageSize {

    @SerializedName("CropSize")
    private String cropSize;

    @SerializedName("Url")
    private String url;


    public String getCropSize() {
        return cropSize;
    }

    public String getUrl() {
        return url;
    }
}
