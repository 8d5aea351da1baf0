/*
 * Represents a cart event for the track_cart endpoint, holding a cart and a timestamp. c() builds
 * the JSON payload from the cart after passing it to a(json), and e() returns the stored
 * timestamp.
 */
package com.salesforce.marketingcloud.analytics.piwama

import com.salesforce.marketingcloud.analytics.PiCart
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

internal class CartEvent(
    private val cart: PiCart,
    private val timestamp: Date
) : c {

    override fun d(): String = API_ENDPOINT

    override fun a(): String = NAME

    override fun b(): Int = CODE

    @Throws(JSONException::class)
    override fun c(): JSONObject {
        val json = JSONObject()
        a(json)
        // An empty cart sends clear_cart set to true instead of the cart JSON, so the two keys
        // never appear together.
        if (cart.cartItems().isNotEmpty()) {
            json.put("cart", cart._toJson())
        } else {
            json.put("clear_cart", true)
        }

        return json
    }

    override fun e(): Date = timestamp

    companion object {

        const val NAME = ""
        private const val API_ENDPOINT = "track_cart"
        private const val CODE = 888
    }
}
