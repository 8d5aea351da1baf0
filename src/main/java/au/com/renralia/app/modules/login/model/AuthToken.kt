/*
 * Holds the fields of an auth token response; every field has a default, so a token can be built
 * from partial data.
 */
package au.com.renralia.app.modules.login.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * Gson reads apiUserSubject from the dotted key api.user.subject, and creationTime is set to the
 * current epoch milliseconds when the object is built.
 */
data class AuthToken(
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
