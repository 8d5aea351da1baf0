/*
 * Tracks scrolling of Compose layouts and reports one scroll event per scrollable once the scroll
 * settles. onPostScroll sets the status to SCROLLING, with a 50 ms timer back to IDLE, or to
 * OVER_SCROLLING, which only onPostFling clears. While the status is not IDLE, onLayoutChange
 * finds the DTScrollModifier on the layout's parent or on the layout, stores the child layout as
 * the modifier's reference and restarts a debounce job for that scrollable. When the job fires,
 * onScrollTimeout reports at once if the status is IDLE, or defers the report until 300 ms after
 * the fling ends if it is over-scrolling. onDetach drops references and jobs.
 */
package com.dynatrace.android.internal.api.compose14.handler

import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.isValid
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose14.model.DTScrollModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import kotlinx.coroutines.Job

internal class ScrollEventHandler : CoroutineHandler() {

  /**
   * Set by onPostScroll and cleared by onDetach once no debounce jobs remain; layout changes are
   * ignored while it is false.
   */
  private var screenHasScrollable = false

  /**
   * Cancelled on every onPostScroll, so each new scroll call restarts the 50 ms window before
   * IDLE.
   */
  private var scrollingJob: Job? = null
  /**
   * Debounce jobs keyed by the scrollable layout's semanticsId.
   */
  private val scrollableJobs = hashMapOf<Int, Job>()
  /**
   * Ids of parents of scrollables that have a pending job; an outer scrollable listed here
   * schedules no job of its own until the list is cleared.
   */
  private val parentIds: MutableList<Int> = mutableListOf<Int>()

  private var scrollStatus = ScrollStatus.IDLE

  /**
   * Deferred report, set while over-scrolling and run once by onPostFling.
   */
  private var overScrollFinishedAction: (() -> Unit) = {}

  val scrollStatusProvider: ScrollStatusProvider = object : ScrollStatusProvider {
    override val isScrolling: Boolean
      get() = scrollStatus != ScrollStatus.IDLE
  }

  /**
   * Runs when a debounce job fires; the status at that moment decides: IDLE reports now,
   * OVER_SCROLLING defers the report, and SCROLLING drops it.
   */
  private fun onScrollTimeout(scrollModifier: DTScrollModifier) {
    scrollModifier.referenceNode?.layoutInfo?.let { layoutInfo ->
      scrollModifier.referenceNode?.layoutInfo = layoutInfo
      when (scrollStatus) {
        ScrollStatus.IDLE -> {
          trackScrollEvent(layoutInfo)
        }

        ScrollStatus.OVER_SCROLLING -> {
          // The captured layout is reported 300 ms after onPostFling runs this action.
          overScrollFinishedAction = {
            launchWithDelay(OVERSCROLL_EFFECT_END_DELAY_MILLIS) {
              trackScrollEvent(layoutInfo)
            }
          }
        }

        else -> {} // NO OP
      }
    }
  }

  /**
   * Example: an inner list with id 7 inside an outer list with id 3 adds 3 to parentIds and
   * schedules job 7, so a later change under list 3 refreshes its reference but schedules nothing.
   */
  private fun onScrollableChildLayoutChange(
      scrollableLayout: LayoutInfo,
      scrollModifier: DTScrollModifier,
      childLayout: LayoutInfo,
  ) {
    updateChild(scrollModifier, childLayout)
    if (!parentIds.contains(scrollableLayout.semanticsId)) {
      scrollableLayout.parentInfo?.let { parentIds.add(it.semanticsId) }
      // Cancelling before replacing collapses repeated changes within the delay into one timeout.
      scrollableJobs[scrollableLayout.semanticsId]?.cancel()
      scrollableJobs[scrollableLayout.semanticsId] =
          launchWithDelay {
            // Clearing both collections lets the next scroll schedule jobs afresh.
            scrollableJobs.clear()
            parentIds.clear()
            onScrollTimeout(scrollModifier)
          }
    }
  }

