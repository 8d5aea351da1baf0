/*
 * Loads safer-gambling limit content and per-limit details for the selected venue, and submits new
 * deposit or loss limits. Requests go out through the BaseViewModel enqueue helpers, and their
 * results come back through onData and onError. Those handlers branch on the response type or the
 * request URL, and on whether the navigation controller is showing the hub route. navController
 * must be assigned before any call that checks that route. Outside the hub, loadingState is
 * cleared only after both the content and the detail responses have arrived, in either order.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel

import android.annotation.SuppressLint
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.member.account.landing.ui.AccountSetting
import au.com.renralia.app.modules.member.wallet.data.LimitsDataSource
import au.com.renralia.app.modules.member.wallet.model.DepositLimitsSetResponse
import au.com.renralia.app.modules.member.wallet.model.LimitsContentResponse
import au.com.renralia.app.modules.member.wallet.model.LimitsDetailItem
import au.com.renralia.app.modules.member.wallet.model.LimitsDetailResponse
import au.com.renralia.app.modules.member.wallet.model.LimitsOptIn
import au.com.renralia.app.modules.member.wallet.model.LimitsSetItem
import au.com.renralia.app.modules.member.wallet.model.LimitsSetRequest
import au.com.renralia.app.modules.member.wallet.model.LimitsType
import au.com.renralia.app.modules.member.wallet.model.LossLimitsSetResponse
import au.com.renralia.app.modules.member.wallet.ui.LimitsAndBudgetActivity
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.StarBaseFragment
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.ui.ToolbarEntries
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import javax.inject.Inject

@SuppressLint("MutableCollectionMutableState")
@HiltViewModel
class LimitsAndBudgetsViewModel @Inject constructor(
    private val limitsDataSource: LimitsDataSource,
) : BaseViewModel() {

    /**
     * Assign this before getLimitsContent, getAllDetails, onData, onError or updateStatusBarColor
     * run, because they all read currentDestination and lateinit throws if it is unset.
     */
    lateinit var navController: NavHostController

    val hubScrollState = LazyListState(0, 0)

    var loadingState by mutableStateOf(false)

    var limitsContent by mutableStateOf(LimitsContentResponse())
    /**
     * getLocation compares this display string with the venue string resources, and any value that
     * matches none of them falls back to Sydney.
     */
    val propertySelected = mutableStateOf(Util.getString(R.string.sydney))

    /**
     * onData overwrites only the types present in a response, so an entry keeps its old value
     * until a new value or resetDisplayToUnavailable replaces it.
     */
    val limitDetails = mutableStateMapOf<LimitsType, LimitsDetailItem>()
    var limitDetailsErrorDialog = mutableStateOf(false)
    /**
     * Holds the seconds left in a cooling-off period, with -1 meaning none.
     */
    val countdown = mutableIntStateOf(-1)

    /**
     * null means no dialog is shown, true means the save succeeded and false means it failed.
     */
    val successDialog = mutableStateOf<Boolean?>(null)
    var failAnalyticsText by mutableStateOf("")

    var navType by mutableStateOf(LimitsType.NONE)

    /**
     * In the hub the request runs without a retry alert; elsewhere loading is shown and a failure
     * offers a try-again alert that pops the back stack.
     */
    fun getLimitsContent() {
        if (inSaferGamblingHubView()) {
            executeNetworkRequest(false) { enqueue(limitsDataSource.getLimitsContent(getLocation())) }
        } else {
            enqueueWithTryAgain(false, StarBaseFragment.AlertExitAction.POP_BACK_STACK) {
                loadingState = true
                limitsDataSource.getLimitsContent(getLocation())
            }
        }
    }

    /**
     * Maps the venue label to a location name, so the gold_coast string resource yields
     * Location.GOLD_COAST.locName.
     */
    private fun getLocation(): String {
        val item = propertySelected.value
        return when (item) {
            Util.getString(R.string.brisbane) -> Location.BRISBANE.locName
            Util.getString(R.string.gold_coast) -> Location.GOLD_COAST.locName
            else -> Location.SYDNEY.locName
        }
    }

    private fun resetDisplayToUnavailable() {
        // All seven limit types share this one item instance.
        val unavailable =
            LimitsDetailItem(balanceDisplay = Util.getString(R.string.safer_gambling_unavailable))
        limitDetails[LimitsType.TIME_LIMIT_3HR] = unavailable
        limitDetails[LimitsType.BREAK_LIMIT] = unavailable
        limitDetails[LimitsType.DAILY_CASH_LIMIT] = unavailable
        limitDetails[LimitsType.DAILY_DEPOSIT] = unavailable
        limitDetails[LimitsType.DAILY_LOSS] = unavailable
        limitDetails[LimitsType.WEEKLY_LOSS] = unavailable
        limitDetails[LimitsType.MONTHLY_LOSS] = unavailable
    }

    fun getAllDetails(showLoading: Boolean = true) {
        if (inSaferGamblingHubView()) {
            loadingState = showLoading
            executeNetworkRequest(false) {
                enqueue(limitsDataSource.getLimitsDetail(LimitsType.ALL.value, getLocation()))
            }
        } else {
            enqueueWithTryAgain(false, StarBaseFragment.AlertExitAction.POP_BACK_STACK) {
                loadingState = true
                limitsDataSource.getLimitsDetail(LimitsType.ALL.value, getLocation())
            }
        }
    }

    /**
     * Fetches only the type in navType, and setLimit's success path calls it to refresh without
     * showing the spinner.
     */
    fun getLimitsDetail(showLoading: Boolean = true) {
        enqueueWithTryAgain(false, StarBaseFragment.AlertExitAction.POP_BACK_STACK) {
            loadingState = showLoading
            limitsDataSource.getLimitsDetail(navType.value, getLocation())
        }
    }

    fun inSaferGamblingHubView(): Boolean =
        navController.currentDestination?.route == AccountSetting.SAFER_GAMBLING_HUB.target

    override fun onData(data: Serializable, requestedUrl: String) {
        super.onData(data, requestedUrl)
        when (data) {
            is LimitsContentResponse -> {
                limitsContent = data
                if (!inSaferGamblingHubView() && limitDetails.isNotEmpty()) {
                    loadingState = false
                }
            }

            is LimitsDetailResponse -> {
                // In the hub every type is reset first, so any type missing from the response
                // reads unavailable. Outside the hub a blank response for navType resets the
                // types, offers a retry through getAllDetails, and returns without filling in
                // values.
                if (inSaferGamblingHubView()) {
                    resetDisplayToUnavailable()
                } else if (data.blankResponse(navType)) {
                    resetDisplayToUnavailable()
                    getActivity()?.showTryAgainDialog(
                        StarBaseFragment.AlertExitAction.POP_BACK_STACK,
                        callable = Callable { getAllDetails() })
                    return
                }
                data.timePlay3hrs?.let { limitDetails[LimitsType.TIME_LIMIT_3HR] = it }
                data.breakLimit?.let { limitDetails[LimitsType.BREAK_LIMIT] = it }
                data.cashLimit?.let { limitDetails[LimitsType.DAILY_CASH_LIMIT] = it }
                data.dailyDeposit?.let { limitDetails[LimitsType.DAILY_DEPOSIT] = it }
                data.dailyLoss?.let { limitDetails[LimitsType.DAILY_LOSS] = it }
                data.weeklyLoss?.let { limitDetails[LimitsType.WEEKLY_LOSS] = it }
                data.monthlyLoss?.let { limitDetails[LimitsType.MONTHLY_LOSS] = it }
                // The countdown comes from the selected type's epoch-second timestamp. For
                // example, a timestamp of 1,000,400,000 with the clock at 1,000,000,000 gives
                // 400,000, which is capped to 356,400 (99 hours). A blank or absent timestamp
                // leaves -1, and a non-numeric one makes toLong throw.
                val item = limitDetails[navType]
                countdown.intValue = -1
                item?.coolingOffTimestamp?.let {
                    if (it.isNotBlank()) {
                        countdown.intValue =
                            (it.toLong() - (System.currentTimeMillis() / 1000)).toInt()
                        if (countdown.intValue > 99 * 3600) {
                            countdown.intValue = 99 * 3600
                        }
                    }
                }
                if (inSaferGamblingHubView() || !limitsContent.isEmpty()) {
                    loadingState = false
                }
            }

            is DepositLimitsSetResponse, is LossLimitsSetResponse -> {
                // Outside the hub the details are re-fetched quietly, so the edited limit shows
                // its new value.
                successDialog.value = true
                if (!inSaferGamblingHubView()) {
                    getLimitsDetail(false)
                }
                loadingState = false
            }
        }
    }

    override fun onError(error: StarThrowableError) {
        super.onError(error)
        when {
            // Errors are matched by a URL substring in statusMsg, and any error that matches none
            // of these substrings gets only the base handling.
            error.statusMsg?.contains("/limits/v10/patrons/sgh/details") == true -> {
                resetDisplayToUnavailable()
                if (inSaferGamblingHubView()) {
                    limitDetailsErrorDialog.value = true
                }
                loadingState = false
            }
            error.statusMsg?.contains("/limits/v10/patrons/deposit") == true ||
                    error.statusMsg?.contains("/limits/v10/patrons/loss")  == true -> {
                // Records the limit type together with the error message for the failure dialog's
                // analytics.
                failAnalyticsText = "${navType.value} - ${error.statusMsg}"
                successDialog.value = false
                loadingState = false
            }
        }
    }

    // amount in dollars, sent in cents, e.g "300" is sent as "30000"
    // an empty amount turns the limit off
    fun setLimit(amount: String) {
        // Sends one item that uses navType's duration, and the opt-in flag is false only when the
        // amount is empty.
        val request = LimitsSetRequest(
            listOf(
                LimitsSetItem(
                    navType.duration,
                    if (amount.isEmpty()) "" else "${amount}00",
                    if (amount.isEmpty()) LimitsOptIn.FALSE.value else LimitsOptIn.TRUE.value
                )
            )
        )
        loadingState = true
        executeNetworkRequest(false) {
            enqueue(
                when (navType) {
                    // Only the three loss types go to the loss endpoint, and every other navType
                    // goes to the deposit endpoint.
                    LimitsType.DAILY_LOSS,
                    LimitsType.WEEKLY_LOSS,
                    LimitsType.MONTHLY_LOSS -> limitsDataSource.setLossLimit(request, getLocation())

                    else -> limitsDataSource.setDepositLimit(request, getLocation())
                }
            )
        }
    }

    /**
     * The hub gets a transparent status bar with isLightStatusBars off, while other screens get a
     * white bar with it on.
     */
    fun updateStatusBarColor(activity: LimitsAndBudgetActivity) {
        val isHubView = inSaferGamblingHubView()
        activity.setComposeStatusBar(
            ToolbarEntries(
                isComposeActivity = true,
                statusBarColor = if (isHubView) Color.Transparent else Color.White,
                isLightStatusBars = !isHubView
            )
        )
    }
}
