/*
 * Holds seven fixed composable lambdas, each stored once in a field of a single object and
 * returned by a matching getter, so every caller gets the same instance. Lambdas four to seven
 * build sample dialogs from hard-coded values: a budget dialog fed a one-entry state map, an info
 * dialog with a resource string, and a limit dialog in each of its two starting visibility states.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import au.com.renralia.app.R
import au.com.renralia.app.modules.member.wallet.model.LimitStatus
import au.com.renralia.app.modules.member.wallet.model.LimitsDetailItem
import au.com.renralia.app.modules.member.wallet.model.LimitsOptIn
import au.com.renralia.app.modules.member.wallet.model.LimitsType

object ComposableSingletonsSetBudgetViewKt {
    @JvmField val lambda_1: @Composable () -> Unit = SetBudgetViewLambda1
    @JvmField val lambda_2: @Composable () -> Unit = SetBudgetViewLambda2
    @JvmField val lambda_3: @Composable () -> Unit = SetBudgetViewLambda3
    @JvmField val lambda_4: @Composable () -> Unit = @Composable {
            val currentLimitType = LimitsType.DAILY_DEPOSIT
            // remember builds the map once for this composition, so recomposition keeps the same
            // state map instead of creating a new one with a fresh entry.
            val items = remember {
                // This inner value shadows the outer one, so the only map key is DAILY_LOSS while
                // the dialog below is given DAILY_DEPOSIT as its current type.
                val currentLimitType = LimitsType.DAILY_LOSS
                val mutableStateMapOf = mutableStateMapOf<LimitsType, LimitsDetailItem>()
                val value = LimitStatus.OPTED_IN.value
                val value2 = LimitsOptIn.TRUE.value
                // The fifth and sixth arguments give one amount as plain digits and as display
                // text, the thirteenth the opted-in status value and the twentieth the opt-in flag
                // value; the dollar sign is escaped so Kotlin does not read it as a string
                // template.
                val limitsDetailItem = LimitsDetailItem(
                    "",
                    "",
                    "",
                    "",
                    "5000",
                    "\$5,000",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    value,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    value2,
                    "",
                    ""
                )
                mutableStateMapOf.put(
                    currentLimitType, limitsDetailItem
                )
                mutableStateMapOf
            }
            // The amount passed here, 7000, differs from the 5000 stored in the map entry, and the
            // status-list callback ignores what it receives.
            SetBudgetDialogView(
                currentLimitType = currentLimitType,
                currentLimitAmount = "7000",
                items = items,
                false,
                onLimitStatusList = { }
            )
        }
    @JvmField val lambda_5: @Composable () -> Unit = @Composable {
            val htmlLimitDescription =
                stringResource(R.string.weekly_loss_limit_current_info)
            // Starts as true, so the state handed to the dialog begins in its shown setting.
            val visibility = remember { mutableStateOf(true) }
            InfoDialog(
                htmlLimitDescription,
                visibility
            )
        }
    @JvmField val lambda_6: @Composable () -> Unit = @Composable {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // lambda_6 and lambda_7 differ only in this starting value: true here, false in
                // the next one.
                val visibility = remember { mutableStateOf(true) }
                SetLimitDialog(
                    visibility,
                    false
                )
            }
        }
    @JvmField val lambda_7: @Composable () -> Unit = @Composable {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val visibility = remember { mutableStateOf(false) }
                SetLimitDialog(
                    visibility,
                    false
                )
            }
        }

    /**
     * Each getter returns its field unchanged, so no new lambda is made per call.
     */
    fun `getLambda_1$app_release`(): @Composable () -> Unit {
        return lambda_1
    }

    fun `getLambda_2$app_release`(): @Composable () -> Unit {
        return lambda_2
    }

    fun `getLambda_3$app_release`(): @Composable () -> Unit {
        return lambda_3
    }

    fun `getLambda_4$app_release`(): @Composable () -> Unit {
        return lambda_4
    }

    fun `getLambda_5$app_release`(): @Composable () -> Unit {
        return lambda_5
    }

    fun `getLambda_6$app_release`(): @Composable () -> Unit {
        return lambda_6
    }

    fun `getLambda_7$app_release`(): @Composable () -> Unit {
        return lambda_7
    }
}
