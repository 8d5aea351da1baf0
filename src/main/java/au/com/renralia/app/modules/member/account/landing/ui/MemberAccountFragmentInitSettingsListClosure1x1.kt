/*
 * Builds the composable body of the member account settings list inside the app theme and turns
 * each tapped row into an action. The list contents, biometric toggle state and scroll position
 * come from the view model, while clicks are routed through the fragment. Every tap is first sent
 * to analytics. Its target then chooses one outcome: sign out, open an external page built with
 * urlWithChannel, start the limits screen, or hand off to the fragment's own navigateToTarget.
 */
package au.com.renralia.app.modules.member.account.landing.ui

import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.Callable
import androidx.compose.runtime.Composable
import au.com.renralia.app.modules.member.account.landing.viewmodel.MemberSettingsViewModel
import au.com.renralia.app.modules.member.wallet.ui.LimitsAndBudgetActivity
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.utils.Util.launchUrl

/**
 * Settings list
 */
class MemberAccountFragmentInitSettingsListClosure1x1(
    private val viewModel: MemberSettingsViewModel,
    private val fragment: MemberAccountFragment
) : @Composable () -> Unit {
    /**
     * Implementing the composable function type lets an instance be passed wherever a composable
     * lambda is expected, and invoke is its body.
     */
    @Composable
    override fun invoke() {
        StarAppTheme {
            // The two null arguments are positional and fill the fourth and fifth parameters of
            // AccountSettingsList, so they must stay in those slots between sessionManager and
            // callable.
            AccountSettingsList(
                list = viewModel.memberSettings,
                bioState = viewModel.isBiometricsChecked,
                sessionManager = fragment.salesForceManager,
                null,
                null,
                callable = Callable { item ->
                    fragment.sendAnalyticsEvent(item)
                    // For a null item the subject is null and no branch runs, so only the
                    // analytics call above takes effect; unmatched targets behave the same way.
                    when (item?.target) {
                        AccountSetting.SIGNOUT.target -> {
                            fragment.logout()
                        }
                        AccountSetting.TERMS_OF_USE.target -> {
                            Util.launchUrl(fragment.requireContext(), fragment.envStar.urlWithChannel(MemberSettingsViewModel.Companion.termsOfUse))
                        }
                        AccountSetting.TERMS_AND_CONDITIONS.target -> {
                            // If loyalty is null, isPlayerCard == true is false and the general
                            // terms page is opened rather than the player card one.
                            val member = fragment.sessionStar.loyalty
                            Util.launchUrl(fragment.requireContext(), 
                                fragment.envStar.urlWithChannel(
                                    if (member?.isPlayerCard == true) MemberSettingsViewModel.Companion.termsAndConditionsPlayerCard else MemberSettingsViewModel.Companion.termsAndConditions
                                )
                            )
                        }
                        AccountSetting.VIEW_MY_LIMITS_AND_BUDGETS.target -> {
                            // When starBaseActivity is null the tap does nothing here.
                            fragment.starBaseActivity?.startSlideIn(LimitsAndBudgetActivity::class.java)
                        }
                        AccountSetting.RESPONSIBLE_GAMBLING.target -> {
                            Util.launchUrl(fragment.requireContext(), fragment.envStar.urlWithChannel(MemberSettingsViewModel.Companion.responsibleGambling))
                        }
                        AccountSetting.PRIVACY_POLICY.target -> {
                            Util.launchUrl(fragment.requireContext(), fragment.envStar.urlWithChannel(MemberSettingsViewModel.Companion.privacyPolicy))
                        }
                        AccountSetting.GUEST_FEEDBACK.target -> {
                            Util.launchUrl(fragment.requireContext(), fragment.envStar.urlWithChannel(viewModel.feedback))
                        }
                        // Without a configured care URL the let is skipped and nothing is
                        // launched.
                        AccountSetting.STAR_CARE.target -> fragment.envStar.config.starCareUrl?.let {
                            Util.launchUrl(fragment.requireContext(), fragment.envStar.urlWithChannel(it))
                        }

                        // Each of these targets is delegated unchanged to the fragment's
                        // navigation, so adding a target here needs matching handling in
                        // navigateToTarget; item is known non-null because its target matched.
                        AccountSetting.MEMBER_DETAILS.target,
                        AccountSetting.KYC_DETAILS.target,
                        AccountSetting.PROPERTY_SET.target,
                        AccountSetting.MARKET_COMMUNICATIONS.target,
                        AccountSetting.SELF_EXCLUDE.target,
                        AccountSetting.ENABLE_LOGIN_BIOMETRIC.target,
                        AccountSetting.CHANGE_PIN.target,
                        AccountSetting.CHANGE_PASSWORD.target,
                        AccountSetting.NOTIFICATIONS.target,
                        AccountSetting.FAQS.target,
                        AccountSetting.MEMBER_HOST.target,
                        AccountSetting.PLAYER_ACTIVITY_STATEMENT.target,
                        AccountSetting.PLAYER_DETAILED_TRANSACTION_STATEMENT.target,
                        AccountSetting.GETTING_HERE.target,
                        AccountSetting.RESPONSIBLE_GAMBLING_POLICY.target,
                        AccountSetting.MEMBERSHIP_CANCELLATION.target -> fragment.navigateToTarget(
                            item.target
                        )
                    }
                }, listState = viewModel.scrollState
            )
        }
    }
}
