/*
 * Holds a status code and message, both plain strings, for Java serialization.
 */
package au.com.renralia.app.modules.member.jackpots.model

import java.io.Serializable

data class JackpotThresholdResponse(
    val statusCode: String,
    val statusMessage: String
) : Serializable
