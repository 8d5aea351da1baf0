/*
 * Describes one benefit, with usage counts, naming, property codes, nested details, entitlement
 * and a time period.
 */
package au.com.renralia.app.modules.member.dashboard.model

import java.io.Serializable

/**
 * Every field defaults to null, so Benefits() is valid and readers must null-check each value.
 */
data class Benefits(
    val available: Int? = null,
    val benefitCode: String? = null,
    val benefitName: String? = null,
    val benefitType: String? = null,
    val description: String? = null,
    val details: List<Details>? = null,
    val entitlement: Entitlement? = null,
    val propertyCode: String? = null,
    val propertyName: String? = null,
    val rewardsList: List<Int>? = null,
    val timePeriod: TimePeriod? = null,
    val used: Int? = null
) : Serializable
