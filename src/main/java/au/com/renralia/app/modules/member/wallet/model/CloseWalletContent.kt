/*
 * Serializable content entry identified by a code, with a title, description, image, and
 * call-to-action label and URL.
 */
package au.com.renralia.app.modules.member.wallet.model

import au.com.renralia.app.starframework.extensions.removeHtmlLastParagraph
import java.io.Serializable

data class CloseWalletContent(
    val code: String,
    val title: String,
    val description: String,
    val image: String,
    val cta_label: String,
    val cta_url: String,
): Serializable {
    /**
     * Returns the description after passing it through removeHtmlLastParagraph; the stored
     * description itself stays unchanged.
     */
    fun contentDescription():String{
        return description.removeHtmlLastParagraph()
    }
}
