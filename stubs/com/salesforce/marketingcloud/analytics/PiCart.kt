// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): a shopping cart for Predictive Intelligence.
package com.salesforce.marketingcloud.analytics

import org.json.JSONArray
import org.json.JSONObject

class PiCartItem(
    private val item: String,
    private val quantity: Int,
    private val value: Double,
    private val uniqueId: String?
) {
    fun _toJson(): JSONObject = JSONObject().put("item", item).put("quantity", quantity).put("price", value)
        .put("unique_id", uniqueId)
}

class PiCart(private val cartItems: List<PiCartItem>) {
    fun cartItems() = cartItems

    fun _toJson(): JSONObject = JSONObject().put("cart_items", JSONArray(cartItems.map { it._toJson() }))
}

class PiOrder(
    private val cart: PiCart,
    private val orderNumber: String,
    private val shipping: Double,
    private val discount: Double
) {
    fun cart() = cart
    fun orderNumber() = orderNumber
    fun shipping() = shipping
    fun discount() = discount
}
