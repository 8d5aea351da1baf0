/*
 * Launched as a suspend lambda in a coroutine, it animates the captured pager state to the
 * captured page.
 */
package au.com.renralia.app.modules.member.dashboard.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class MemberDashboardViewMemberDashboardHeaderClosure1x1x4x1x1x1(private val pagerState: PagerState, private val page: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the scroll animation ends.
        pagerState.animateScrollToPage(page)
    }
}
