/*
 * Wraps a non-null list of JackpotDetail entries as one serializable response.
 */
package au.com.renralia.app.modules.member.jackpots.model

import java.io.Serializable

data class JackpotsDetailResponseModel(
    val jackpotsList: List<JackpotDetail>
) : Serializable
