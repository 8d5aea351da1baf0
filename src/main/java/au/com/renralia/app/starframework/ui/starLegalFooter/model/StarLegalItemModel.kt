/*
 * One footer entry keyed by code; title, description and image default to empty strings.
 */
package au.com.renralia.app.starframework.ui.starLegalFooter.model

import java.io.Serializable

data class StarLegalItemModel(
    var code: String,
    var title: String? = "",
    var description: String? = "",
    var image: String? = ""
): Serializable
