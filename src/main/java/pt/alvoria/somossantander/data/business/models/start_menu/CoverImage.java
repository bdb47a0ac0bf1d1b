/*
 * Holds the list of sized variants of one image, as Gson reads it from the Sizes key.
 */
package pt.alvoria.somossantander.data.business.models.start_menu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoverImage {

    @SerializedName("Sizes")
    private List<CoverImageSize> sizes;

    public List<CoverImageSize> getCoverImageSizes() {
        return sizes;
    }
}
