package au.com.renralia.app.starframework.data.api

import java.io.Serializable

/**
 * Contain Api results
 *
 * @param statusCode
 * @param statusMessage
 * @param error
 */
data class CommonResponse(
        val error: List<ErrorDetail>,
        val statusCode: String, //Status code
        val statusMessage: String //Status message for this status code
) : Serializable
