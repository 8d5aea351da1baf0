package com.dynatrace.android.internal.api.compose17.handler

import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.isValid
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose17.model.DTScrollModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import kotlinx.coroutines.Job

/**
 * This class handles the logic for tracking scroll events of a scrollable container.
 * To estimate when the scroll momentum is done, the scroll events based on an inactivity threshold from the scrollable container
 */
internal class ScrollEventHandler : CoroutineHandler() {
    /**
     * Set by onPostScroll and cleared in onDetach once no scrollable jobs remain; layout changes
     * are ignored while false.
     */
    private var screenHasScrollable = false
    private var scrollingJob: Job? = null
    /**
     * Pending timeout jobs keyed by the scrollable container's semanticsId; each new layout change
     * restarts that container's timer.
     */
    private val scrollableJobs = HashMap<Int, Job>()
    /**
     * Holds the semanticsId of each scrollable container's parent, collected since the last
     * timeout; layout changes of containers listed here skip restarting their timer.
     */
    private val parentIds: MutableList<Int> = ArrayList()
    private var scrollStatus = ScrollStatus.IDLE
    private var overScrollFinishedAction: () -> Unit = {}

    val scrollStatusProvider = object : ScrollStatusProvider {
        override fun isScrolling(): Boolean = scrollStatus != ScrollStatus.IDLE
    }

    /**
     * onScrollTimeout
     *
     * If the scrollModifier contains a layout node, it will perform the following steps:
     * 1. If the scrollStatus is IDLE, track the scroll event based on the layout node.
     * 2. If the scrollStatus is OVER_SCROLLING, set the overScrollFinishedAction to a lambda that
     * launches a delayed action to track the scroll event based on the current layout information of the layout node.
     *
     * If the scrollModifier reference node or its layout information is null, no action will be taken.
     *
     * @param scrollModifier The scroll modifier to check for layout information.
     */
    private fun onScrollTimeout(scrollModifier: DTScrollModifier) {
        val layoutInfo = scrollModifier.referenceNode?.layoutInfo ?: return
        // Writes back the value just read.
        scrollModifier.referenceNode?.layoutInfo = layoutInfo
        when (scrollStatus) {
            ScrollStatus.IDLE -> trackScrollEvent(layoutInfo)
            // While over-scrolling, tracking waits until onPostFling runs the stored action, then
            // a further 300 ms for the effect to settle.
            ScrollStatus.OVER_SCROLLING -> {
                // Only the latest pending over-scroll action is kept; an earlier one is replaced
                // without running.
                overScrollFinishedAction = {
                    launchWithDelay(OVERSCROLL_EFFECT_END_DELAY_MILLIS) {
                        trackScrollEvent(layoutInfo)
                    }
                }
            }
            else -> {
                // Nothing to do here
            }
        }
    }

    /**
     * onScrollableChildLayoutChange
     *
     * This function is called when the layout of a scrollable child container changes.
     * It updates the child scroll modifier and manages the scroll timeout job for the scrollable container.
     *
     * @param scrollableLayout The layout information of the scrollable container.
     * @param scrollModifier The scroll modifier associated with the scrollable container.
     * @param childLayout The updated layout information of the scrollable child container.
     */
    private fun onScrollableChildLayoutChange(
        scrollableLayout: LayoutInfo,
        scrollModifier: DTScrollModifier,
        childLayout: LayoutInfo
    ) {
        updateChild(scrollModifier, childLayout)

        if (!parentIds.contains(scrollableLayout.semanticsId)) {
            scrollableLayout.parentInfo?.semanticsId?.also { parentIds.add(it) }
            scrollableJobs[scrollableLayout.semanticsId]?.cancel()
            // Fires after launchWithDelay's default delay with no further layout change for this
            // container; it resets all pending jobs and parent ids before tracking.
            scrollableJobs[scrollableLayout.semanticsId] = launchWithDelay {
                scrollableJobs.clear()
                parentIds.clear()
                onScrollTimeout(scrollModifier)
            }
        }
    }

    /**
     * processLayoutChange
     *
     * This function processes the layout change of a node.
     * If the node or its parent carries a scroll modifier, it calls onScrollableChildLayoutChange to handle it.
     *
     * @param layoutInfo The updated layout information of the changed node.
     */
    private fun processLayoutChange(layoutInfo: LayoutInfo) {
        val scrollableParentInfo = layoutInfo.parentInfo ?: return

        // The parent's scroll modifier wins; the node's own is used only when the parent has none.
        // Lookup failures count as no modifier.
        val parentScrollModifier: DTScrollModifier = runCatching {
            scrollableParentInfo.getModifierInfo()
                .firstOrNull() { it.modifier is DTScrollModifier }?.modifier as DTScrollModifier?
        }.getOrNull()
            ?: run {
                val childScrollModifier: DTScrollModifier? = runCatching {
                    layoutInfo.getModifierInfo()
                        .firstOrNull() { it.modifier is DTScrollModifier }?.modifier as DTScrollModifier?
                }.getOrNull()
                if (childScrollModifier == null) {
                    // not a scroll event
                    return@processLayoutChange
                } else {
                    childScrollModifier
                }
            }

        onScrollableChildLayoutChange(scrollableParentInfo, parentScrollModifier, layoutInfo)
    }

