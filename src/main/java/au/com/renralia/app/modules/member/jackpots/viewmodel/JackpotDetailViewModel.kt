/*
 * Holds the state of a jackpot detail screen and runs its requests through BaseViewModel's
 * executeNetworkRequest and enqueue. Replies arrive in onData and failures arrive in onError.
 * refreshCurrentJackpot loads details for jackpotId, so that id must be set first. onData keeps
 * the first returned jackpot and clamps its limit into the slider. setFavourite flips the flag
 * locally before sending a set or delete request. setThreshold sends a threshold, and a successful
 * reply copies the slider value into jackpotData and reloads quietly.
 */
package au.com.renralia.app.modules.member.jackpots.viewmodel

import com.google.android.material.snackbar.Snackbar
import au.com.renralia.app.modules.welcome.BaseActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.app.NotificationManagerCompat

import au.com.renralia.app.R
import au.com.renralia.app.modules.member.jackpots.data.JackpotsDataSource
import au.com.renralia.app.modules.member.jackpots.model.JackpotDeleteFavouritesResponse
import au.com.renralia.app.modules.member.jackpots.model.JackpotDetail
import au.com.renralia.app.modules.member.jackpots.model.JackpotSetFavouritesResponse
import au.com.renralia.app.modules.member.jackpots.model.JackpotThresholdResponse
import au.com.renralia.app.modules.member.jackpots.model.JackpotsDetailResponseModel
import au.com.renralia.app.modules.member.jackpots.ui.JackpotListFragment
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.extensions.asCurrencyString
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsContentItem
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.Serializable

import javax.inject.Inject

