/*
 * Detects when a scroll of a Compose scrollable has settled and reports one scroll event for the
 * scrollable container. onPostScroll and onPostFling drive the IDLE, SCROLLING and OVER_SCROLLING
 * status. While the status is not IDLE, onLayoutChange finds the node's DTScrollModifier, stores a
 * child on it and restarts a debounce job for that scrollable. When a job fires, the scroll is
 * reported at once if the status is IDLE, or deferred to onPostFling if overscrolling. onDetach
 * drops the state kept for a scrollable.
 */
package com.dynatrace.android.internal.api.compose15.handler

import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.isValid
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose15.model.DTScrollModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import kotlinx.coroutines.Job

internal class ScrollEventHandler : CoroutineHandler() {

    private companion object {
        const val SCROLL_EVENT_DELAY_MILLIS = 50L
        const val OVERSCROLL_EFFECT_END_DELAY_MILLIS = 300L
    }

    /**
     * Tells holders of a ScrollStatusProvider whether the status is SCROLLING or OVER_SCROLLING.
     */
    val scrollStatusProvider: ScrollStatusProvider = ScrollStatusProvider {
        scrollStatus != ScrollStatus.IDLE
    }

    private var screenHasScrollable: Boolean = false
    private var scrollingJob: Job? = null
    private val scrollableJobs = HashMap<Int, Job>()
    private val parentIds = ArrayList<Int>()
    private var scrollStatus = ScrollStatus.IDLE
    /**
     * Set when a scroll settles during overscroll. onPostFling runs it once and then resets it,
     * and a later settle replaces it.
     */
    private var overScrollFinishedAction: () -> Unit = {}

    private fun onScrollTimeout(scrollModifier: DTScrollModifier) {
        val scrollable = scrollModifier.referenceNode?.layoutInfo ?: return
        scrollModifier.referenceNode?.layoutInfo = scrollable

        // A timeout that fires while SCROLLING reports nothing.
        when (scrollStatus) {
            ScrollStatus.IDLE -> trackScrollEvent(scrollable)
            ScrollStatus.OVER_SCROLLING -> {
                overScrollFinishedAction = {
                    launchWithDelay(OVERSCROLL_EFFECT_END_DELAY_MILLIS) {
                        trackScrollEvent(scrollable)
                    }
                }
            }
            else -> {}
        }
    }
    private fun onScrollableChildLayoutChange(
        scrollableLayout: LayoutInfo,
        scrollModifier: DTScrollModifier,
        childLayout: LayoutInfo,
    ) {
        updateChild(scrollModifier, childLayout)

        // A scrollable whose id is the parent of a scrollable already being timed is an outer
        // container, so it gets no job of its own.
        if (parentIds.contains(scrollableLayout.semanticsId)) return
        scrollableLayout.parentInfo?.semanticsId?.let { parentIds.add(it) }

        scrollableJobs[scrollableLayout.semanticsId]?.cancel()
        scrollableJobs[scrollableLayout.semanticsId] = launchWithDelay {
            // Any job that fires clears every job and parent id, which starts a fresh round.
            scrollableJobs.clear()
            parentIds.clear()
            onScrollTimeout(scrollModifier)
        }
    }

    private fun processLayoutChange(layoutInfo: LayoutInfo) {
        val parentLayoutInfo = layoutInfo.parentInfo ?: return

        // A missing modifier makes the non-null cast throw, and the catch turns that into null so
        // the node itself is tried next.
        val scrollableModifier = try {
            parentLayoutInfo.getModifierInfo().firstOrNull { it.modifier is DTScrollModifier }?.modifier as DTScrollModifier
        } catch (e: Exception) { null }
            ?: try {
                layoutInfo.getModifierInfo().firstOrNull { it.modifier is DTScrollModifier }?.modifier as DTScrollModifier
            } catch (e: Exception) { null }
            ?: return

        onScrollableChildLayoutChange(parentLayoutInfo, scrollableModifier, layoutInfo)
    }

    private fun trackScrollEvent(scrollableLayoutInfo: LayoutInfo) {
        // The stored value is the child, so its parent is the scrollable container that gets
        // reported.
        val scrollLayoutInfo = scrollableLayoutInfo.parentInfo ?: return
        InstrumentorComposeApi.getComposeViewHolder()?.let { composeViewHolder ->
            composeViewHolder.toUIComposeView(scrollLayoutInfo)?.let { composeView ->
                TrackingManager.trackingApi.trackScroll(composeView)
            }
        }
    }

    /**
     * Keeps the first stored child while it stays placed. An unplaced child is cleared, and the
     * current child is stored only on the next call.
     */
    private fun updateChild(scrollModifier: DTScrollModifier, childLayout: LayoutInfo) {
        val scrollableChild = scrollModifier.referenceNode?.layoutInfo
        if (scrollableChild != null) {
            if (!scrollableChild.isPlaced) {
                scrollModifier.referenceNode?.layoutInfo = null
            }
            return
        }

        if (scrollModifier.referenceNode == null) {
            scrollModifier.create()
        }
        scrollModifier.referenceNode?.layoutInfo = childLayout
    }

    fun onDetach(layoutInfo: LayoutInfo) {
        val detachedScrollableId = layoutInfo.semanticsId
        try {
            layoutInfo.getModifierInfo().firstOrNull { it.modifier is DTScrollModifier }?.modifier as DTScrollModifier?
        } catch (e: Exception) {
            null
        }?.referenceNode?.layoutInfo = null
        scrollableJobs[detachedScrollableId]?.let { scrollableJob ->
            scrollableJob.cancel()
            scrollableJobs.remove(detachedScrollableId)
        }
        // With no jobs left, onLayoutChange ignores layout changes until the next onPostScroll.
        if (scrollableJobs.isEmpty()) {
            screenHasScrollable = false
        }
    }

    fun onLayoutChange(layoutInfo: LayoutInfo) {
        if (!screenHasScrollable || scrollStatus == ScrollStatus.IDLE || !layoutInfo.isValid()) return
        processLayoutChange(layoutInfo)
    }
    fun onPostFling() {
        scrollStatus = ScrollStatus.IDLE
        overScrollFinishedAction.invoke()
        overScrollFinishedAction = {}
    }

    fun onPostScroll(available: Long) {
        screenHasScrollable = true
        scrollingJob?.cancel()
        // A nonzero available value sets OVER_SCROLLING, which only onPostFling resets. Zero
        // restarts a 50 ms timer, so the status becomes IDLE 50 ms after the last such call.
        if (available != 0L) {
            scrollStatus = ScrollStatus.OVER_SCROLLING
        } else {
            scrollStatus = ScrollStatus.SCROLLING
            scrollingJob = launchWithDelay(SCROLL_EVENT_DELAY_MILLIS) {
                scrollStatus = ScrollStatus.IDLE
            }
        }
    }

    enum class ScrollStatus {
        IDLE, SCROLLING, OVER_SCROLLING
    }
}
