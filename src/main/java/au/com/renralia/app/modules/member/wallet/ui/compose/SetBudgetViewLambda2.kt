/*
 * Renders SetLimitView for the break limit with a LimitsDetailItem that is built directly rather
 * than remembered, so every recomposition creates a new one.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.Composable

import au.com.renralia.app.modules.member.wallet.model.LimitsDetailItem
import au.com.renralia.app.modules.member.wallet.model.LimitsType

internal val SetBudgetViewLambda2: @Composable () -> Unit = {
    val data = LimitsDetailItem(
        "", "- $852", "49", "#FF0000", "", "$5,000", "", "", "", "12 am (AEST)",
        "", "", "", "", "", "", "", "", "", "", "Loss", "$400"
    )
    SetLimitView(LimitsType.BREAK_LIMIT, data)
}
