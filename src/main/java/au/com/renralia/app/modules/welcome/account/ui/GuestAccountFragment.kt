/*
 * Shows the guest account settings screen: on view creation it asks the view model for join-now
 * content and settings, then renders them in a Compose settings list hosted by the binding. Each
 * tap is first logged as an analytics select-content event. The item's target then either picks a
 * web address, which is opened with the environment's channel applied, or an in-app destination
 * handled by navigateToTarget. Targets that match neither only produce the analytics event.
 * navigateToTarget either moves to another fragment or slides in a web document activity.
 */
package au.com.renralia.app.modules.welcome.account.ui

import android.os.Bundle
import android.view.View
import au.com.renralia.app.R
import au.com.renralia.app.databinding.FragmentGuestAccountBinding
import au.com.renralia.app.modules.common.account.model.SettingsItem
import au.com.renralia.app.modules.member.account.landing.ui.AccountSetting
import au.com.renralia.app.modules.member.account.landing.ui.AccountSettingsList
import au.com.renralia.app.modules.member.account.webviews.WebDocumentActivity
import au.com.renralia.app.modules.welcome.HomeActivity
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsContentItem
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import au.com.renralia.app.modules.welcome.account.viewmodel.GuestSettingsViewModel
import org.jetbrains.annotations.VisibleForTesting

@AndroidEntryPoint
class GuestAccountFragment : Hilt_GuestAccountFragment<FragmentGuestAccountBinding, GuestSettingsViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_guest_account

    override val showBottomNavigationView: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseViewModel.getGuestJoinNow()
        initAccountSettingsList()
        loggingTitle = "Account Landing Guest"
    }

    private fun initAccountSettingsList() {
        // Settings are requested before setContent, so the list is built from the view model's
        // guestSettings and scrollState rather than holding its own copy.
        baseViewModel.getSettings()
        binding?.guestSettingsList?.setContent {
                StarAppTheme {
                    AccountSettingsList(
                        list = baseViewModel.guestSettings,
                        null,
                        sessionManager = salesForceManager,
                        preferences = baseViewModel.getDefaultPropertyConfig(),
                        joinNowSection = baseViewModel.filterGuestSectionContent(),
                        listState = baseViewModel.scrollState,
                        callable = Callable { item ->
                            sendAnalyticsEvent(item)
                            // url stays null for in-app targets, so only real web addresses reach
                            // the launch step below.
                            val url =
                                when (item?.target) {
                                    AccountSetting.TERMS_OF_USE.target -> "https://www.casino-group.example/terms-of-use"
                                    AccountSetting.RESPONSIBLE_GAMBLING.target -> "https://www.casino-group.example/safer-gambling"
                                    AccountSetting.PRIVACY_POLICY.target -> "https://www.casino-group.example/privacy-policy"
                                    // Unlike the fixed addresses above, the feedback address comes
                                    // from the view model and the care address from environment
                                    // config, so they can differ per build or state.
                                    AccountSetting.GUEST_FEEDBACK.target -> baseViewModel.getFeedback()
                                    AccountSetting.STAR_CARE.target -> envStar.config.starCareUrl
                                    AccountSetting.ABOUT_THE_STAR.target -> "https://www.members-club.example"
                                    AccountSetting.ABOUT_PLAYER_CARD.target -> "https://casino.example/sydney/sign-up"
                                    else -> {
                                        // These targets navigate inside the app instead of opening a URL
                                        when (item?.target) {
                                            AccountSetting.PROPERTY_SET.target -> navigateToTarget(AccountSetting.PROPERTY_SET.target)
                                            AccountSetting.GETTING_HERE.target -> navigateToTarget(AccountSetting.GETTING_HERE.target)
                                            AccountSetting.RESPONSIBLE_GAMBLING_POLICY.target -> navigateToTarget(AccountSetting.RESPONSIBLE_GAMBLING_POLICY.target)
                                        }
                                        // Returning null after navigating stops the launch step
                                        // from also opening a browser. A null item or an unknown
                                        // target also ends here, matches no inner branch and does
                                        // nothing.
                                        null
                                    }
                                }

                            url?.let {
                                // Every launched address, fixed ones included, goes through
                                // urlWithChannel before Util.launchUrl opens it with the
                                // fragment's context.
                                Util.launchUrl(requireContext(), envStar.urlWithChannel(it))
                            }
                        }
                    )
                }
            }
        // The cast requires the host activity to be a HomeActivity. It is skipped when isUnitTest
        // is set, so tests can run without that host.
        if (!isUnitTest) {
            (starBaseActivity as HomeActivity<*>).showBottomNav(true)
        }
    }

    /**
     * Category and type are always the account screen and guest values. The logged item is the
     * setting's title, or null when no item is passed.
     */
    fun sendAnalyticsEvent(settingsItem: SettingsItem?) {
        starAnalytics.logSelectContent(
            AnalyticsContentItem(
                contentCategory = AnalyticsScreen.ACCOUNT.value,
                type = AnalyticsItemType.GUEST.value,
                item = settingsItem?.title
            )
        )
    }

    /**
     * Targets are compared in order as plain strings. A target matching none of the three branches
     * does nothing.
     */
    @VisibleForTesting
    fun navigateToTarget(target: String) {
        if (target == AccountSetting.PROPERTY_SET.target) {
            navigate(
                GuestAccountFragmentDirections.actionGuestAccountFragmentToAccountPropertySelectFragment()
            )
        } else if (target == AccountSetting.GETTING_HERE.target) {
            navigate(
                GuestAccountFragmentDirections.actionGuestAccountFragmentToAccountGettingHereFragment()
            )
        } else if (target == AccountSetting.RESPONSIBLE_GAMBLING_POLICY.target) {
            // The safe call means nothing opens while starBaseActivity is null. Otherwise the
            // policy document opens in WebDocumentActivity with the gambling-policy string as its
            // title.
            starBaseActivity?.startSlideIn(
                WebDocumentActivity::class.java,
                R.string.account_gambling_policy,
                "https://www.casino.example/sites/default/files/2024-09/nc_Safer-Gambling-Policy.pdf"
            )
        }
    }
}
