package au.com.renralia.app.modules.common.ui

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope

// Coroutine block that animates the pager to the given page.
internal class WebImageViewImagePagerViewClosure1x2x1x1x1(
    private val pagerState: PagerState,
    private val page: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the scroll animation to page finishes. The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(page)
    }
}
