/*
 * Gson fills one file entry of a commercial detail item from JSON; Url, Type and Title are
 * declared non-null, while Id and Order may be absent.
 */
package pt.alvoria.somossantander.data.networking.responses.commercial.detail

import com.google.gson.annotations.SerializedName

data class CommercialDetailItemFileDto (
    @SerializedName("Url")
    val url: String,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("Type")
    val type: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("Order")
    val order: Int?,
) {
    /**
     * These are the known values of the Type field, holding the raw JSON strings, so any check of
     * type must compare against these exact strings.
     */
    companion object {
        const val TYPE_PDF = "FILE"
        const val TYPE_URL = "BUTTON"
        const val TYPE_VIMEO = "VIDEO"
        const val TYPE_YOUTUBE = "YOUTUBE"
        const val TYPE_AUDIO = "AUDIO"
    }
}
