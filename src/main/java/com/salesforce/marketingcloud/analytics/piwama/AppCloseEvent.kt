/*
 * Represents an app close event holding only a timestamp. Its overrides return the name, endpoint
 * and code constants. c() passes a new JSONObject to a(json) and adds no fields of its own.
 */
package com.salesforce.marketingcloud.analytics.piwama

import org.json.JSONException
import org.json.JSONObject
import java.util.Date

internal class AppCloseEvent(private val timestamp: Date) : c {

    override fun a(): String = NAME

    override fun d(): String = API_ENDPOINT

    override fun b(): Int = CODE

    @Throws(JSONException::class)
    override fun c(): JSONObject {
        val json = JSONObject()
        a(json)
        return json
    }

    override fun e(): Date = timestamp

    companion object {
        private const val API_ENDPOINT = "track_event"
        const val NAME = "app_close"
        private const val CODE = 0
    }
}
