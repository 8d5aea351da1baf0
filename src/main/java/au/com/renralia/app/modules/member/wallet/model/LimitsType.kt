/*
 * Enumerates the kinds of limit, each pairing a string value with a duration word, a title string
 * resource and a tag string. The enum holds no lookup by value, so ordinal order is simply
 * declaration order, from NONE to ALL.
 */
package au.com.renralia.app.modules.member.wallet.model

import androidx.annotation.StringRes
import au.com.renralia.app.R

enum class LimitsType(
    val value: String,
    val duration: String,
    @StringRes val title: Int,
    val tag: String,
) {
    /**
     * Every string here is empty and the title points at R.string.empty.
     */
    NONE(
        value = "",
        duration = "",
        R.string.empty,
        tag = "",
    ),
    TIME_LIMIT_3HR(
        value = "timePlay3hrs",
        duration = "",
        R.string.time_limit,
        tag = "SGH - Playbreak 3-hour tracker",
    ),
    BREAK_LIMIT(
        value = "break",
        duration = "",
        R.string.break_limit,
        tag = "SGH - Break Limit",
    ),
    DAILY_CASH_LIMIT(
        value = "cash",
        duration = "",
        R.string.cash_limit,
        tag = "SGH - Daily Cash Limit",
    ),
    /**
     * Only the four deposit and loss entries set a duration, to Day, Week or Month; all the others
     * leave it empty.
     */
    DAILY_DEPOSIT(
        value = "dailyDeposit",
        duration = "Day",
        R.string.daily_deposit_limit,
        tag = "SGH - Daily Deposit Limit",
    ),
    DAILY_LOSS(
        value = "dailyLoss",
        duration = "Day",
        R.string.daily_loss_limit,
        tag = "SGH - Daily Loss Limit",
    ),
    WEEKLY_LOSS(
        value = "weeklyLoss",
        duration = "Week",
        R.string.weekly_loss_limit,
        tag = "SGH - Weekly Loss Limit",
    ),
    MONTHLY_LOSS(
        value = "monthlyLoss",
        duration = "Month",
        R.string.monthly_loss_limit,
        tag = "SGH - Monthly Loss Limit",
    ),

    /**
     * ALL has the value all but, like NONE, an empty duration and tag and the R.string.empty
     * title.
     */
    ALL(
        value = "all",
        duration = "",
        R.string.empty,
        tag = "",
    )
}
