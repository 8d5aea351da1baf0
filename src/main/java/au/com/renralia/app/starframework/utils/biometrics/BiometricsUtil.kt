/*
 * Wraps the AndroidX BiometricManager to classify the device's strong-biometric status and decides
 * which alert, if any, to show before biometrics are turned on. Every status check calls
 * canAuthenticate afresh, so nothing is cached and each answer reflects the current enrolment.
 * checkIfBiometricIsDisabled first picks the analytics event and section from the caller's origin.
 * It then either offers to open security settings when hardware exists but nothing is enrolled, or
 * shows a disclaimer for LOGIN, or calls event2 at once for ACCOUNT. Button taps report through
 * starAnalytics using the chosen event and section.
 */
package au.com.renralia.app.starframework.utils.biometrics

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View

import androidx.biometric.BiometricManager

import au.com.renralia.app.R
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItem
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemSection
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics

import javax.inject.Inject

/**
 * Biometrics utility class.
 *
 * This class contains reusable function for biometrics
 *
 */
class BiometricsUtil @Inject constructor(val context: Context,
                                         val starAnalytics: StarAnalytics){

    /* Check if the Device has Hardware and has registered Biometrics */
    private fun canAuthenticate(): Int {
        // Only BIOMETRIC_STRONG authenticators are counted, so a device whose only enrolled
        // biometric is of a weaker class is not reported as set up.
        return BiometricManager.from(context)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
    }

    private fun hasBiometricSetup(): Boolean {
        return canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }

    /* Checks if the Device Has a Hardware but the user disabled the Biometrics */
    fun hardwareDetectedButIsDisabled(): Boolean {
        // canAuthenticate yields a single status code, so both negations already follow from the
        // last test. The result is true only for BIOMETRIC_ERROR_NONE_ENROLLED. Any other error,
        // for example hardware unavailable, gives false.
        return !hasBiometricSetup() && !noBiometricHardware() && isBiometricDisabled()
    }

    private fun isBiometricDisabled(): Boolean {
        return canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
    }

    /**
     * True only for BIOMETRIC_ERROR_NO_HARDWARE. A temporarily unavailable sensor returns a
     * different code and gives false here.
     */
    fun noBiometricHardware(): Boolean {
        return canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
    }

    /**
     * Every event carries all three keys. A value the caller leaves out is sent as an empty string
     * rather than dropped.
     */
    private fun sendBiometricSetupAnalyticsEvent(
        event: EventAnalytics,
        type: String = "",
        section: String = "",
        item: String = ""
    ){
        val params = hashMapOf(
            ParamAnalytics.TYPE to type,
            ParamAnalytics.ITEM to item,
            ParamAnalytics.SECTION to section
        )
        starAnalytics.logEvent(event, params)
    }

    /*
    * Show a dialog when the user tries to use biometrics when its disabled.
    * Allows the user to cancel the operation or redirect to security/ biometrics settings
    * */
    fun checkIfBiometricIsDisabled(
        dataActivity: StarBaseActivity<*, *>,
        context: Context,
        biometricSetUpFrom: BiometricSetUpFrom,
        walletContent: DigitalWalletContent?,
        event1: Callable<Boolean>,
        event2: Callable<Boolean>
    ) {
        // These starting values are always overwritten by the exhaustive when below. Both origins
        // end up with the ACCOUNT section, and only LOGIN changes the event name.
        var eventName = EventAnalytics.LOGIN_PREFERENCES
        var view = AnalyticsItemSection.ACCOUNT.value

        when(biometricSetUpFrom){
            BiometricSetUpFrom.LOGIN -> {
                eventName = EventAnalytics.SETUP_LOGIN_ACTION
                view = AnalyticsItemSection.ACCOUNT.value
            }

            BiometricSetUpFrom.ACCOUNT ->{
                eventName = EventAnalytics.LOGIN_PREFERENCES
                view = AnalyticsItemSection.ACCOUNT.value
            }
        }

        if (hardwareDetectedButIsDisabled()) {
            starAnalytics.logTitle("No Biometric Detected Prompt", this)
            // walletContent or its item may be absent. The title and the description then each
            // fall back separately to the bundled string resources.
            val digitalWalletContentItem = walletContent?.getDigitalWalletContentItem(
                ContentApiCodes.NO_BIOMETRIC_DETECTED.code
            )
            val resultData = ResultData(
                ResultData.ResultType.NEUTRAL,
                digitalWalletContentItem?.title ?: Util.getString(R.string.login_biometric_no_biometric_set_up_detected_title)
            )
            resultData.content =
                digitalWalletContentItem?.contentDescription()
                    ?: Util.getString(R.string.login_biometric_no_biometric_set_up_detected_description)
            // The hidden close icon and dismissible = false leave the two buttons as the only way
            // out, so one of the callbacks always runs.
            resultData.closeIconVisibility = View.INVISIBLE
            resultData.primaryButtonText = Util.getString(R.string.button_set_up_now)
            resultData.secondaryButtonText = Util.getString(R.string.maybe_later)

            // Primary button opens security settings. The secondary "maybe later" button passes
            // true to event1 and then logs CANCEL. Neither button calls event2.
            dataActivity.alertUtil.showAlertDialog(
                context,
                dataActivity,
                resultData,
                Callable { _ ->
                    try {
                        // The analytics call comes after startActivity, so SETUP_NOW is logged
                        // only if the launch does not throw. On ActivityNotFoundException only the
                        // error is logged and no caller callback runs.
                        dataActivity.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                        sendBiometricSetupAnalyticsEvent(eventName, AnalyticsItemType.SETUP_NOW.value, view)
                    } catch (e: ActivityNotFoundException) {
                        Logger.e(e.toString())
                    }
                },
                Callable{_ ->
                    event1.call(true)
                    sendBiometricSetupAnalyticsEvent(eventName, AnalyticsItemType.CANCEL.value, view)
                },
                dismissible = false
            )
        } else {
            // This branch is taken for every status other than none-enrolled, including success,
            // no hardware and other errors.
            when(biometricSetUpFrom){
                 BiometricSetUpFrom.LOGIN -> {
                     starAnalytics.logTitle("Biometric Security Prompt", this)

                     // OK passes true to event2 and logs OK with the SECURITY_PROMPT item. Cancel
                     // only logs CANCEL and calls neither caller callback.
                     dataActivity.alertUtil.showAlertDialog(
                         context,
                         dataActivity,
                         ResultData(
                             ResultData.ResultType.NEUTRAL,
                             Util.getString(R.string.digital_wallet_biometrics_disclaimer_title)
                         ).apply {
                             content =
                                 Util.getString(R.string.digital_wallet_biometrics_disclaimer_description)
                             closeIconVisibility = View.INVISIBLE
                             primaryButtonText = Util.getString(R.string.button_ok)
                             secondaryButtonText = Util.getString(R.string.button_cancel)
                         },
                         Callable { _ ->
                             event2.call(true)
                             sendBiometricSetupAnalyticsEvent(eventName, AnalyticsItemType.OK.value, view, AnalyticsItem.SECURITY_PROMPT.value)
                         },
                         Callable{_ ->
                             sendBiometricSetupAnalyticsEvent(eventName, AnalyticsItemType.CANCEL.value, view, AnalyticsItem.SECURITY_PROMPT.value)
                         }
                     )
                 }
                 BiometricSetUpFrom.ACCOUNT ->{
                     // From ACCOUNT the disclaimer is skipped, event2 runs immediately, and no
                     // analytics event is sent.
                     event2.call(true)
                 }
            }
        }
    }

    /**
     * Records where the biometric setup request came from. It selects the analytics event name and
     * whether the LOGIN disclaimer dialog is shown.
     */
    enum class BiometricSetUpFrom {
        LOGIN, ACCOUNT;
    }
}
