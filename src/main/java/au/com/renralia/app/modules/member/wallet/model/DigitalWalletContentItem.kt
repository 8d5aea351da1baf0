/*
 * Holds one wallet content entry and derives display text from its HTML description.
 */
package au.com.renralia.app.modules.member.wallet.model

import au.com.renralia.app.starframework.extensions.removeHtmlLastParagraph
import java.io.Serializable

/**
 * One wallet content entry; the constructor order is code, description, image, title.
 */
data class DigitalWalletContentItem(
    val code: String = "",
    val description: String = "",
    val image: String = "",
    val title: String = ""
) : Serializable {

    fun contentDescription(): String = description.removeHtmlLastParagraph()

    /** The description with "%s" standing for the last digits of the member's mobile number. */
    fun descriptionLast3Digit(last3Digit: String?): String = description.replace("%s", last3Digit.orEmpty())

    /**
     * "<p>A</p><p>B</p>" becomes "<p>A<br>B</p>", then "A<br>B"; a <br> beside the join is
     * absorbed, leaving one break.
     */
    fun noParagraphs() = description.replace(
        Regex("(<br>)?</p><p>(<br>)?"), "<br>"
    ).replace("</p>", "")
        .replace("<p>", "")
}
