/*
 * Adds a user agent header to every outgoing OkHttp request, built once from the app name, the app
 * version and the Android version details.
 */
package au.com.renralia.app.starframework.extensions

import au.com.renralia.app.starframework.utils.AppInfo
import au.com.renralia.app.starframework.utils.DeviceInfo
import au.com.renralia.app.starframework.utils.Messages
import au.com.renralia.app.starframework.utils.Util
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's user agent, in the form the API headers use, with the image requests.
 */
class UserAgentInterceptor : Interceptor {

    /**
     * Built on the first request and reused after that. If androidVersion() returns null, the
     * version fields go blank, giving for example "App/1.0 (Android; ;; sdk=)".
     */
    private val userAgent: String by lazy {
        val appInfo = AppInfo(Util.getContext())
        val version = DeviceInfo().androidVersion()
        "${appInfo.appName()}/${appInfo.appVersion().name} (Android; ${version?.versionName ?: ""};${version?.versionNumber ?: ""}; sdk=${version?.sdkNumber ?: ""})"
    }

    /**
     * header() replaces any existing value under that name rather than adding a second one.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header(Messages.HEADER_KEY_USER_AGENT, userAgent).build())
}
