/*
 * Wraps the promotions payload together with an optional error detail.
 */
package au.com.renralia.app.modules.common.promotion.model

import au.com.renralia.app.modules.common.model.ErrorDetails
import java.io.Serializable

data class PromotionResponseModel(
    val promotions_list: List<Promotion?>? = null,
    val error: ErrorDetails?,
) : Serializable {
    /**
     * Drops null entries, and a null promotions_list yields an empty list.
     */
    fun toPromotionList(): List<Promotion> {
        promotions_list?.let { promotions ->
            return promotions.filterNotNull()
        }
        return emptyList()
    }
}
