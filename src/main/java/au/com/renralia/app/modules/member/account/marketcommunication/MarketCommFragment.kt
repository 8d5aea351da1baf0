/*
 * Shows and edits a member's marketing communication preferences, wiring the layout's switches and
 * button to MarketCommViewModel through data binding. Each resume asks the view model to reload
 * the customer profile, and results arrive through onData, where a CustomerProfile reveals the
 * layout and feeds the view model, and an AccountUpdateResponse logs an analytics event and shows
 * a success dialog. The email and SMS switches refuse to change when the profile lacks that
 * contact, snapping back and explaining why. Back navigation confirms first, passing along whether
 * the view model reports changed values.
 */
package au.com.renralia.app.modules.member.account.marketcommunication

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.NotificationManagerCompat
import au.com.renralia.app.R
import au.com.renralia.app.databinding.MarketCommFragmentBinding
import au.com.renralia.app.modules.member.account.email.AccountUpdateResponse
import au.com.renralia.app.modules.member.account.ui.BaseAccountFragment
import au.com.renralia.app.modules.member.customer.model.CustomerProfile
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsScreen
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class MarketCommFragment : Hilt_MarketCommFragment<MarketCommFragmentBinding, MarketCommViewModel>() {


    /**
     * The screen tag passed with the missing-contact alerts; the info button passes its own
     * literal tag instead.
     */
    private var tagMessage = AnalyticsScreen.MARKET_COMMS.value

    override fun getLayoutId() = R.layout.market_comm_fragment

    override val backNavigationCallable: Callable<Unit>
        get() = Callable {
            confirmBack()
        }

    private fun confirmBack() {
        binding?.let {
            // The popup is told whether the view model sees edited values, and nothing runs once
            // the binding is gone.
            confirmBackPopup(baseViewModel.isValueChanged(), requireContext(), isAccountDetail = true)
        }
    }

    override fun pageTitle() = R.string.market_comm_title

    override fun onData(data: Serializable) {
        super.onData(data)
        binding?.let { bind ->
            when (data) {
                is AccountUpdateResponse -> {
                    sendAnalyticsEventUpdate()
                    showUpdateSuccessDialog(
                        AnalyticsScreen.MARKET_COMMS,
                        R.string.comm_pref_update_success_msg,
                        isPersonalDetail = true
                    )
                }

                is CustomerProfile -> {
                    // The profile is handed to the view model after the main layout is shown, and
                    // the mailing section appears only when mailingAddress is not null.
                    showViews(bind.mainLayout)
                    baseViewModel.updateProfile(data)
                    data.mailingAddress?.let {
                        showViews(bind.mailingContainer)
                    } ?: run {
                        hideViews(bind.mailingContainer)
                    }
                }
            }
        }
    }

    /**
     * Any error reported here shows the update-failure dialog with the error's text.
     */
    override fun onError(error: StarThrowableError) {
        showUpdateErrorDialog(AnalyticsScreen.MARKET_COMMS, error.toString())
    }

    override fun onResume() {
        super.onResume()
        // The profile is reloaded on every resume, including returns from other screens, not only
        // on first display.
        baseViewModel.loadCustomerProfile()
    }

    private fun getOnOff(status: Boolean) = if (status) "on" else "off"

    private fun sendAnalyticsEventUpdate() {
        // Email and SMS read the view model's current values and count unset as off, post comes
        // from isPostEnabled, and app comes from the device's notification setting rather than a
        // saved preference.
        val emailStatus = baseViewModel.isEmailEnabled.value ?: false
        val smsStatus = baseViewModel.isSmsEnabled.value ?: false
        val postStatus = baseViewModel.isPostEnabled()
        val appStatus = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        starAnalytics.logEvent(
            EventAnalytics.COMMS_UPDATE, hashMapOf(
                ParamAnalytics.EMAIL to getOnOff(emailStatus),
                ParamAnalytics.SMS to getOnOff(smsStatus),
                ParamAnalytics.POST to getOnOff(postStatus),
                ParamAnalytics.APP to getOnOff(appStatus)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showToolbar()
        binding?.let { bind ->
            bind.lifecycleOwner = this
        }
        binding?.let { bind ->
            bind.viewModel = baseViewModel

            bind.emailSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (baseViewModel.customerProfile.value?.email == null) {
                    // The switch has already flipped, so inverting its state puts it back; without
                    // an email on the profile, email marketing cannot be toggled.
                    bind.emailSwitch.isChecked = !bind.emailSwitch.isChecked
                    alertDialogWithAnalytics(
                        R.string.app_notification_empty_title,
                        Util.getString(R.string.market_comm_not_provided),
                        tagMessage
                    )
                } else {
                    baseViewModel.updateEmailStatus(isChecked)
                }
            }

            bind.smsSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (baseViewModel.customerProfile.value?.mobilePhone == null) {
                    // This is the same revert as for email, keyed on mobilePhone, so SMS cannot
                    // change without a mobile number.
                    bind.smsSwitch.isChecked = !bind.smsSwitch.isChecked
                    alertDialogWithAnalytics(
                        R.string.app_notification_empty_title,
                        Util.getString(R.string.market_comm_not_provided),
                        tagMessage
                    )
                } else {
                    baseViewModel.updateSmsStatus(isChecked)
                }
            }

            // The residential and mailing post switches pass straight through with no contact
            // check.
            bind.residentialSwitch.setOnCheckedChangeListener { _, isChecked ->
                baseViewModel.updateResidentialStatus(isChecked)
            }

            bind.mailingSwitch.setOnCheckedChangeListener { _, isChecked ->
                baseViewModel.updateMailingStatus(isChecked)
            }

            bind.marketingCommUpdateButton.setOnClickListener {
                // This sends the preferences through the view model; an AccountUpdateResponse
                // reaching onData then triggers the analytics event and the success dialog.
                baseViewModel.updateMarketPreference()
            }

            bind.imageButton.setOnClickListener {
                alertDialogWithAnalytics(
                    R.string.app_notification_title,
                    Util.getString(R.string.notification_disclaimer),
                    "Account Notification Preferences"
                )
            }
            // This sits inside the binding block, so the logging title is set only when a binding
            // exists.
            loggingTitle = "Account Marketing Preferences"
        }
    }

}
