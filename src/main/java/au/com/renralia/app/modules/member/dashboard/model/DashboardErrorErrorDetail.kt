/*
 * Nullable error code and message nested in DashboardError; Serializable so DashboardError can be
 * serialized.
 */
package au.com.renralia.app.modules.member.dashboard.model

import java.io.Serializable

data class DashboardErrorErrorDetail (
    val errorCode: String?,
    val errorMessage: String?,
) : Serializable
