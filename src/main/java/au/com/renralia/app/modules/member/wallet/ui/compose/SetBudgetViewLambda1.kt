/*
 * Renders SetBudgetView for the daily loss limit. It is backed by a remembered state map of three
 * LimitsDetailItem entries keyed by LimitsType, a remembered edit position of 3 and a remembered
 * nullable state that starts at null. Remembering keeps all three values across recompositions.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import au.com.renralia.app.modules.member.wallet.model.LimitStatus
import au.com.renralia.app.modules.member.wallet.model.LimitsDetailItem
import au.com.renralia.app.modules.member.wallet.model.LimitsOptIn
import au.com.renralia.app.modules.member.wallet.model.LimitsType

internal val SetBudgetViewLambda1: @Composable () -> Unit = {
    val data = remember {
        // Only this item passes all 22 positional arguments. The two items below pass 20, so the
        // trailing constructor parameters must have defaults.
        val dataDetail = LimitsDetailItem(
            "852", "+ $852", "49", "#FF0000", "5000", "$5,000", "", "1 Day", "", "12 am (AEST)",
            "5000000", "1234", LimitStatus.OPTED_IN.value, "5", "10000000", "", "", "", "",
            LimitsOptIn.TRUE.value, "Win", "$2,400"
        )
        val dataDetailWeekly = LimitsDetailItem(
            "", "", "", "", "5000", "$2,000", "", "", "", "", "", "",
            LimitStatus.OPTED_IN.value, "", "", "", "", "", "", LimitsOptIn.TRUE.value
        )
        // This item matches the weekly one except for its sixth argument, "$5,000" instead of
        // "$2,000". Both share "5000" as the fifth argument.
        val dataDetailDeposit = LimitsDetailItem(
            "", "", "", "", "5000", "$5,000", "", "", "", "", "", "",
            LimitStatus.OPTED_IN.value, "", "", "", "", "", "", LimitsOptIn.TRUE.value
        )
        mutableStateMapOf(
            LimitsType.DAILY_LOSS to dataDetail,
            LimitsType.WEEKLY_LOSS to dataDetailWeekly,
            LimitsType.DAILY_DEPOSIT to dataDetailDeposit
        )
    }
    val editPosition = remember { mutableIntStateOf(3) }
    SetBudgetView(LimitsType.DAILY_LOSS, data, editPosition, remember { mutableStateOf(null) })
}
