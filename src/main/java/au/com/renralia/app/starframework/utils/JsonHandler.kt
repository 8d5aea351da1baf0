/*
 * A single Gson instance serves every call.
 */
package au.com.renralia.app.starframework.utils

import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import com.google.gson.Gson

/**
 * JSON to and from objects with Gson; text that does not parse gives null.
 */
object JsonHandler {
    private val gson = Gson()

    fun <T> fromJson(json: String, classType: Class<T>): T? =
        try {
            // Any failure while parsing is logged and gives null, so a caller cannot tell bad text
            // apart from a failed mapping.
            gson.fromJson(json, classType)
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            null
        }

    /**
     * toJson has no catch, so a failure there reaches the caller.
     */
    fun toJson(obj: Any): String = gson.toJson(obj)
}
