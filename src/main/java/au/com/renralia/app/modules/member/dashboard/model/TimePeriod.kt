/*
 * Three nullable flags for the kind of time period, each defaulting to null when unset.
 */
package au.com.renralia.app.modules.member.dashboard.model

import java.io.Serializable

data class TimePeriod(

    val calendarDay: Boolean? = null,
    val notApplicable: Boolean? = null,
    val tierReviewPeriod: Boolean? = null
) : Serializable
