/*
 * Gson maps the JSON keys Id, Title, Color and Thumbnail onto these fields; thumbnail may be null.
 */
package pt.alvoria.somossantander.data.networking.responses.commercial

import com.google.gson.annotations.SerializedName

data class CommercialItemDto (
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Title")
    val title: String,
    @SerializedName("Color")
    val color: String,
    @SerializedName("Thumbnail")
    val thumbnail: ThumbnailDto?
)
