package au.com.renralia.app.starframework.data.api

import android.content.Context
import android.content.SharedPreferences
import au.com.renralia.app.starframework.utils.Base64Serializer
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import java.io.Serializable
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Request
import org.jetbrains.annotations.VisibleForTesting
import retrofit2.Call
import retrofit2.Invocation
import retrofit2.Response

/**
 * Example of use
 *
 * Put this annotation in a repository Retrofit GET method :
 * @[Cacheable(expirationMinutes = 60, isPersistent = true)]
 *
 * If the retrofit call return an empty 204 response, we check if we have stored a cache and get and use it instead of the usual callback response.
 * We must be inside a [GeneralCallback] to get an automatic and clean use. Or we must do a custom operation using [CacheResponse.retrieve].
 *
 * Adding to cache with CacheResponse.save(call, body) anywhere if needed.
 * Adding to cache with CacheResponse.forcedSave(request, body) anywhere if needed. For tests for example.
 *
 * Remove from cache with CacheResponse.remove(getKey(request)).
 *
 * Remove entirely the cache with CacheResponse.clear()
 */
@Singleton
class CacheResponse @Inject constructor(context: Context) {

    /**
     * Opened on first access, so constructing the singleton does not touch storage until a cache
     * read or write needs it.
     */
    val prefs: SharedPreferences by lazy { context.getSharedPreferences(PREFS_NAME_CACHE, Context.MODE_PRIVATE) }
    /**
     * In-memory mirror of the cache; it holds non-persistent entries and persistent ones loaded
     * from prefs, and is lost when the process dies.
     */
    private val data = hashMapOf<String, CacheableResponse>()

    init {
        // The companion functions reach the cache only through this reference; until the injected
        // instance is built, every save, fetch and remove is a silent no-op.
        instance = this
    }

    companion object {
        const val PREFS_NAME_CACHE = "PREFS_NAME_CACHE"
        const val TAG = "CACHE_APP"

        /**
         * Setting it to 0 clears the entire cache.
         */
        var EXPIRATION : Int = 0
            set(value) {
                field = value
                // Any assignment of 0 wipes both memory and prefs, even if the value was already
                // 0.
                if (value == 0) clear()
            }

        private var instance: CacheResponse? = null

        fun save(call: Call<*>, bodyResponse: Any) {
            try {
                // Retrofit tags each request with its Invocation, which is how the calling
                // interface method and its annotation are found. Requests built by hand have no
                // tag and are never cached.
                call.request().tag(Invocation::class.java)?.let { invocation ->
                    invocation.method()?.let { method ->

                        /*
                         * Cache methods that have the [Cacheable] annotation.
                         */
                        method.getAnnotation(Cacheable::class.java)?.let { annotation ->
                            val request = call.request()
                            val persistent = annotation.isPersistent
                            val time = annotation.expirationMinutes
                            val obj = CacheableResponse(bodyResponse, time, persistent, Date())
                            // Expiry is measured from now, so saving the same key again restarts
                            // its lifetime.
                            instance?.store(getKey(request), obj)
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            }
        }

        fun <T> save(response: Response<T>) {
            try {
                response.raw().request.tag(Invocation::class.java)?.let { invocation ->
                    invocation.method()?.let { method ->

                        /*
                         * Cache methods that have the [Cacheable] annotation.
                         */
                        method.getAnnotation(Cacheable::class.java)?.let { annotation ->
                            val request = response.raw().request
                            val persistent = annotation.isPersistent
                            val time = annotation.expirationMinutes
                            // A null body throws here and is caught below, so nothing is cached
                            // for empty responses.
                            val obj = CacheableResponse(response.body()!!, time, persistent, Date())
                            instance?.store(getKey(request), obj)
                            Logger.d(TAG, "Cache saved")
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            }
        }

        fun clear() = instance?.purge()

        fun remove(key: String) {
            // Always removes from prefs as well as memory, because the caller cannot know whether
            // the entry was persistent.
            instance?.purge(key, true)
            Logger.d(TAG, "DELETE $key")
        }

        /**
         * To force Save the cache data.
         */
        @VisibleForTesting
        fun forcedSave(request: Request, bodyResponse: Any) {
            // Persistent with a one-minute lifetime, so the entry disappears from reads about a
            // minute later.
            instance?.store(getKey(request), CacheableResponse(bodyResponse, 1, true, Date()))
        }

        fun getKey(request: Request): String {
            val baseUrl = "https://${request.url.host}/"
            return request.url.toString().removePrefix(baseUrl)
        }

        /**
         * It will return true if a cache is found for a certain request, it will return false if cache is expired.
         */
        fun hasObject(key: String): Boolean {
            // fetch purges expired entries, so this call can delete data as a side effect.
            return instance?.fetch(key) != null
        }

        fun retrieve(key: String) = instance?.fetch(key)
    }

    /**
     * Delete a key from the cache.
     */
    private fun purge(key: String, isPersistent: Boolean) {
        if (isPersistent) {
            with(prefs.edit()) {
                remove(key)
                apply()
            }
        }
        data.remove(key)
    }

    /**
     * Delete all keys from the cache.
     */
    private fun purge() {
        Logger.d(TAG, "PURGE ENTIRE CACHE")
        with(prefs.edit()) {
            clear()
            apply()
        }
        data.clear()
    }

    /**
     * Fetch a cache from a memory list or the prefs, if this object is a [CacheableResponse].
     */
    private fun fetch(key: String): CacheableResponse? {
        // Memory is checked first. An expired memory entry is purged, then prefs are tried, but
        // that purge has already removed the prefs copy for persistent entries.
        data[key]?.let { memoryCache ->
            if (isValid(key, memoryCache)) return memoryCache
        }

        val persistentCache = prefs.getString(key, null)
        // Anything in prefs that does not deserialise to a CacheableResponse is ignored and left
        // in place.
        persistentCache?.let { Base64Serializer.objectFromString(it) }?.let {
            if (it is CacheableResponse && isValid(key, it)) {
                // Promote into memory so later reads skip deserialisation.
                data[key] = it
                return it
            }
        }
        return null
    }

    /**
     * Check the date of validity and purge cache is needed
     */
    private fun isValid(key: String, cache: CacheableResponse): Boolean {
        if (cache.isAlive) return true
        Logger.d(TAG, "EXPIRE $key")
        purge(key, cache.isPersistent)
        return false
    }

    /**
     * Save a cache to a memory list or prefs, if this object is Serializable.
     */
    private fun store(key: String, obj: CacheableResponse) {
        // Save in memory.
        data[key] = obj

        // Save in prefs.
        if (obj.isPersistent) {
            // Only the body is checked. The whole CacheableResponse is serialised, so a body
            // holding non-serialisable fields still throws, and that is caught below.
            if (obj.body is Serializable) {
                try {
                    // The entry stays in memory even when writing to prefs fails.
                    Base64Serializer.serializableToString(obj)?.let {
                        with(prefs.edit()) {
                            putString(key, it)
                            apply()
                        }
                    }
                } catch (e: Exception) {
                    Logger.e(TAG, e)
                }
            } else {
                Logger.e(TAG, "$key can't be store perm - ${obj.body} is NOT Serializable")
            }
        }

        Logger.d(TAG, "SAVING in CACHE $key")
    }
}
