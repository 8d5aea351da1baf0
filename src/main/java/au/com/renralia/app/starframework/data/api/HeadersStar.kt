/*
 * Builds HTTP headers and form bodies for API and OAuth token calls from environment config,
 * device and app details. The common header map is fixed when the instance is created, the Basic
 * token header is rebuilt on each read, and each body builder returns a fresh map for the
 * authorization-code or refresh-token grant.
 */
package au.com.renralia.app.starframework.data.api

import au.com.renralia.app.starframework.data.environment.EnvironmentStar
import au.com.renralia.app.starframework.utils.AppInfo
import au.com.renralia.app.starframework.utils.DeviceInfo
import au.com.renralia.app.starframework.utils.Logger
import java.util.Base64
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HeadersStar @Inject constructor(
    private val env: EnvironmentStar,
    private val deviceInfo: DeviceInfo,
    private val appInfo: AppInfo,
) {
    private fun getKeyEchoHeaderValue(): String {
        return env.config.keyEchoHeader
    }

    private fun getUserAgentValue(): String {
        // The result is name/version (Android; versionName;versionNumber; sdk=sdkNumber). When
        // androidVersion() returns null, all three Android fields become empty, giving for example
        // (Android; ;; sdk=).
        return "${appInfo.appName()}/${appInfo.appVersion().name} (Android; ${deviceInfo.androidVersion()?.versionName ?: ""};${(deviceInfo.androidVersion()?.versionNumber ?: "")}; sdk=${deviceInfo.androidVersion()?.sdkNumber ?: ""})"
    }

    /**
     * The x-seg-clientid and key headers both carry keyEchoHeader. This initializer runs after the
     * constructor properties are set, so it can call the private getters.
     */
    val headerConstruct = mapOf<String, String>(
        "Accept" to "application/json; version=1.0.0",
        "Content-Type" to "application/json",
        "User-Agent" to getUserAgentValue(),
        "Connection" to "keep-alive",
        "x-seg-clientid" to getKeyEchoHeaderValue(),
        "key" to getKeyEchoHeaderValue(),
    )

    companion object {
        const val GRANT_TYPE_OAUTH = "authorization_code"
        const val GRANT_TYPE_REFRESH_OAUTH = "refresh_token"
    }

    fun constructAccessTokenBody(
        code: String,
        isPersonalDetailRedirectUri: Boolean,
    ): Map<String, String> {
        // The personal-detail flow appends a linktype query to the configured redirect URI, and
        // other flows send the URI unchanged.
        val linkType = if (isPersonalDetailRedirectUri) "?linktype=personalDetail" else ""
        return mutableMapOf(
            "code" to code,
            "grant_type" to GRANT_TYPE_OAUTH,
            "redirect_uri" to "${env.config.redirectUri}$linkType",
            "scope" to env.config.scopeKey
        )
    }

    fun constructRefreshTokenBody(refreshToken: String?): Map<String, String> {
        // A null refresh token is sent as an empty string, and the log line below records only the
        // key names, not their values.
        val result = mapOf(
            "refresh_token" to (refreshToken ?: ""),
            "grant_type" to GRANT_TYPE_REFRESH_OAUTH,
            "scope" to env.config.scopeKey
        )
        Logger.d("REFRESH_TOKEN", result.keys.toString())
        return result
    }


    val tokenHeader:  Map<String, String>
        get() {
            // Builds an HTTP Basic credential by joining ci and cs with a colon, turning that into
            // UTF-8 bytes and Base64-encoding them, again on every access.
            var concatenatedKeys = "${env.config.ci}:${env.config.cs}"
            val keyInBytes = concatenatedKeys.toByteArray()
            // Use Base64 library to generate Base64 key
            val encodedBase64Keys = Base64.getEncoder().encodeToString(keyInBytes)
            return mapOf(
                "Content-Type" to "application/x-www-form-urlencoded",
                "Authorization" to "Basic ${encodedBase64Keys}"
            )
        }
}
