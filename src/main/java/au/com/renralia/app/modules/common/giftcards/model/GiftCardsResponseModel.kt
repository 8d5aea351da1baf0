/*
 * Wraps a gift card list response together with its error details.
 */
package au.com.renralia.app.modules.common.giftcards.model

import au.com.renralia.app.modules.common.model.ErrorDetails
import java.io.Serializable

data class GiftCardsResponseModel(
    val page_list: List<GiftCards?>?,
    val error: ErrorDetails
): Serializable {
    /**
     * Drops null entries, and a missing list gives an empty list.
     */
    fun toGiftCardsList() = page_list?.filterNotNull() ?: emptyList()
}
