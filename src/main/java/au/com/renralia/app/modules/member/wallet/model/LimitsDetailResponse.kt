/*
 * Holds one optional detail item per kind of limit; blankResponse maps a LimitsType to its
 * matching field and reports whether that field is null.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

/**
 * Every field defaults to null, so blankResponse returns true for any limit the response leaves
 * out.
 */
data class LimitsDetailResponse(
    val timePlay3hrs: LimitsDetailItem? = null,
    val breakLimit: LimitsDetailItem? = null,
    val cashLimit: LimitsDetailItem? = null,
    val dailyDeposit: LimitsDetailItem? = null,
    val dailyLoss: LimitsDetailItem? = null,
    val weeklyLoss: LimitsDetailItem? = null,
    val monthlyLoss: LimitsDetailItem? = null
) : Serializable {

    fun blankResponse(navType: LimitsType): Boolean {
        return when (navType) {
            LimitsType.TIME_LIMIT_3HR -> timePlay3hrs == null
            LimitsType.BREAK_LIMIT -> breakLimit == null
            LimitsType.DAILY_CASH_LIMIT -> cashLimit == null
            LimitsType.DAILY_DEPOSIT -> dailyDeposit == null
            LimitsType.DAILY_LOSS -> dailyLoss == null
            LimitsType.WEEKLY_LOSS -> weeklyLoss == null
            LimitsType.MONTHLY_LOSS -> monthlyLoss == null
            else -> {
                false
            }
        }
    }
}
