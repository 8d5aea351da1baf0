/*
 * Loads the limits text content and any existing limit details, then sets a deposit limit followed
 * by loss limits. Both loads go through enqueueWithTryAgain and land in onData, which clears
 * loadingState only once both limitsContent and limitDetails hold data, whichever arrives second.
 * The DepositLimitsSetResponse from setDepositLimit triggers setLossLimit, which builds its items
 * from requestData, so requestData must be filled before the deposit call. A loss success sets
 * successDialog to true, while an error from either set endpoint sets it to false.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel

import android.annotation.SuppressLint
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.member.wallet.data.LimitsDataSource
import au.com.renralia.app.modules.member.wallet.model.DepositLimitsSetResponse
import au.com.renralia.app.modules.member.wallet.model.LimitsContentResponse
import au.com.renralia.app.modules.member.wallet.model.LimitsDetailItem
import au.com.renralia.app.modules.member.wallet.model.LimitsDetailResponse
import au.com.renralia.app.modules.member.wallet.model.LimitsOptIn
import au.com.renralia.app.modules.member.wallet.model.LimitsRequestList
import au.com.renralia.app.modules.member.wallet.model.LimitsSetItem
import au.com.renralia.app.modules.member.wallet.model.LimitsSetRequest
import au.com.renralia.app.modules.member.wallet.model.LimitsType
import au.com.renralia.app.modules.member.wallet.model.LossLimitsSetResponse
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.StarBaseFragment
import au.com.renralia.app.starframework.data.api.StarThrowableError
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import javax.inject.Inject

/**
 * view model for handling forced limits.
 * **/
@SuppressLint("MutableCollectionMutableState")
@HiltViewModel
class ForcedLimitsViewModel @Inject constructor (private val limitsDataSource: LimitsDataSource): BaseViewModel() {

    /**
     * All the limits text content for display in the ui.
     * **/
    var limitsContent by mutableStateOf(LimitsContentResponse())

    /**
     * Set to true when a load is enqueued, and cleared in onData or onError as each flow finishes.
     */
    var loadingState by mutableStateOf(false)

    /**
     * The user input of the request.
     *
     * Used to build the loss limits request once the deposit limit has been set.
     * **/
    var requestData: LimitsRequestList? by mutableStateOf(null)

    /**
     * Whether only the monthly loss limit remains to be set.
     *
     * Becomes false when the daily deposit, daily loss or weekly loss limit
     * is missing from the detail response or is not set.
     * **/
    var monthlyOnly by mutableStateOf(true)

    /**
     * limit details which is used to display existing limits if found.
     *
     * The key is used to map the value from the data source response to be displayed in
     * different components.
     *
     * Example:
     *  - response.dailyDeposit == LimitsType.DAILY_DEPOSIT
     *  - response.dailyLoss == LimitsType.DAILY_LOSS
     * **/
    val limitDetails = mutableStateMapOf<LimitsType, LimitsDetailItem>()

    /**
     * Stays null until a set flow finishes: true after the loss limits succeed, false after a
     * deposit or loss endpoint error.
     */
    val successDialog = mutableStateOf<Boolean?>(null)

    /**
     * Holds the full status message of the failing deposit or loss error.
     */
    var failAnalyticsText by mutableStateOf("")

    fun fetchLimitsContent() {
        // If the user gives up on the retry alert, the activity is closed.
        enqueueWithTryAgain(false, StarBaseFragment.AlertExitAction.CLOSE_ACTIVITY) {
            loadingState = true
            limitsDataSource.getLimitsContent(Location.SYDNEY.locName)
        }
    }

    /**
     * Skips a null item or one equal to LimitsOptIn.NULL.value. An empty string adds a blank limit
     * with the FALSE opt-in flag. Any other value gets two zeros appended with the TRUE flag, e.g.
     * "50" becomes "5000".
     */
    private fun addItem(items: MutableList<LimitsSetItem>, item: String?, type: LimitsType) {
        item?.takeUnless { it == LimitsOptIn.NULL.value }?.let {
            items.add(
                LimitsSetItem(
                    duration = type.duration,
                    limit = if (it.isEmpty()) "" else "${it}00",
                    optInFlag = if (it.isEmpty()) {
                        LimitsOptIn.FALSE.value
                    } else {
                        LimitsOptIn.TRUE.value
                    }
                )
            )
        }
    }

