// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): what every Predictive Intelligence event has.
package com.salesforce.marketingcloud.analytics.piwama

import com.salesforce.marketingcloud.internal.m
import org.json.JSONObject
import java.util.Date

private const val MAX_LENGTH = 1024

internal interface c {
    /** The event name ("" when the endpoint alone names it). */
    fun a(): String

    /** The event code. */
    fun b(): Int

    /** The event as it is sent. */
    fun c(): JSONObject

    /** The API endpoint. */
    fun d(): String

    /** When the event happened. */
    fun e(): Date

    /** Writes the fields every event carries: its endpoint, its time and, when it has one, its name. */
    fun a(json: JSONObject) {
        json.put("api_endpoint", d())
        json.put("timestamp", m.a(e()))
        if (a().isNotEmpty()) json.put("event_name", a())
    }

    /** A trimmed field value, cut to 1024 characters; a required field may not be blank. */
    fun a(value: String, name: String, required: Boolean): String {
        val trimmed = value.trim()
        require(!required || trimmed.isNotEmpty()) { " may not be empty" }
        return trimmed.take(MAX_LENGTH)
    }
}
