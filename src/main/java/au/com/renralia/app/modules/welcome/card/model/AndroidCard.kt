/*
 * Android part of a digital card response: QR data, a URL and text blocks that may carry terms
 * text.
 */
package au.com.renralia.app.modules.welcome.card.model

import java.io.Serializable

data class AndroidCard(
    val qrdata: String,
    val textContent: List<TextContent>,
    val url: String,
) : Serializable {
    fun termsContent(): String? {
        // Picks the first block with non-empty termsofUse, or null if none has it.
        return textContent.firstOrNull { !it.termsofUse.isNullOrEmpty() }?.termsofUse
    }

    fun termsPlayerCardContent(): String? {
        return textContent.firstOrNull { !it.termsofUseSocial.isNullOrEmpty() }?.termsofUseSocial
    }
}
