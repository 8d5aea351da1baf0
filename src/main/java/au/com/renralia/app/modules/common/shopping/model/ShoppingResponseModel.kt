/*
 * Wraps an optional list of stores together with error details.
 */
package au.com.renralia.app.modules.common.shopping.model

import au.com.renralia.app.modules.common.model.ErrorDetails
import java.io.Serializable

data class ShoppingResponseModel(
    val shopping_list: List<Shopping>?,
    val error: ErrorDetails
) : Serializable {

    /**
     * Never returns null: a missing list becomes empty and any null entries present at runtime are
     * dropped.
     */
    fun toShoppingList() : List<Shopping> = shopping_list?.filterNotNull() ?: emptyList()
}
