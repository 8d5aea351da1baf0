package au.com.renralia.app.modules.member.wallet.ui

import au.com.renralia.app.modules.member.wallet.viewmodel.PlayerActivityStatementViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits briefly, then asks the view model for the current statement status again.
internal class PlayerActivityStatementFragmentDownloadStatusClosure1x4x2x1(
    private val fragment: PlayerActivityStatementFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The wait is fixed at 2000 ms and is cancelled with the scope, in which case the status
        // is not requested.
        delay(2000L)
        (fragment.baseViewModel as PlayerActivityStatementViewModel).getPASStatus()
    }
}