    /**
     * trackScrollEvent
     *
     * This function is called in this context when analyzing a tracked scroll event.
     * It retrieves the layout information of the parent container of the provided node,
     * creates a UIComposeView object with the parent container information, and tracks the scroll event using the tracking API.
     *
     * @param layoutInfo The layout information of the child container of scroll container.
     */
    private fun trackScrollEvent(layoutInfo: LayoutInfo) {
        // The scroll is reported for the parent of the reference child, that is, the scrollable
        // container itself.
        val parentInfo = layoutInfo.parentInfo ?: return
        InstrumentorComposeApi.getComposeViewHolder()?.let { viewHolder ->
            viewHolder.toUIComposeView(parentInfo)?.let {
                TrackingManager.trackingApi.trackScroll(it)
            }
        }
    }

    /**
     * updateChild
     *
     * This function updates the child layout of the provided scroll modifier in its context.
     * If the reference node already holds a layout, an unplaced one is cleared and nothing else happens.
     * Otherwise it creates the reference node if missing and sets the child layout on it.
     *
     * @param scrollModifier The scroll container modifier
     * @param childLayout The updated layout information of the scrollable child container.
     */
    private fun updateChild(scrollModifier: DTScrollModifier, childLayout: LayoutInfo) {
        val layoutInfo = scrollModifier.referenceNode?.layoutInfo
        // A reference that is still placed is kept, so the first child recorded stays the
        // reference until it becomes unplaced or is detached.
        if (layoutInfo != null) {
            if (!layoutInfo.isPlaced) {
                // nulling an invalid layout node so that it can be replaced later on
                scrollModifier.referenceNode?.layoutInfo = null
            }
            return
        }

        // create if undefined
        if (scrollModifier.referenceNode == null) {
            scrollModifier.create()
        }

        scrollModifier.referenceNode?.layoutInfo = childLayout
    }

    fun onDetach(layoutInfo: LayoutInfo) {
        val semanticsId = layoutInfo.semanticsId

        val scrollModifier = runCatching {
            layoutInfo.getModifierInfo()
                .firstOrNull() { it.modifier is DTScrollModifier }?.modifier as DTScrollModifier?
        }.getOrNull()
        // Clears the reference so the next layout change can record a fresh child.
        scrollModifier?.referenceNode?.layoutInfo = null // remove reference
        // Removes the entry even when no job existed.
        scrollableJobs[semanticsId]?.also { it.cancel() }.also { scrollableJobs.remove(semanticsId) }

        if (scrollableJobs.isEmpty()) {
            // no more pending actions to be performed for the last scroll event
            screenHasScrollable = false
        }
    }

    fun onLayoutChange(layoutInfo: LayoutInfo) {
        // Layout changes are only processed while a scroll or over-scroll is in progress and the
        // layout is valid.
        if (screenHasScrollable && scrollStatus != ScrollStatus.IDLE && layoutInfo.isValid()) {
            processLayoutChange(layoutInfo)
        }
    }

    fun onPostFling() {
        scrollStatus = ScrollStatus.IDLE
        // Runs any deferred over-scroll tracking once, then resets it to a no-op so it cannot fire
        // twice.
        overScrollFinishedAction.invoke()
        overScrollFinishedAction = {}
    }

    fun onPostScroll(available: Long) {
        screenHasScrollable = true
        scrollingJob?.cancel()
        // A nonzero leftover amount means the content hit its edge, so the state becomes
        // over-scrolling and no idle timer is started.
        if (available != 0L) {
            scrollStatus = ScrollStatus.OVER_SCROLLING
        } else {
            scrollStatus = ScrollStatus.SCROLLING
            // create a new scrolling job with a delay
            scrollingJob = launchWithDelay(SCROLL_EVENT_DELAY_MILLIS) { scrollStatus = ScrollStatus.IDLE }
        }
    }

    private companion object {
        @Deprecated("Used for testing purposes only")
        const val SCROLL_EVENT_DELAY_MILLIS = 50L

        @Deprecated("Used for testing purposes only")
        const val OVERSCROLL_EFFECT_END_DELAY_MILLIS = 300L
    }

    enum class ScrollStatus {
        IDLE,
        SCROLLING,
        OVER_SCROLLING
    }
}
