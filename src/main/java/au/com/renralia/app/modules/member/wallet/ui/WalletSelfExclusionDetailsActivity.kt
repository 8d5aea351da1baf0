/*
 * Hosts the self-exclusion navigation graph, starting at the self-exclusion details fragment, with
 * the toolbar shown and non-legacy navigation.
 */
package au.com.renralia.app.modules.member.wallet.ui

import androidx.databinding.ViewDataBinding

import au.com.renralia.app.R
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.core.NavGraphDetails

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletSelfExclusionDetailsActivity :
    Hilt_WalletSelfExclusionDetailsActivity<ViewDataBinding, VoidViewModel>() {

    override fun navGraph(): NavGraphDetails =
        NavGraphDetails(
            graphId = R.navigation.nav_self_exclusion,
            startDestinationId = R.id.walletSelfExclusionDetailsFragment
        )

    override fun finish() {
        super.finish()
        // Called after super.finish, so the exit animation follows the finish request.
        slideOut()
    }

    override fun displayToolbar(): Boolean = true
    override fun isLegacyNavigation(): Boolean = false
}
