/*
 * Digital card data returned by the service, with balances, images and member details held as
 * strings. Both terms methods take terms text from the Android card and strip its last HTML
 * paragraph.
 */
package au.com.renralia.app.modules.welcome.card.model

import au.com.renralia.app.starframework.extensions.removeHtmlLastParagraph
import java.io.Serializable

data class DigitalCardResponses(
    val android: AndroidCard,
    val cardImage: String,
    val casinoDollars: String,
    val compBalance: String,
    val imageCasinoDollars: String,
    val imageComp: String,
    val imagePoints: String,
    val memberId: String,
    val name: String,
    val pointBalance: String?,
    val salutation: String,
) : Serializable {
    fun termsCondition(): String? {
        // Yields null when no block has terms text; the paragraph removal runs only on text that
        // was found.
        return android.termsContent()?.removeHtmlLastParagraph()
    }

    fun termsConditionPlayerCard(): String? {
        return android.termsPlayerCardContent()?.removeHtmlLastParagraph()
    }
}
