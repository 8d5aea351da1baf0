/*
 * Groups a nullable status code, message and error detail into one Serializable value.
 */
package au.com.renralia.app.modules.member.dashboard.model

import java.io.Serializable

data class DashboardError(
    val statusCode: String?,
    val statusMessage: String?,
    val errorDetails: DashboardErrorErrorDetail?
) : Serializable