    /**
     * Fetching existing limits
     * **/
    fun getAllDetails() {
        enqueueWithTryAgain(false, StarBaseFragment.AlertExitAction.CLOSE_ACTIVITY) {
            loadingState = true
            limitsDataSource.getLimitsDetail(
                type = LimitsType.ALL.value,
                location = Location.SYDNEY.locName
            )
        }
    }

    override fun onData(data: Serializable, requestedUrl: String) {
        super.onData(data, requestedUrl)
        when (data) {
            is LimitsContentResponse -> {
                this.limitsContent = data
                // A non-empty limitDetails means the detail response was already handled, so both
                // loads are done.
                if (limitDetails.isNotEmpty()) {
                    loadingState = false
                }
            }

            is LimitsDetailResponse -> {
                // A missing daily deposit means more than the monthly loss limit still needs
                // setting.
                data.dailyDeposit?.let {
                    limitDetails[LimitsType.DAILY_DEPOSIT] = it
                } ?: run { monthlyOnly = false }

                // A present but unset entry also clears monthlyOnly. Nothing here sets monthlyOnly
                // back to true, so once cleared it stays false.
                if (data.dailyDeposit?.isNotSet() == true) {
                    monthlyOnly = false
                }

                data.dailyLoss?.let {
                    limitDetails[LimitsType.DAILY_LOSS] = it
                } ?: run { monthlyOnly = false }

                if (data.dailyLoss?.isNotSet() == true) {
                    monthlyOnly = false
                }

                data.weeklyLoss?.let {
                    limitDetails[LimitsType.WEEKLY_LOSS] = it
                } ?: run { monthlyOnly = false }

                if (data.weeklyLoss?.isNotSet() == true) {
                    monthlyOnly = false
                }

                // Monthly loss always gets an entry, a default LimitsDetailItem when absent, so
                // limitDetails is non-empty after any detail response. It never affects
                // monthlyOnly.
                data.monthlyLoss?.let {
                    limitDetails[LimitsType.MONTHLY_LOSS] = it
                } ?: run { limitDetails[LimitsType.MONTHLY_LOSS] = LimitsDetailItem() }

                // Loading is cleared only if the content response has already arrived.
                if (!limitsContent.isEmpty()) {
                    loadingState = false
                }
            }

            is DepositLimitsSetResponse -> {
                // The loss request is sent only after the deposit succeeds, so a failed deposit
                // never reaches setLossLimit.
                setLossLimit()
            }

            is LossLimitsSetResponse -> {
                successDialog.value = true
                loadingState = false
            }
        }
    }

    override fun onError(error: StarThrowableError) {
        super.onError(error)

        // Only errors whose status message names the deposit or loss endpoint get a fail dialog.
        // Other errors are left to super.onError.
        when {
            error.statusMsg?.contains("/limits/v10/patrons/deposit") == true ||
            error.statusMsg?.contains("/limits/v10/patrons/loss") == true -> {
                successDialog.value = false
                failAnalyticsText = error.statusMsg.toString()
                loadingState = false
            }
        }
    }

    /**
     * The amount is formatted like addItem's values: empty sends a blank limit with the FALSE
     * flag, otherwise two zeros are appended. There is no NULL-value check here.
     */
    fun setDepositLimit(type: LimitsType, amount: String) {
        executeNetworkRequest(false) {
            val request = LimitsSetRequest(
                listOf(LimitsSetItem(
                    duration = type.duration,
                    limit = if (amount.isEmpty()) "" else "${amount}00",
                    optInFlag = if (amount.isEmpty()) {
                        LimitsOptIn.FALSE.value
                    } else {
                        LimitsOptIn.TRUE.value
                    }
                ))
            )
            enqueue(limitsDataSource.setDepositLimit(limits = request, location = Location.SYDNEY.locName))
        }
    }

    fun setLossLimit() {
        // If requestData is null, the list stays empty and a loss request with no items is still
        // sent.
        val items = mutableListOf<LimitsSetItem>()
        requestData?.let {
            addItem(items, it.daily, LimitsType.DAILY_LOSS)
            addItem(items, it.weekly, LimitsType.WEEKLY_LOSS)
            addItem(items, it.monthly, LimitsType.MONTHLY_LOSS)
        }

        executeNetworkRequest(false) {
            val request = LimitsSetRequest(items)
            enqueue(limitsDataSource.setLossLimit(limits = request, location = Location.SYDNEY.locName))
        }
    }
}