  /**
   * A placed reference is kept; an unplaced one is cleared, and the following call stores the new
   * child.
   */
  private fun updateChild(scrollModifier: DTScrollModifier, childLayout: LayoutInfo) {
      // an already referenced layout is only dropped once it is no longer placed
      scrollModifier.referenceNode?.layoutInfo?.let {
        if (!it.isPlaced) {
          scrollModifier.referenceNode?.layoutInfo = null
        }
        return
      }
      // create() runs only when there is no reference node, so the assignment below has a target.
      if (scrollModifier.referenceNode == null)
        scrollModifier.create()

    scrollModifier.referenceNode?.layoutInfo = childLayout
  }

  private fun processLayoutChange(layoutInfo: LayoutInfo) {
    val scrollableLayout = layoutInfo.parentInfo ?: return
    var scrollModifier: DTScrollModifier? = null

    // The parent is searched first, then the layout itself; with no match the cast of null throws,
    // and the exception is caught and counted as not found.
    try {
      scrollModifier =
          scrollableLayout.getModifierInfo().firstOrNull { it.modifier is DTScrollModifier }?.modifier
              as DTScrollModifier
    } catch (_: Exception) {}

    if (scrollModifier == null) {
      try {
        scrollModifier =
            layoutInfo.getModifierInfo().firstOrNull { it.modifier is DTScrollModifier }?.modifier
                as DTScrollModifier
      } catch (_: Exception) {}

      if (scrollModifier == null) {
        return
      }
    }

    onScrollableChildLayoutChange(scrollableLayout, scrollModifier, layoutInfo)
  }

  private fun trackScrollEvent(layoutInfo: LayoutInfo) {
    // The stored layout is a child, so its parent (the scrollable) is reported; nothing is sent
    // without a view holder or a matching view.
    val scrollableLayout = layoutInfo.parentInfo ?: return
    InstrumentorComposeApi.getComposeViewHolder()?.let {
      it.toUIComposeView(scrollableLayout)?.let { TrackingManager.trackingApi.trackScroll(it) }
    }
  }

  /**
   * Once no jobs remain, layout changes are ignored until the next onPostScroll.
   */
  fun onDetach(layoutInfo: LayoutInfo) {
    val layoutId = layoutInfo.semanticsId

    val scrollModifier: DTScrollModifier? =
        try {
          layoutInfo.getModifierInfo().firstOrNull { it.modifier is DTScrollModifier }?.modifier
              as DTScrollModifier
        } catch (_: Exception) {
          null
        }
    scrollModifier?.referenceNode?.layoutInfo = null
    val job = scrollableJobs[layoutId]
    job?.cancel()
    scrollableJobs.remove(layoutId)

    if (scrollableJobs.isEmpty()) {
      screenHasScrollable = false
    }
  }

  fun onLayoutChange(layoutInfo: LayoutInfo) {
    if (screenHasScrollable && scrollStatus != ScrollStatus.IDLE && layoutInfo.isValid()) {
      processLayoutChange(layoutInfo)
    }
  }

  /**
   * Resetting the action after running it makes a deferred report fire only once.
   */
  fun onPostFling() {
    scrollStatus = ScrollStatus.IDLE
    overScrollFinishedAction()
    overScrollFinishedAction = {}
  }

  fun onPostScroll(available: Long) {
    screenHasScrollable = true
    scrollingJob?.cancel()
    // A non-zero value arms no timer, so only onPostFling returns the status to IDLE; zero sets
    // SCROLLING with a 50 ms timer unless another call comes first.
    if (available != 0L) scrollStatus = ScrollStatus.OVER_SCROLLING
    else {
      scrollStatus = ScrollStatus.SCROLLING
      scrollingJob =
          launchWithDelay(SCROLL_EVENT_DELAY_MILLIS) {
            scrollStatus = ScrollStatus.IDLE
          }
    }
  }

  enum class ScrollStatus {
    IDLE,
    SCROLLING,
    OVER_SCROLLING
  }

  private companion object {
    const val SCROLL_EVENT_DELAY_MILLIS = 50L
    const val OVERSCROLL_EFFECT_END_DELAY_MILLIS = 300L
  }
}
