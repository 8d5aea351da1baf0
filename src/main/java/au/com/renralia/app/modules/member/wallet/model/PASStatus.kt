/*
 * Holds an id, status text, an Int percentComplete, a report name and a creation time string.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class PASStatus(
    val id: String,
    val status: String,
    val percentComplete: Int,
    val reportName: String,
    val createdDateTime: String
) : Serializable
