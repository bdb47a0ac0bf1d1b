/*
 * Gson fills cropSize and url from the CropSize and Url keys, giving one image URL per crop size.
 */
package pt.alvoria.somossantander.data.networking.responses.commercial

import com.google.gson.annotations.SerializedName

data class SizeDto (
    @SerializedName("CropSize")
    val cropSize: String,
    @SerializedName("Url")
    val url: String
) {
    /**
     * Known cropSize values to compare against when choosing a URL.
     */
    companion object {
        const val CROP_SIZE_DESKTOP = "DESKTOP"
        const val CROP_SIZE_SMARTPHONE_SQUARE = "SMARTPHONE_SQUARE"
        const val CROP_SIZE_SMARTPHONE = "SMARTPHONE"
    }
}