@HiltViewModel
class JackpotDetailViewModel @Inject constructor(
    private val jackpotsDataSource: JackpotsDataSource
) : BaseViewModel() {
    var loggingTitle by mutableStateOf("")
    var jackpotData by mutableStateOf<JackpotDetail?>(null)
    /**
     * Every request in this class reads this id, so callers must assign it before refreshing,
     * favouriting or setting a threshold.
     */
    var jackpotId by mutableStateOf("")
    var isAlertLoading by mutableStateOf(false)
    /**
     * Holds the string resource id of the popup message, or null when there is none to show.
     */
    var showPopupSheet = mutableStateOf<Int?>(null)
    /**
     * Seeded from the clamped limit in onData. The threshold reply later reads it back as the
     * saved amount.
     */
    var jackpotSliderValue = mutableIntStateOf(0)

    private fun errorSetThresholdHandler() {
        Util.showLongToastMessage(Util.getString(R.string.on_set_threshold_error))
    }

    private fun sendAnalyticsSelectEvent(item: String) {
        starAnalytics.logSelectContent(
            AnalyticsContentItem(
                contentCategory = AnalyticsItemType.JACKPOTS.value,
                type = AnalyticsItemType.DETAIL.value,
                item = item,
                itemDetail = jackpotData?.jackpotName
            )
        )
    }

    /**
     * onError calls this with the default blank code, so a failed favourite request always shows
     * the toast. A reply with a non-blank code shows nothing.
     */
    private fun setFavErrorHandler(statusCode: String = "") {
        if (statusCode.isBlank()) {
            Util.showLongToastMessage(Util.getString(R.string.api_jackpot_fav_msg))
        }
    }

    override fun onData(data: Serializable, requestedUrl: String) {
        super.onData(data, requestedUrl)
        if (data is JackpotsDetailResponseModel) {
            // Only the first jackpot in the response is used, and an empty list is ignored.
            val jackpotDetail = data.jackpotsList.firstOrNull() ?: return
            jackpotData = jackpotDetail

            // Clamp the stored limit into the allowed range
            var limit = jackpotDetail.limit.toInt()
            // Example: with min 100 and max 1000, a limit of 50 becomes 100, a limit of 5000
            // becomes 1000, and 400 stays 400.
            if (limit < jackpotDetail.minLimit.toInt()) {
                limit = jackpotDetail.minLimit.toInt()
            } else if (limit > jackpotDetail.maxLimit.toInt()) {
                limit = jackpotDetail.maxLimit.toInt()
            }
            jackpotSliderValue.intValue = limit

            // The flag is set right after the popup is queued, so later loads skip this onboarding
            // message.
            if (!sharedPreferencesStorage.jackpotLimitBoarding) {
                showPopupSheet.value = R.string.jackpots_set_alert_message
                sharedPreferencesStorage.jackpotLimitBoarding = true
            }
        } else if (data is JackpotSetFavouritesResponse) {
            setFavErrorHandler(data.statusCode)
        } else if (data is JackpotDeleteFavouritesResponse) {
            setFavErrorHandler(data.statusCode)
        } else if (data is JackpotThresholdResponse) {
            // A blank status code counts as failure here, and any non-blank code counts as
            // success.
            if (data.statusCode.isBlank()) {
                errorSetThresholdHandler()
            } else {
                // Stores the current slider value, not the value passed to setThreshold. It is
                // kept as both the raw limit and its currency display.
                val monetaryAmount = jackpotSliderValue.intValue.toString()
                jackpotData = jackpotData?.copy(
                    limit = monetaryAmount,
                    limitDisplay = monetaryAmount.asCurrencyString()
                )
                // Refresh jackpot
                refreshCurrentJackpot(false)
            }
            // Clears the loading flag that setThreshold raised, on both success and failure.
            isAlertLoading = false
        }
    }

    override fun onError(error: StarThrowableError) {
        super.onError(error)

        // Failures are told apart by the endpoint path inside statusMsg. A null statusMsg matches
        // no branch, so nothing more happens.
        if (error.statusMsg?.contains("/patrons/jackpot/v10/thresholds") == true) {
            isAlertLoading = false
            errorSetThresholdHandler()
        } else if (error.statusMsg?.contains("/patrons/jackpot/v10/details") == true) {
            // Any exception while showing the snackbar is logged instead of propagated.
            try {
                getActivity()?.showSnackBar(Util.getString(R.string.api_jackpot_value_error_msg), duration = Snackbar.LENGTH_SHORT)
            } catch (e: Exception) {
                Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            }
        } else if (error.statusMsg?.contains("/patrons/favourites/v10/jackpot") == true) {
            setFavErrorHandler()
        }
    }

    /**
     * Defaults to showing the loader. The threshold reply passes false, so its reload runs
     * quietly.
     */
    fun refreshCurrentJackpot(showLoading: Boolean = true) {
        executeNetworkRequest(showLoading = showLoading) {
            enqueue(jackpotsDataSource.getJackpotDetails(jackpotId))
        }
    }

    fun setFavourite() {
        // Does nothing while no jackpot has loaded.
        jackpotData?.let {
            jackpotData = it.copy(
                favourite = it.favourite.not()
            )

            // it is the snapshot taken before the toggle, so it.favourite.not() is the new value.
            JackpotListFragment.favouriteCallback = it.favourite.not()

            executeNetworkRequest(showLoading = false) {
                // Example: if the jackpot was not a favourite, favourite is false, so the set
                // request is sent. If it was a favourite, the delete request is sent.
                if (!it.favourite) {
                    enqueue(jackpotsDataSource.setJackpotFavourites(jackpotId))
                } else {
                    enqueue(jackpotsDataSource.deleteJackpotFavourites(jackpotId))
                }
            }

            // A jackpot that was a favourite before the toggle logs the unfavourite event, and any
            // other logs the favourite event.
            sendAnalyticsSelectEvent(
                if (it.favourite) AnalyticsItemType.JACKPOT_UNFAVOURITE.value
                else AnalyticsItemType.JACKPOT_FAVOURITE.value
            )
        }
    }

    fun setThreshold(defValue: Int) {
        // Set before the request. It is cleared in onData's threshold branch or in onError's
        // thresholds branch.
        isAlertLoading = true

        executeNetworkRequest(showLoading = false) {
            val request = jackpotsDataSource.patronsJackpotThresholds(
                threshold = defValue,
                jackpotId = jackpotId
            )
            enqueue(request)
        }

        // Runs right away without waiting for the request. When notifications are off, it asks the
        // activity to open the notification prompt and logs an enable event.
        if (!NotificationManagerCompat.from(Util.getContext()).areNotificationsEnabled()) {
            (getActivity() as? BaseActivity<*>)?.openNotificationForce(con = Util.getContext())
            // log analytics item jackpot_enable_notification
            sendAnalyticsSelectEvent(AnalyticsItemType.JACKPOT_ENABLE_NOTIFICATION.value)
        }

        // The set-limit event is logged on every call, after the enable event if there was one.
        sendAnalyticsSelectEvent(AnalyticsItemType.JACKPOT_SET_LIMIT.value)
    }
}
