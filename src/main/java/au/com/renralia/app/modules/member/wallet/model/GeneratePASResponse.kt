/*
 * Serializable progress report of a generation job, whose id may be null.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class GeneratePASResponse(
    val id: String?,
    val status: String,
    val percentComplete: Int,
    val createdDateTime: String
): Serializable
