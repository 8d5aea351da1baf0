/*
 * Holds one composable lambda that renders VoluntaryGamingSuspensionView with no arguments.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.Composable

object VoluntaryGamingSuspensionViewComposableSingletons {
    internal var lambda1: @Composable () -> Unit = {
        VoluntaryGamingSuspensionView()
    }
}
