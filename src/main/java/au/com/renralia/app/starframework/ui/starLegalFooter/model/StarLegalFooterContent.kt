/*
 * Holds the parsed legal footer and looks up one item by section and code.
 */
package au.com.renralia.app.starframework.ui.starLegalFooter.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class StarLegalFooterContent(
    @SerializedName("legal_footer")
    var starLegalFooterItem: StarLegalFooterItem?
) : Serializable {
    fun getStarLegalFooterContent(
        section: StarLegalFooterItemSection,
        code: String
    ): StarLegalItemModel {
        // Takes the first item whose code matches; a null footer or no match yields a fallback
        // item with an empty code and empty defaults, so callers never get null.
        return when (section) {
            StarLegalFooterItemSection.DISCLAIMER -> starLegalFooterItem?.disclaimer?.find { it.code == code }
            StarLegalFooterItemSection.GUEST -> starLegalFooterItem?.guest?.find { it.code == code }
            StarLegalFooterItemSection.MEMBER -> starLegalFooterItem?.member?.find { it.code == code }
        } ?: StarLegalItemModel("")
    }
}
