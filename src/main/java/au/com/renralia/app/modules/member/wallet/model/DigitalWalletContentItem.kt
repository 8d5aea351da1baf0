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

    fun noParagraphs() = description.replace(
        Regex("(<br>)?</p><p>(<br>)?"), "<br>"
    ).replace("</p>", "")
        .replace("<p>", "")
}
