/*
 * Holds member identity strings, an optional section list and a required benefits error.
 */
package au.com.renralia.app.modules.member.dashboard.model

import java.io.Serializable
import java.util.ArrayList

/**
 * sectionList is a mutable java.util.ArrayList that defaults to null, so callers may omit it.
 */
data class DashboardBenefits (val memberId: String,
                              val programType: String,
                              val location: String,
                              val tier: String,
                              val sectionList: ArrayList<SectionList>? = null,
                              val error : DashboardBenefitsError) : Serializable
