/*
 * Represents a view event for the track_view endpoint, with a required url and an optional title,
 * item and search terms. The constructor passes each given value through a(value, key, flag), with
 * true only for url, and stores the results. A null optional value is stored as null without that
 * call. c() writes the endpoint, the result of m.a(timestamp) and the url, then adds each optional
 * field only when it is non-empty.
 */
package com.salesforce.marketingcloud.analytics.piwama

import android.text.TextUtils
import com.salesforce.marketingcloud.internal.m
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

internal class ViewEvent(
    url: String,
    title: String?,
    item: String?,
    searchTerms: String?,
    private val timestamp: Date
) : c {
    val url: String
    val title: String?
    val item: String?
    val searchTerms: String?

    override fun d(): String = API_ENDPOINT

    override fun a(): String = NAME

    override fun b(): Int = CODE

    init {
        this.url = a(url, KEY_URL, true)
        this.title = if (title != null) a(title, KEY_TILE, false) else null
        this.item = if (item != null) a(item, KEY_ITEM, false) else null
        this.searchTerms = if (searchTerms != null) a(searchTerms, KEY_SEARCH, false) else null
    }

    /**
     * Unlike the other events, this builds its JSON without calling a(json) and writes
     * api_endpoint from d() itself.
     */
    @Throws(JSONException::class)
    override fun c(): JSONObject {
        val json = JSONObject()
        json.put("api_endpoint", d())
        json.put("timestamp", m.a(timestamp))
        json.put(KEY_URL, url)
        // TextUtils.isEmpty is true for both null and zero-length strings, so an empty title, item
        // or search term is left out of the payload.
        if (!TextUtils.isEmpty(title)) {
            json.put(KEY_TILE, title)
        }
        if (!TextUtils.isEmpty(item)) {
            json.put(KEY_ITEM, item)
        }
        if (!TextUtils.isEmpty(searchTerms)) {
            json.put(KEY_SEARCH, searchTerms)
        }

        return json
    }

    override fun e(): Date = timestamp

    companion object {

        const val NAME = ""
        private const val API_ENDPOINT = "track_view"
        private const val KEY_TILE = "title"
        private const val KEY_ITEM = "item"
        private const val KEY_SEARCH = "search"
        private const val KEY_URL = "url"
        private const val CODE = 8888
    }
}
