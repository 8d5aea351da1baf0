/*
 * A serializable, mutable holder for an error: an optional numeric code plus nullable status,
 * message and error-description strings.
 */
package au.com.renralia.app.starframework.data.api

import java.io.Serializable

data class StarThrowableError(
    var errorCode: Int?,
    var statusCode: String?,
    var statusMessage: String?,
    var statusMsg: String?,
    var error: String? = null,
    var error_description: String? = null,
) :
    Serializable
