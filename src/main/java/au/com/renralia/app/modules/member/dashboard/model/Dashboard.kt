/*
 * Holds a member dashboard with identity strings, optional sections and a required error.
 */
package au.com.renralia.app.modules.member.dashboard.model

import java.io.Serializable

/**
 * Only sectionList may be null; every other argument must be supplied.
 */
data class Dashboard(val memberId: String,
                     val programType: String,
                     val location: String,
                     val tier: String,
                     val sectionList : List<DashboardSection>?,
                     val error : DashboardError) : Serializable
