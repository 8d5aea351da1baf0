/*
 * Reports table reloads for Compose layouts carrying a DTTableModifier and does nothing while the
 * ScrollStatusProvider reports scrolling. onAttach registers table ids and schedules a report.
 * Attaching or detaching a direct child of a known table schedules a report for that table.
 * onRecomposedTable stamps recomposition times; dispatchOnPositionedCallbacks, for a known table
 * id, keeps stamps under 100 ms old, walks up to a stamped layout and reports its parent. Every
 * report goes through trackTableChange, which debounces per list id for 850 ms.
 */
package com.dynatrace.android.internal.api.compose14.handler

import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose14.model.DTTableModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import kotlinx.coroutines.Job

internal class TableReloadHandler(private val scrollStatusProvider: ScrollStatusProvider) :
    CoroutineHandler() {

  /**
   * Ids of layouts found with a DTTableModifier in onAttach; removed in onDetach.
   */
  private val tableIds: MutableSet<Int> = mutableSetOf()
  /**
   * Semantics id mapped to the last recomposition time in ms; pruned to recent entries and cleared
   * once a reload is scheduled.
   */
  private var recomposedTablesTimestamps: MutableMap<Int, Long> = mutableMapOf()
  /**
   * Pending report per list id; removed when its job runs.
   */
  private var pendingTableReloadJobs: MutableMap<Int, Job> = mutableMapOf()

  /**
   * Example: a stamp at 1000 is kept at 1099 (99 < 100) and dropped at 1100.
   */
  private fun getRecentlyMeasuredTables(): MutableMap<Int, Long> {
    val currentTime = System.currentTimeMillis()
    return recomposedTablesTimestamps
        .filterValues { value -> currentTime - value < RECENT_MEASUREMENT_MILLIS }
        .toMutableMap()
  }

  /**
   * Checks the layout itself first and then its ancestors, returning the parent of the first
   * stamped one, or null at the root.
   */
  private fun getRecomposedLayout(layoutInfo: LayoutInfo): LayoutInfo? {
    if (recomposedTablesTimestamps.keys.contains(layoutInfo.semanticsId)) {
      return layoutInfo.parentInfo
    }
    return layoutInfo.parentInfo?.let { getRecomposedLayout(it) }
  }

  private fun trackTableChange(
      listLayoutInfo: LayoutInfo,
      listSemanticId: Int,
      cancelSemanticId: Int? = null,
  ) {
    // A reload cancels the job keyed by the list id and, when started from a child, the job keyed
    // by that child's id; the new job is always stored under the list id. Repeated changes within
    // 850 ms therefore collapse into one report.
    cancelSemanticId?.let { pendingTableReloadJobs[it]?.cancel() }
    pendingTableReloadJobs[listSemanticId]?.cancel()
    pendingTableReloadJobs[listSemanticId] =
        launchWithDelay(TABLE_RELOAD_EVENT_DELAY_MILLIS) {
          // Removed before reporting, so the map holds only waiting jobs.
          pendingTableReloadJobs.remove(listSemanticId)
          InstrumentorComposeApi.getComposeViewHolder()?.let {
            it.toUIComposeView(listLayoutInfo)?.let { TrackingManager.trackingApi.trackTableReload(it) }
          }
        }
  }

  fun dispatchOnPositionedCallbacks(layoutInfo: LayoutInfo) {
    if (scrollStatusProvider.isScrolling || !tableIds.contains(layoutInfo.semanticsId)) {
      return
    }
    recomposedTablesTimestamps = getRecentlyMeasuredTables()

    val recomposedLayout = getRecomposedLayout(layoutInfo) ?: return

    InstrumentorComposeApi.getComposeViewHolder()?.let {
      // Stamps are cleared only when the layout maps to a view.
      if (it.toUIComposeView(recomposedLayout) != null) {
        recomposedTablesTimestamps.clear()
        trackTableChange(recomposedLayout, recomposedLayout.semanticsId, layoutInfo.semanticsId)
      }
    }
  }

  fun onAttach(layoutInfo: LayoutInfo) {
    // A known id returns early, so a table is registered and reported once until it is detached.
    if (scrollStatusProvider.isScrolling || tableIds.contains(layoutInfo.semanticsId)) {
      return
    }
    // With no match, the cast of null throws and is caught as null.
    val tableModifier: DTTableModifier? =
        try {
          layoutInfo.getModifierInfo().firstOrNull { it.modifier is DTTableModifier }?.modifier
              as DTTableModifier
        } catch (_: Exception) {
          null
        }
    if (tableModifier != null) {
      tableModifier.currentNode?.layoutInfo = layoutInfo

      tableIds.add(layoutInfo.semanticsId)
      trackTableChange(layoutInfo, layoutInfo.semanticsId)
    } else {
      // Not a table itself: a child attached directly under a known table reloads that table.
      val parentInfo = layoutInfo.parentInfo
      val scrollLayoutSemanticsId = parentInfo?.semanticsId

      if (parentInfo != null &&
          scrollLayoutSemanticsId != null &&
          tableIds.contains(scrollLayoutSemanticsId)) {
        trackTableChange(parentInfo, scrollLayoutSemanticsId)
      }
    }
  }

  fun onDetach(layoutInfo: LayoutInfo) {
    if (scrollStatusProvider.isScrolling) {
      return
    }
    val layoutId = layoutInfo.semanticsId
    val parentInfo = layoutInfo.parentInfo
    val scrollLayoutSemanticsId = parentInfo?.semanticsId
    // A detached table is just forgotten without a report; a detached direct child of a known
    // table triggers one.
    if (!tableIds.remove(layoutId)) {
      // check if scroll layout parent was part of our known tables
      if (parentInfo != null &&
          scrollLayoutSemanticsId != null &&
          tableIds.contains(scrollLayoutSemanticsId)) {
        trackTableChange(parentInfo, scrollLayoutSemanticsId)
      }
    }
  }

  fun onRecomposedTable(layoutInfo: LayoutInfo) {
    if (scrollStatusProvider.isScrolling) {
      return
    }
    if (tableIds.contains(layoutInfo.semanticsId)) {
      // Only known tables are stamped; other ids are ignored.
      recomposedTablesTimestamps[layoutInfo.semanticsId] = System.currentTimeMillis()
    }
  }

  private companion object {
    const val RECENT_MEASUREMENT_MILLIS = 100L
    const val TABLE_RELOAD_EVENT_DELAY_MILLIS = 850L
  }
}
