package au.com.renralia.app.modules.member

import au.com.renralia.app.modules.member.jackpots.viewmodel.JackpotViewModel
import kotlinx.coroutines.CoroutineScope

/** Scrolls the jackpots list back to its first item. */
internal class MemberActivityOnCreateClosure1x1x2x1(
    private val viewModel: JackpotViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the scroll completes, so it must run inside a coroutine, such as a launched
     * effect.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.scrollState.scrollToItem(0)
    }
}
