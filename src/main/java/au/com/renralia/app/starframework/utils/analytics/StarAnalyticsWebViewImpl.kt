/*
 * Bridges calls from web pages into StarAnalytics. Event names are accepted only when they exactly
 * match one of five EventAnalytics values. JSON parameters are reduced to the recognised
 * ParamAnalytics keys. Screen titles are logged with the owner text as the view name.
 */
package au.com.renralia.app.starframework.utils.analytics

import android.text.TextUtils

import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics.DIGIPAY_DEPOSIT
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics.DIGIPAY_LINK_CANCEL
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics.DIGIPAY_WITHDRAWN
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics.SELECT_CONTENT
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics.SELECT_ITEM

import java.util.HashMap
import java.util.Locale

import org.json.JSONObject

class StarAnalyticsWebViewImpl(
    private val starAnalytics: StarAnalytics,
    private val owner: Any?
) : StarAnalyticsWebView {

    override val TAG = "StarAnalyticsWebView"

    /**
     * Implemented event names include:
     * - [EventAnalytics.SELECT_ITEM]
     * - [EventAnalytics.SELECT_CONTENT]
     * - [EventAnalytics.DIGIPAY_LINK_CANCEL]
     * - [EventAnalytics.DIGIPAY_WITHDRAWN]
     * - [EventAnalytics.DIGIPAY_DEPOSIT]
     *
     * This method is called from websites and need to remain consistent.
     */
    @android.webkit.JavascriptInterface
    override fun logEvent(eventName: String, jsonParams: String) {
        // Matching is case-sensitive on the raw name; any other name is dropped without logging.
        val event = when (eventName) {
            SELECT_ITEM.value -> SELECT_ITEM
            SELECT_CONTENT.value -> SELECT_CONTENT
            DIGIPAY_LINK_CANCEL.value -> DIGIPAY_LINK_CANCEL
            DIGIPAY_WITHDRAWN.value -> DIGIPAY_WITHDRAWN
            DIGIPAY_DEPOSIT.value -> DIGIPAY_DEPOSIT
            else -> null
        }
        // An empty or unparsable JSON string still logs the event, just with an empty or partial
        // map.
        event?.let { eventId ->
            val params = paramsFromJson(jsonParams)
            starAnalytics.logEvent(eventId,
                params)
        }
    }

    private fun paramsFromJson(json: String): Map<ParamAnalytics,String> {
        val params = HashMap<ParamAnalytics,String>()
        // Empty input skips parsing and yields an empty map.
        if (TextUtils.isEmpty(json)) {
            return params
        }
        try {
            val jsonObj = JSONObject(json)
            val keysItr = jsonObj.keys()
            while (keysItr.hasNext()) {
                val key = keysItr.next()
                // Keys are lowercased before comparison, unlike event names; unrecognised keys are
                // skipped.
                val param = when (key.toString().lowercase(Locale.ROOT)) {
                    ParamAnalytics.TYPE.value -> ParamAnalytics.TYPE
                    ParamAnalytics.ITEM.value -> ParamAnalytics.ITEM
                    ParamAnalytics.STATUS.value -> ParamAnalytics.STATUS
                    ParamAnalytics.SECTION.value -> ParamAnalytics.SECTION
                    ParamAnalytics.ITEM_ID.value -> ParamAnalytics.ITEM_ID
                    ParamAnalytics.ITEM_DETAIL.value -> ParamAnalytics.ITEM_DETAIL
                    else -> null
                }
                // Values are stored as text, so {"item":5} stores the string 5; two keys differing
                // only in case map to one entry, and the later one iterated wins.
                param?.let { paramId ->
                    params[paramId] = jsonObj[key].toString()
                }
            }
        } catch (ex: Exception) {
            // Parse errors are logged rather than thrown, so the page call does not fail here; the
            // map keeps whatever was added before the failure.
            Logger.e(ErrorAnalytics.EXCEPTION.value, ex)
        }
        return params
    }

    /**
     * This method is called from websites and need to remain consistent.
     */
    @android.webkit.JavascriptInterface
    override fun logScreen(title: String) {
        // The view is a String, so logTitle uses it as the screen class; a null owner gives "null
        // - WebPage".
        starAnalytics.logTitle(title, "$owner - WebPage")
    }
}
