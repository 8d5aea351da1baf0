/*
 * Optional message text and code with start and end dates held as strings.
 */
package au.com.renralia.app.modules.member.dashboard.model

import java.io.Serializable

data class Message(
    val endDate: String? = null,
    val message: String? = null,
    val messageCode: String? = null,
    val startDate: String? = null
) : Serializable
