/*
 * Hosts the player activity statement navigation graph, starting at
 * playerActivityStatementFragment, with the toolbar shown and non-legacy navigation.
 */
package au.com.renralia.app.modules.member.wallet.ui

import androidx.databinding.ViewDataBinding
import au.com.renralia.app.R
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.core.NavGraphDetails
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlayerActivityStatementActivity :
    Hilt_PlayerActivityStatementActivity<ViewDataBinding, VoidViewModel>() {
    public override fun isLegacyNavigation(): Boolean = false

    public override fun displayToolbar(): Boolean = true

    public override fun navGraph(): NavGraphDetails =
        NavGraphDetails(
            graphId = R.navigation.nav_player_activity_statement,
            startDestinationId = R.id.playerActivityStatementFragment,
        )

    override fun finish() {
        super.finish()
        // slideOut plays only when the launching intent set SLIDE_IN_KEY to true. Missing extras
        // or an absent key skip it, since getBoolean then returns false.
        intent.extras?.let {
            if (it.getBoolean(SLIDE_IN_KEY)) {
                slideOut()
            }
        }
    }
}
