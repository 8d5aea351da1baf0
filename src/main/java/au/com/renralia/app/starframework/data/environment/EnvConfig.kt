/*
 * Carries the per-environment URLs, client settings and timeout as one immutable data class whose
 * fields all have defaults, so a partially filled config still builds. Two members derive values
 * on demand rather than storing them: eulaVersion() parses the private raw version string on each
 * call, and keyEchoHeader decodes ke again on every read.
 */
package au.com.renralia.app.starframework.data.environment

import au.com.renralia.app.starframework.extensions.decodeFromBase64
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Version
import java.util.Locale

/**
 * The environment configuration used to communicate with the server.
 */
data class EnvConfig(
    val baseUrl: String = "http://app.example",
    val authBaseUrl: String = "",
    val webUrl: String = "",
    val ke: String = "",
    val ci: String = "",
    val cs: String = "",
    val scopeKey: String = "",
    val redirectUri: String = "",
    private val eulaVersion: String = "",
    val starClubClientId: String = "",
    val starClubloginUrl: String = "",
    val starClubloginRedirectUri: String = "",
    val starClubBookingUrl: String = "",
    val starClubSignUpUrl: String = "",
    val starPlayGuestContentUrl: String = "",
    val starPlayContentUrl: String = "",
    val starClubForgotPasswordUrl: String = "",
    val starEntWebUrl: String? = null,
    val starPlayAppUrl: String = "",
    val starCareUrl: String = "",
    val webChannelParam: String = "",
    val webChannelParamEncoded: String = "",
    val timeout: Int = 50,
    val ssoTargetDetails: List<SsoTargetDetail>? = null,

    val ciamLogoutUri: String = "",
    val postLogoutUri: String = "",
    val redirectUriApp: String = ""
) {
    /**
     * Returns null, after logging the raw value, when the string cannot be parsed, so callers must
     * handle that case.
     */
    fun eulaVersion(): Version? {
        // Lowercasing first lets "EULA" or "Eula" be stripped as well; for example "EULA2.1"
        // becomes "2.1" before it reaches Version.fromString.
        val version = Version.fromString(eulaVersion.lowercase(Locale.US).removePrefix("eula"))
        if (version == null) Logger.e("Invalid eula version from the config file: $eulaVersion")
        return version
    }

    /**
     * Key echo value, Base64-decoded, for use in headers.
     */
    val keyEchoHeader: String
        get() = ke.decodeFromBase64()
}
