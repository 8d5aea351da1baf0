/*
 * Carries a 30-day total in raw and display form, an optional jackpot list and an optional error.
 */
package au.com.renralia.app.modules.member.jackpots.model

import au.com.renralia.app.modules.common.model.ErrorDetails
import java.io.Serializable

/**
 * The error has no default, so callers must always pass it, even as null.
 */
data class JackpotsResponseModel(
    val last30DaysTotal: String? = "",
    val last30DaysTotalDisplay: String? = "",
    val jackpotsList: List<Jackpot>? = emptyList(),
    val error: ErrorDetails?
) : Serializable
