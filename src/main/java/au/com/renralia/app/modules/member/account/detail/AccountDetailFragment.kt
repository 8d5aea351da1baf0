/*
 * Shows the member's personal details as a Compose list and sends each tapped detail to an info
 * dialog, a web sign-in activity or another screen. onViewCreated reads the navigation argument
 * and calls either getOAuthTokenAfterProfileUpdate or getCustomerProfile on the view model. The
 * CustomerProfile that comes back lands in onData, which adjusts it, stores it on the view model
 * and sets the list content. Taps are logged to analytics and routed through navigateToTarget. A
 * failed request offers a retry that fetches the profile again.
 */
package au.com.renralia.app.modules.member.account.detail

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.navigation.fragment.navArgs
import au.com.renralia.app.R
import au.com.renralia.app.databinding.ComposeViewFragmentBinding
import au.com.renralia.app.modules.login.viewmodel.LoggedInViaTypes
import au.com.renralia.app.modules.member.account.detail.model.DetailTargets
import au.com.renralia.app.modules.member.account.landing.ui.AccountSetting
import au.com.renralia.app.modules.member.account.phone.PhoneType
import au.com.renralia.app.modules.member.account.webviews.PingOneSsoWebActivity
import au.com.renralia.app.modules.member.account.webviews.SsoWebViewData
import au.com.renralia.app.modules.member.account.webviews.SsoWebViewState
import au.com.renralia.app.modules.member.customer.model.CustomerProfile
import au.com.renralia.app.starframework.StarBaseFragment
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsContentItem
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class AccountDetailFragment :
    Hilt_AccountDetailFragment<ComposeViewFragmentBinding, AccountDetailViewModel>() {

    override fun getLayoutId() = R.layout.compose_view_fragment

    override fun pageTitle() = R.string.edit_personal_details_title

    /**
     * Read lazily from the fragment's arguments, so it is only touched from onCreate and
     * onViewCreated, once the arguments exist.
     */
    private val args by navArgs<AccountDetailFragmentArgs>()

    /**
     * Assigned in onViewCreated and read in onData, so profile data must not arrive before the
     * view is created, or reading this lateinit field throws.
     */
    private lateinit var accountSettingTarget: String

    /**
     * Starts at 0 and is replaced from the navigation argument in onCreate; auto-navigation
     * happens only while it equals 1.
     */
    @VisibleForTesting
    var profileIncompleteCount: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileIncompleteCount = args.customerProfileIncompleteCount.toInt()
    }

    override fun onData(data: Serializable) {
        super.onData(data)
        when (data) {
            is CustomerProfile -> {
                // After a successful update the non-null email and phone from the login member
                // info replace the profile's values, and the auto-navigation to an incomplete
                // detail is skipped.
                if (accountSettingTarget == AccountSetting.MEMBER_DETAILS_PING_ONE_UPDATE_SUCCESS.target) {
                    baseViewModel.loginMemberInfoResponse.email?.let { data.setEmail(it) }
                    baseViewModel.loginMemberInfoResponse.phone_number?.let {
                        data.setLocalMobileNumber(it)
                    }
                } else {
                    handleInterruptionNavigation(data)
                }
                // Stored before the list is built because the EMAIL, HOME_PHONE and
                // MAILING_ADDRESS routes in navigateToTarget read the profile from the view model.
                baseViewModel.profile = data
                binding?.composeView?.setContent {
                    StarAppTheme {
                        // Receives the built detail items, a refresh action that fetches the
                        // profile again, and a tap handler that logs analytics before dispatching
                        // on the target.
                        AccountDetailList(
                            baseViewModel.buildDataItemList(data),
                            { baseViewModel.getCustomerProfile() },
                            { target ->
                                sendAnalyticsEvent(target)
                                // NAME and RESIDENTIAL_ADDRESS only show informational dialogs,
                                // the four listed editable targets go to navigateToTarget, and any
                                // other target is just logged.
                                when (target) {
                                    DetailTargets.NAME -> {
                                        alertDialogWithAnalytics(
                                            R.string.change_name_title,
                                            Util.getString(R.string.change_name_message),
                                            tag = "Account Personal Details"
                                        )
                                    }

                                    DetailTargets.RESIDENTIAL_ADDRESS -> {
                                        alertDialogWithAnalytics(
                                            R.string.change_residential_address_title,
                                            Util.getString(R.string.change_residential_address_message),
                                            tag = "Account Personal Details"
                                        )
                                    }

                                    DetailTargets.MOBILE,
                                    DetailTargets.EMAIL,
                                    DetailTargets.HOME_PHONE,
                                    DetailTargets.MAILING_ADDRESS -> navigateToTarget(target)

                                    else -> Logger.i("no handled target $target")
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows a confirmation dialog only when the stored login type equals the PIN type. In that
     * case the callable runs on Continue, and the dialog cannot be dismissed by tapping outside
     * it. For any other login type the callable runs at once with no dialog.
     */
    private fun accountUpdateAlertDialog(
        @StringRes title: Int,
        @StringRes description: Int,
        callable: Callable<Unit>
    ) {
        // IF Logged in via pin show dialog
        if (dataPreferences.loggedInVia == LoggedInViaTypes.PIN.type) {
            alertUtil.showAlertDialog(
                context = requireContext(),
                activity = requireActivity(),
                resultData = ResultData(ResultData.ResultType.NEUTRAL, Util.getString(title)).apply {
                    content = Util.getString(description)
                    primaryButtonText = Util.getString(R.string.button_continue)
                    secondaryButtonText = Util.getString(R.string.button_cancel)
                },
                primaryCallable = { callable.call(Unit) },
                dismissible = false)
        } else {
            // Continue to relevant screen
            callable.call(Unit)
        }
    }

    /**
     * When exactly one profile detail is incomplete, navigates to the first invalid detail item.
     */
    private fun handleInterruptionNavigation(profile: CustomerProfile) {
        if (profileIncompleteCount == 1) {
            profileIncompleteCount = 0
            // Takes the first detail item whose data is non-null and has isInvalid set to true.
            // For example, with a count of 1 and an invalid mailing address, this calls
            // navigateToTarget(MAILING_ADDRESS). Resetting the count to 0 first stops later
            // profile reloads from navigating again.
            val item = profile.buildDataDetailItemList(profile).firstOrNull { item ->
                item.data?.isInvalid == true
            }
            item?.data?.target?.let { target -> navigateToTarget(target) }
        }
    }

    internal fun sendAnalyticsEvent(target: DetailTargets) {
        // The category is the enum name in lower case, so a HOME_PHONE tap is logged as
        // "home_phone".
        starAnalytics.logSelectContent(
            AnalyticsContentItem(
                type = AnalyticsScreen.ACCOUNT.value,
                item = AnalyticsItemType.MEMBER.value,
                contentCategory = target.name.lowercase()
            )
        )
    }

    @VisibleForTesting
    fun navigateToTarget(target: DetailTargets) {
        // MOBILE and EMAIL pass through the PIN confirmation and then slide in the web sign-in
        // activity. HOME_PHONE and MAILING_ADDRESS navigate directly, with no dialog, passing the
        // stored profile.
        when (target) {
            DetailTargets.MOBILE -> {
                accountUpdateAlertDialog(
                    R.string.account_detail_update_mobile_title,
                    R.string.account_detail_update_mobile_dialog_description
                ) {
                    // If the fragment is not attached to a StarBaseActivity<*, *>, the web view is
                    // silently not opened.
                    starBaseActivity?.let {
                        val data = SsoWebViewData(
                            SsoWebViewState.SsoWebViewType.MOBILE,
                            SsoWebViewState.MyAccountMobile.redirectUrl(envStar),
                            R.string.update_mobile_number
                        )
                        it.startSlideIn(PingOneSsoWebActivity::class.java, data)
                    }
                }
            }

            DetailTargets.EMAIL -> {
                accountUpdateAlertDialog(
                    R.string.account_detail_update_email_title,
                    R.string.account_detail_update_email_dialog_description
                ) {
                    // As with MOBILE, nothing opens when the fragment has no StarBaseActivity;
                    // unlike MOBILE, the stored profile is passed along.
                    starBaseActivity?.startSlideIn(
                        PingOneSsoWebActivity::class.java,
                        SsoWebViewData(
                            SsoWebViewState.SsoWebViewType.EMAIL,
                            SsoWebViewState.MyAccountEmail.redirectUrl(envStar),
                            R.string.email_title,
                            baseViewModel.profile
                        )
                    )
                }
            }

            DetailTargets.HOME_PHONE -> {
                // Does nothing when no profile has been stored yet.
                baseViewModel.profile?.let {
                    navigate(
                        AccountDetailFragmentDirections.actionAccountDetailFragmentToAccountPhoneFragment(
                            PhoneType.HOME_PHONE, it
                        )
                    )
                }
            }

            DetailTargets.MAILING_ADDRESS -> {
                baseViewModel.profile?.let {
                    navigate(
                        AccountDetailFragmentDirections.actionAccountDetailFragmentToAccountMailingAddressFragment(
                            it
                        )
                    )
                }
            }

            else -> Logger.i("Detail Target not handled")
        }
    }

    override fun onError(error: StarThrowableError) {
        super.onError(error)
        // The retry always calls getCustomerProfile, even when the failed call was the token
        // request; choosing exit closes the whole activity.
        showTryAgainDialog(
            alertExitAction = StarBaseFragment.AlertExitAction.CLOSE_ACTIVITY,
            callable = { baseViewModel.getCustomerProfile() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accountSettingTarget = args.accountSettingTarget
        if (accountSettingTarget == AccountSetting.MEMBER_DETAILS_PING_ONE_UPDATE_SUCCESS.target) {
            // Returning from a successful update requests a token through the view model instead
            // of fetching the profile directly.
            baseViewModel.getOAuthTokenAfterProfileUpdate()
        } else
            baseViewModel.getCustomerProfile()
        // Matches the tag used by the info dialogs in onData.
        loggingTitle = "Account Personal Details"
    }
}
