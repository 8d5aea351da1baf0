/*
 * Renders SetBudgetView for the daily deposit limit. It uses a remembered state map holding a
 * single entry, a remembered edit position that starts at 0 and a remembered state that starts at
 * null.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import au.com.renralia.app.modules.member.wallet.model.LimitsDetailItem
import au.com.renralia.app.modules.member.wallet.model.LimitsType

internal val SetBudgetViewLambda3: @Composable () -> Unit = {
    val data = remember {
        // The item passes 21 positional arguments, mostly empty strings, so every later
        // constructor parameter falls back to its default.
        mutableStateMapOf(
            LimitsType.DAILY_DEPOSIT to LimitsDetailItem(
                "", "+ $852", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "Win"
            ),
        )
    }
    val editPosition = remember { mutableIntStateOf(0) }

    SetBudgetView(LimitsType.DAILY_DEPOSIT, data, editPosition, remember { mutableStateOf(null) })
}
