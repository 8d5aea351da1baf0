/*
 * Holds composable lambdas with fixed sample content: one empty block for an animated-visibility
 * scope, and one TimeLimitView built from literal limit values.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import au.com.renralia.app.modules.member.wallet.model.LimitsDetailItem

object TimeLimitViewComposableSingletons {
    internal var lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {}

    internal var lambda2: @Composable () -> Unit = {
        TimeLimitView(LimitsDetailItem("", "2:45", "", "", "", "3 Hours", "", "", "", "8:45 PM 1/2/25"))
    }
}
