/*
 * Collects a Boolean flow and ignores each emitted value; it tells the optional callable whether
 * the list is idle or cannot scroll any further forward.
 */
package au.com.renralia.app.starframework.ui

import androidx.compose.foundation.lazy.LazyListState
import au.com.renralia.app.starframework.utils.Callable
import kotlinx.coroutines.flow.FlowCollector

internal class CarrouselListCollector(
    private val callable: Callable<Boolean>?,
    private val state: LazyListState,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        callable?.call(
            !state.isScrollInProgress || !state.canScrollForward,
        )
    }
}
