/*
 * Carries a serializable teaser's image, title, message and release string, and turns that string
 * into a Date each time releaseDate is read.
 */
package au.com.renralia.app.modules.launch.model

import au.com.renralia.app.starframework.utils.DateViewer
import java.io.Serializable
import java.util.Date

data class ExMomentsTeaserModel(
    var image: String? = null,
    var title: String? = null,
    var message: String? = null,
    var release: String? = null,
    val show: Boolean? = false,
    val showDate: Boolean? = true
) : Serializable {

    /**
     * Parsed again on every access; a null release is passed to DateViewer as an empty string,
     * using a pattern with a literal Z.
     */
    val releaseDate: Date get() = DateViewer.toSimpleDate(
        release ?: "",
        "yyyy-MM-dd'T'HH:mm:ss'Z'"
    )
}
