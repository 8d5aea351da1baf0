/*
 * Holds OkHttp cookies in memory, keyed by host only, so they are lost when the process ends.
 */
package au.com.renralia.app.starframework.extensions

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class Cookies : CookieJar {
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return cookieStore[url.host] ?: emptyList()
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookieStore[url.host] = cookies
    }

    companion object {
        /**
         * Kept in the companion, so every Cookies instance shares one store; each response
         * replaces that host's whole list.
         */
        private val cookieStore = mutableMapOf<String, List<Cookie>>()
    }
}
