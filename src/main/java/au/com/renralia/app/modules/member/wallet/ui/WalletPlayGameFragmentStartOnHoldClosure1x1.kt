/*
 * A suspending function object in the shape of a coroutine body. It holds a delay in milliseconds,
 * the play-game view model and the fragment.
 */
package au.com.renralia.app.modules.member.wallet.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import au.com.renralia.app.modules.member.wallet.viewmodel.PlayGameViewModel

// Waits, ends the processing state and reloads the balance.
internal class WalletPlayGameFragmentStartOnHoldClosure1x1(
    private val delay: Long,
    private val model: PlayGameViewModel,
    private val fragment: WalletPlayGameFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during this wait, the next two steps never run.
        delay(delay)
        // This flag feeds isPlaying in the play-game view, so the view leaves its processing state
        // here.
        model.isProcessing.value = false
        fragment.baseViewModel.getBalance(fragment.activeAssetResponse.property)
    }
}
