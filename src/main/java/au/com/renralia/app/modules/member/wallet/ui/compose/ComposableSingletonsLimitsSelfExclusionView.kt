/*
 * Stores a composable lambda that renders LimitsSelfExclusionView with no arguments.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsLimitsSelfExclusionView {
    internal val lambda1: @Composable () -> Unit = {
        LimitsSelfExclusionView()
    }
}
