/*
 * Gson maps Label and Sizes into an optional label and its list of SizeDto entries.
 */
package pt.alvoria.somossantander.data.networking.responses.commercial

import com.google.gson.annotations.SerializedName

data class ThumbnailDto (
    @SerializedName("Label")
    val label: String?,
    @SerializedName("Sizes")
    val sizes: List<SizeDto>
)
