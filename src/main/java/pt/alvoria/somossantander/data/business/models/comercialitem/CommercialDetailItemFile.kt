/*
 * Models an attached file as one of five sealed kinds that each carry a title and a URL, so a
 * `when` over the kind can be exhaustive with no else branch.
 */
package pt.alvoria.somossantander.data.business.models.comercialitem

sealed class CommercialDetailItemFile {
    /**
     * Declared abstract so callers can read the title and URL without first checking the subtype.
     */
    abstract val title: String
    abstract val url: String

    data class Audio(
        override val title: String,
        override val url: String
    ) : CommercialDetailItemFile()

    data class Pdf(
        override val title: String,
        override val url: String
    ) : CommercialDetailItemFile()

    data class Url(
        override val title: String,
        override val url: String
    ) : CommercialDetailItemFile()

    data class Vimeo(
        override val title: String,
        override val url: String
    ) : CommercialDetailItemFile()

    data class Youtube(
        override val title: String,
        override val url: String
    ) : CommercialDetailItemFile()
}
