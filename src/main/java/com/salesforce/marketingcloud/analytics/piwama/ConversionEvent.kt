/*
 * Represents an order conversion event for the track_conversion endpoint. After a(json), c()
 * copies the order's shipping, order number, discount and cart JSON into the payload, and e()
 * returns the timestamp given at construction.
 */
package com.salesforce.marketingcloud.analytics.piwama

import com.salesforce.marketingcloud.analytics.PiOrder
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

internal class ConversionEvent(
    private val order: PiOrder,
    private val timestamp: Date
) : c {

    override fun d(): String = API_ENDPOINT

    override fun a(): String = NAME

    override fun b(): Int = CODE

    @Throws(JSONException::class)
    override fun c(): JSONObject {
        val json = JSONObject()
        a(json)
        // Unlike the cart event, the cart is written here even when it has no items, and there is
        // no clear_cart fallback.
        json.put(KEY_SHIPPING, order.shipping())
        json.put(KEY_ORDER_NUMBER, order.orderNumber())
        json.put(KEY_DISCOUNT, order.discount())
        json.put("cart", order.cart()._toJson())

        return json
    }

    override fun e(): Date = timestamp

    companion object {

        const val NAME = ""
        private const val API_ENDPOINT = "track_conversion"
        private const val KEY_SHIPPING = "shipping"
        private const val KEY_ORDER_NUMBER = "order_number"
        private const val KEY_DISCOUNT = "discount"
        private const val CODE = 88888
    }
}
