/*
 * Carries one limit's type, duration, opt-in flags and cooling-off date, all as plain non-null
 * strings.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class LimitsStatusItem(
    val type: String,
    val duration: String,
    val optInFlag: String,
    val coolingOffOptInFlag: String,
    val coolingOffEffectiveDate: String,
) : Serializable
