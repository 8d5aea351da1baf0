/*
 * Holds a cached body with its store time and lifetime; Serializable for preference storage.
 */
package au.com.renralia.app.starframework.data.api

import au.com.renralia.app.starframework.extensions.addMinutes
import java.io.Serializable
import java.util.Date

data class CacheableResponse(
    val body: Any,
    var expirationMinutes: Int,
    var isPersistent: Boolean,
    var storeTime: Date
) : Serializable {
    /**
     * Computed once at construction, so later changes to storeTime or expirationMinutes do not
     * move it.
     */
    private val expirationTime = storeTime.addMinutes(expirationMinutes)

    val isAlive: Boolean
        get() = Date().before(expirationTime)
}
