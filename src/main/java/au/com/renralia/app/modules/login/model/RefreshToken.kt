/*
 * Holds a token response with every field defaulted, so an instance can be built empty, and
 * converts it to AuthToken. The Gson annotation maps the dotted JSON key onto apiUserSubject.
 */
package au.com.renralia.app.modules.login.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class RefreshToken(
    val access_token: String = "",
    var refresh_token: String = "",
    val tmPwd: String = "",
    val scope: String = "",
    val id_token: String = "",
    @SerializedName("api.user.subject")
    val apiUserSubject: String = "",
    val token_type: String = "",
    val expires_in: Long = 0,
    var rawString: String = "",
    val creationTime: Long = Date().time
) : Serializable

/**
 * The fields are passed by position, so their order must match AuthToken's parameters. A mismatch
 * could silently swap String values.
 */
fun RefreshToken.toAuthToken() = AuthToken(
    access_token,
    refresh_token,
    tmPwd,
    scope,
    id_token,
    apiUserSubject,
    token_type,
    expires_in,
    rawString,
    creationTime
)
