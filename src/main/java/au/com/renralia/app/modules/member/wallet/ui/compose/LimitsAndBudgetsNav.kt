/*
 * Hosts the Safer Gambling Hub and the screens reached from it inside one navigation graph, with
 * the view model holding the nav controller, the chosen limit type and the loading flag. When the
 * composable first enters composition, it tags the screen, hands the activity to the view model
 * and starts loading details and limits content. Each hub item tap is logged, then does one of
 * three things: it opens a slide-in activity, moves to a route in this graph through navFromSGH,
 * or does nothing. Screens in the graph return to the hub through navBackToSGH, which pops the
 * back stack and reloads the details.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import au.com.renralia.app.modules.common.account.model.SettingsItem
import au.com.renralia.app.modules.common.account.model.SettingsSection
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.common.ui.LoadingOverlay
import au.com.renralia.app.modules.common.ui.StarNavHost
import au.com.renralia.app.modules.member.account.landing.ui.AccountSetting
import au.com.renralia.app.modules.member.wallet.model.LimitsType
import au.com.renralia.app.modules.member.wallet.model.WalletStatus
import au.com.renralia.app.modules.member.wallet.ui.LimitsAndBudgetActivity
import au.com.renralia.app.modules.member.wallet.ui.PlayerActivityStatementActivity
import au.com.renralia.app.modules.member.wallet.ui.PlayerStatementActivity
import au.com.renralia.app.modules.member.wallet.ui.WalletTakeABreakActivity
import au.com.renralia.app.modules.member.wallet.viewmodel.LimitsAndBudgetsViewModel
import au.com.renralia.app.starframework.utils.analytics.AnalyticsContentItem
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType

@Composable
fun LimitsAndBudgetsNav(
    activity: LimitsAndBudgetActivity,
    hubSettingsList: List<SettingsSection>
) {
    val viewModel : LimitsAndBudgetsViewModel = hiltViewModel()
    // rememberNavController keeps the same controller across recompositions, so this reassignment
    // is harmless. It must run before StarNavHost and the helpers below read the controller.
    viewModel.navController = rememberNavController()

    // Keyed on Unit, so the analytics tag and both loads run once per entry into composition, not
    // on each recomposition.
    LaunchedEffect(Unit) {
        activity.starAnalytics.tagScreen("Safer Gambling Hub")
        viewModel.setWeakReference(activity)
        viewModel.getAllDetails()
        viewModel.getLimitsContent()
    }

    StarNavHost(viewModel.navController, AccountSetting.SAFER_GAMBLING_HUB.target) {
        composable(AccountSetting.SAFER_GAMBLING_HUB.target) {
            // The item may be null. A null item is still logged, with a null title, but the ?.let
            // skips all navigation.
            SaferGamblingHubViewSetup(hubSettingsList, viewModel, viewModel.hubScrollState) { item ->
                sendAnalyticsSelectedEvent(activity, item)
                item?.target?.let { target ->
                    when (target) {
                        AccountSetting.DIGITAL_WALLET_TAKE_A_BREAK.target -> {
                            // This is true only when the wallet status is non-null and its status
                            // equals the TAKE_A_BREAK value. A null wallet status gives false.
                            val isTakeABreak =
                                activity.sessionStar.walletStatus?.status == WalletStatus.Status.TAKE_A_BREAK.value
                            activity.startSlideIn(
                                WalletTakeABreakActivity::class.java,
                                isTakeABreak,
                                false
                            )
                        }

                        AccountSetting.MEMBER_PLAYER_ACTIVITY_STATEMENT.target -> {
                            // An unavailable item goes to the PAS no-content route, which is one
                            // of the three routes registered in the listOf block below.
                            if(item.available) {
                                activity.startSlideIn(PlayerActivityStatementActivity::class.java)
                            } else {
                                navFromSGH(
                                    viewModel, SessionStar.NoContentCode.DASHBOARD_OFFLINE_PAS.value
                                )
                            }
                        }

                        AccountSetting.PLAYER_DETAILED_TRANSACTION_STATEMENT.target -> {
                            if(item.available) {
                                activity.startSlideIn(PlayerStatementActivity::class.java)
                            } else {
                                navFromSGH(
                                    viewModel, SessionStar.NoContentCode.DASHBOARD_OFFLINE_PDTS.value
                                )
                            }
                        }

                        // The trailing comma after the last condition is allowed in a when branch.
                        // Both targets are routes declared in this graph.
                        AccountSetting.SELF_EXCLUSION.target,
                        AccountSetting.VOLUNTARY_GAMING_SUSPENSION.target,
                        -> {
                            navFromSGH(viewModel, target)
                        }

                        // These targets are listed so that they do not fall into else, which would
                        // set navType and navigate.
                        AccountSetting.RESPONSIBLE_GAMBLING_POLICY.target,
                        AccountSetting.RESPONSIBLE_GAMBLING_ASSESSMENT.target,
                        AccountSetting.RESPONSIBLE_GAMBLING.target -> {
                            // No navigation for these items
                        }

                        else -> {
                            // The default offline route below takes its title from
                            // viewModel.navType, so the type is set before navigating. For
                            // example, DAILY_LOSS_LIMIT maps to DAILY_LOSS. Any unlisted target,
                            // BREAK_LIMIT included, maps to BREAK_LIMIT.
                            viewModel.navType = when (target) {
                                AccountSetting.TIME_LIMIT_3HR.target -> LimitsType.TIME_LIMIT_3HR
                                AccountSetting.DAILY_CASH_LIMIT.target -> LimitsType.DAILY_CASH_LIMIT
                                AccountSetting.DAILY_DEPOSIT_LIMIT.target -> LimitsType.DAILY_DEPOSIT
                                AccountSetting.DAILY_LOSS_LIMIT.target -> LimitsType.DAILY_LOSS
                                AccountSetting.WEEKLY_LOSS_LIMIT.target -> LimitsType.WEEKLY_LOSS
                                AccountSetting.MONTHLY_LOSS_LIMIT.target -> LimitsType.MONTHLY_LOSS
                                else -> LimitsType.BREAK_LIMIT
                            }

                            // An unavailable limit shows the shared default offline screen instead
                            // of the limit's own route.
                            if(!item.available) {
                                navFromSGH(viewModel, SessionStar.NoContentCode.DEFAULT_DASHBOARD_OFFLINE.value)
                            } else {
                                navFromSGH(viewModel, target)
                            }
                        }
                    }
                }
            }
        }



        // This declares the three no-content routes, each keyed by its code's value and paired
        // with a title. The default route's title comes from navType, and the other two come from
        // string resources.
        listOf(
            Pair(
                SessionStar.NoContentCode.DEFAULT_DASHBOARD_OFFLINE,
                viewModel.navType.title
            ),

            Pair(
                SessionStar.NoContentCode.DASHBOARD_OFFLINE_PAS,
                au.com.renralia.app.R.string.player_activity_statement
            ),
            Pair(
                SessionStar.NoContentCode.DASHBOARD_OFFLINE_PDTS,
                au.com.renralia.app.R.string.player_detailed_activity_statement
            ),

        ).forEach { pair ->
            composable(route = pair.first.value) {
                // The pair, view model and activity build the screen content, which is then
                // invoked with this lambda's receiver and back stack entry.
                LimitsAndBudgetsNavLimitsAndBudgetsNavClosure1x2x2x1(pair, viewModel, activity).invoke(this, it)
            }
        }

        // Each limit target has its own route, matching the targets that the else branch above
        // navigates to.
        composable(AccountSetting.TIME_LIMIT_3HR.target) { LimitsAndBudgetsNavLimitsAndBudgetsNavClosure1x2x3(viewModel, activity).invoke(this, it) }

        composable(AccountSetting.BREAK_LIMIT.target) { LimitsAndBudgetsNavLimitsAndBudgetsNavClosure1x2x4(viewModel, activity).invoke(this, it) }

        composable(AccountSetting.DAILY_CASH_LIMIT.target) { LimitsAndBudgetsNavLimitsAndBudgetsNavClosure1x2x5(viewModel, activity).invoke(this, it) }

        composable(AccountSetting.DAILY_DEPOSIT_LIMIT.target) { LimitsAndBudgetsNavLimitsAndBudgetsNavClosure1x2x6(viewModel, activity).invoke(this, it) }

        composable(AccountSetting.DAILY_LOSS_LIMIT.target) { LimitsAndBudgetsNavLimitsAndBudgetsNavClosure1x2x7(viewModel, activity).invoke(this, it) }

        composable(AccountSetting.WEEKLY_LOSS_LIMIT.target) { LimitsAndBudgetsNavLimitsAndBudgetsNavClosure1x2x8(viewModel, activity).invoke(this, it) }

        composable(AccountSetting.MONTHLY_LOSS_LIMIT.target) { LimitsAndBudgetsNavLimitsAndBudgetsNavClosure1x2x9(viewModel, activity).invoke(this, it) }


        // This view shows the limitsContent loaded in the launched effect, and its callback
        // returns to the hub.
        composable(AccountSetting.SELF_EXCLUSION.target) {
            LimitsSelfExclusionView(viewModel.limitsContent) {
                navBackToSGH(viewModel, activity)
            }
        }

        composable(AccountSetting.VOLUNTARY_GAMING_SUSPENSION.target) { LimitsAndBudgetsNavLimitsAndBudgetsNavClosure1x2x11(viewModel, activity).invoke(this, it) }
    }


    // This runs on every composition of this function, after the graph is declared.
    viewModel.updateStatusBarColor(activity)

    // The overlay is emitted after the nav host, so it draws above the current screen while
    // loadingState is true.
    if(viewModel.loadingState) {
        LoadingOverlay()
    }
}

internal fun navBackToSGH(
    viewModel: LimitsAndBudgetsViewModel,
    activity: LimitsAndBudgetActivity)
{
    // Passing false as the second argument keeps the hub entry on the stack and removes everything
    // above it. The details are then reloaded and the status bar colour is reapplied for the hub.
    viewModel.navController.popBackStack(AccountSetting.SAFER_GAMBLING_HUB.target, false)
    viewModel.getAllDetails(false)
    viewModel.updateStatusBarColor(activity)
}

/**
 * Navigation happens only while the hub view is showing. A tap handled after leaving the hub
 * therefore pushes no further route.
 */
internal fun navFromSGH(
    viewModel: LimitsAndBudgetsViewModel,
    route: String,
){
    // Only navigates while the Safer Gambling Hub view is showing
    if(viewModel.inSaferGamblingHubView()) {
        viewModel.navController.navigate(route)
    }
}

internal fun sendAnalyticsSelectedEvent(
    activity: LimitsAndBudgetActivity,
    item: SettingsItem?
) {
    // The content category matches the screen name tagged in the launched effect. A null item logs
    // a null title.
    activity.starAnalytics.logSelectContent(AnalyticsContentItem(
        contentCategory = "Safer Gambling Hub",
        type = AnalyticsItemType.MEMBER.value,
        item = item?.title))
}
