package au.com.renralia.app.starframework.data.api

import java.io.Serializable

/**
 * Contain Api Error details
 *
 * @param errorCode
 * @param errorMessage
 */
data class ErrorDetail(
        val errorCode: String,
        val errorMessage: String
) : Serializable
