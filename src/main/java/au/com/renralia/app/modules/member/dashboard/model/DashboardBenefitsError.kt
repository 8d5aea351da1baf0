/*
 * Wraps one non-null error string as a Serializable value.
 */
package au.com.renralia.app.modules.member.dashboard.model

import java.io.Serializable

data class DashboardBenefitsError(val error : String ): Serializable
