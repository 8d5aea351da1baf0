package au.com.renralia.app.modules.member

import au.com.renralia.app.modules.member.offers.viewmodel.MemberOffersViewModel
import kotlinx.coroutines.CoroutineScope

/** Scrolls the offers list back to its first item. */
internal class MemberActivityOnCreateClosure1x1x1x1(
    private val viewModel: MemberOffersViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the scroll completes, so it must run inside a coroutine, such as a launched
     * effect.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.scrollState.scrollToItem(0)
    }
}
