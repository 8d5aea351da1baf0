/*
 * Wraps a Callable as a composable Modifier extension, so the caller gets its own modifier chain
 * back with a tap handler added.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import au.com.renralia.app.starframework.utils.Callable

/**
 * Makes the wallet button clickable, forwarding taps to [onClickListener].
 */
internal class WalletDashboardViewWalletButtonClosure1x1(
    private val onClickListener: Callable<Unit>,
) : @Composable Modifier.() -> Modifier {

    /**
     * Adds clickable to the given chain rather than replacing it, and calls the callable with
     * Unit.
     */
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.clickable(
            onClick = { onClickListener.call(Unit) },
        )
    }
}
