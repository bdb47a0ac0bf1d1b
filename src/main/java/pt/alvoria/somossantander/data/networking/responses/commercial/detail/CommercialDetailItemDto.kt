/*
 * Gson maps a commercial detail item's JSON, which uses capitalised keys, onto this data class;
 * every field is nullable, so any absent key becomes null.
 */
package pt.alvoria.somossantander.data.networking.responses.commercial.detail

import com.google.gson.annotations.SerializedName

import pt.alvoria.somossantander.data.networking.responses.commercial.ThumbnailDto

data class CommercialDetailItemDto(
    @SerializedName("Thumbnail")
    val thumbnail: ThumbnailDto?,
    @SerializedName("Files")
    val files: List<CommercialDetailItemFileDto>?,
    @SerializedName("Title")
    val title: String?,
)
