/*
 * Serializable record of a named points balance with optional start and end datetime strings.
 */
package au.com.renralia.app.modules.member.home.ui.model

import java.io.Serializable

data class PointsInfo(
    val balance: Double? = null,
    val endDatetime: String? = null,
    val name: String? = null,
    val startDatetime: String? = null
) : Serializable
