/*
 * Each time it is invoked, it reads the wallet view model's status, balance, transactions and
 * digital-wallet content, plus the session theme and home property name. It then builds a map from
 * event keys to click callbacks and passes everything to WalletDashboardFragmentView, which
 * renders the dashboard.
 */
package au.com.renralia.app.modules.member.wallet.ui

import androidx.compose.runtime.Composable

import au.com.renralia.app.modules.member.wallet.ui.compose.WalletDashboardFragmentView
import au.com.renralia.app.modules.member.wallet.viewmodel.WalletDashboardViewModel
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics

/**
 * Composable body for the wallet dashboard.
 */
internal class WalletDashboardContent(
    private val model: WalletDashboardViewModel,
    private val fragment: WalletDashboardFragment,
    private val refreshOnDemand: Callable<Unit>,
    private val topUp: Callable<Unit>,
    private val playGame: Callable<Unit>,
    private val searchAll: Callable<Unit>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val outcome = model.walletStatus.value
        val balance = model.balance.value
        val transactions = model.transactions
        val theme = fragment.sessionStar.theme
        val digitalWalletContent = model.digitalWalletContent.value
        // The home property is null when the session has no loyalty data, and that null goes
        // straight to Util.getPropertyName.
        val propertyName = Util.getPropertyName(fragment.sessionStar.loyalty?.homeProperty)

        // The view looks up clicks by string key. Refresh is keyed by an analytics event value and
        // the rest by DigipayHomeEvent values. Settings and close are wrapped in lambdas, so they
        // call the fragment only when clicked.
        val eventSinks = hashMapOf<String, Callable<Unit>>(
            EventAnalytics.REFRESH_ON_DEMAND.value to refreshOnDemand,
            DigipayHomeEvent.SETTINGS.value to Callable { fragment.walletSettingsPopup() },
            DigipayHomeEvent.CLOSE.value to Callable { fragment.handleNavigateBack() },
            DigipayHomeEvent.TOP_UP.value to topUp,
            DigipayHomeEvent.PLAY_GAME.value to playGame,
            DigipayHomeEvent.SEARCH_ALL.value to searchAll
        )

        WalletDashboardFragmentView(
            status = outcome,
            propertyName = balance,
            list = transactions,
            util = theme,
            content = digitalWalletContent,
            homePropertyName = propertyName,
            onClickListener = eventSinks
        )
    }
}
