/*
 * Reports a table reload for a Compose node once its contents stop changing. onAttach registers
 * nodes that carry a DTTableModifier, and it treats children attaching to registered tables as
 * changes; onDetach does the same for children that detach. onRecomposedTable stamps registered
 * tables, and dispatchOnPositionedCallbacks turns a fresh stamp into a change of the stamped
 * node's parent. All changes go through trackTableChange, which debounces per semantics id. Every
 * public entry point returns early while the ScrollStatusProvider reports scrolling.
 */
package com.dynatrace.android.internal.api.compose15.handler

import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose15.model.DTTableModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import kotlinx.coroutines.Job

internal class TableReloadHandler(
    private val scrollStatusProvider: ScrollStatusProvider,
) : CoroutineHandler() {

    private companion object {
        const val RECENT_MEASUREMENT_MILLIS = 100L
        const val TABLE_RELOAD_EVENT_DELAY_MILLIS = 850L
    }

    private val tableIds = mutableSetOf<Int>()
    /**
     * Holds the recomposition time for each registered table id. It is pruned to recent entries
     * and cleared once a reload is scheduled.
     */
    private var recomposedTablesTimestamps = mutableMapOf<Int, Long>()
    private var pendingTableReloadJobs = mutableMapOf<Int, Job>()

    /**
     * Keeps stamps younger than 100 ms. A table stamped at 1000 and checked at 1080 stays (80 <
     * 100); checked at 1100, it is dropped.
     */
    private fun getRecentlyMeasuredTables(): MutableMap<Int, Long> {
        val currentTimestamp = System.currentTimeMillis()
        return recomposedTablesTimestamps.filter { (_, tablePositionedTimestamp) ->
            currentTimestamp - tablePositionedTimestamp < RECENT_MEASUREMENT_MILLIS
        }.toMutableMap()
    }

    /**
     * Returns the parent of the nearest stamped node at or above this one, or null if no stamped
     * node is found up the chain.
     */
    private fun getRecomposedLayout(layoutInfo: LayoutInfo): LayoutInfo? =
        if (recomposedTablesTimestamps.keys.contains(layoutInfo.semanticsId)) {
            layoutInfo.parentInfo
        } else {
            layoutInfo.parentInfo?.let { parentLayoutInfo ->
                getRecomposedLayout(parentLayoutInfo)
            }
        }

    private fun trackTableChange(
        listLayoutInfo: LayoutInfo,
        listSemanticId: Int,
        cancelSemanticId: Int? = null,
    ) {
        // Cancels the job keyed by the positioned node, which may differ from the key the new job
        // is stored under, and the job the new one replaces.
        pendingTableReloadJobs[cancelSemanticId ?: listSemanticId]?.cancel()
        pendingTableReloadJobs[listSemanticId]?.cancel()
        // Each change restarts the 850 ms wait, so changes at 0 and 300 ms give one report near
        // 1150 ms. The job removes its own entry before reporting.
        pendingTableReloadJobs[listSemanticId] = launchWithDelay(
            delay = TABLE_RELOAD_EVENT_DELAY_MILLIS,
        ) {
            pendingTableReloadJobs.remove(listSemanticId)
            InstrumentorComposeApi.getComposeViewHolder()?.toUIComposeView(listLayoutInfo)?.let { composeView ->
                TrackingManager.trackingApi.trackTableReload(composeView)
            }
        }
    }

    fun dispatchOnPositionedCallbacks(layoutInfo: LayoutInfo) {
        if (scrollStatusProvider.isScrolling()) return
        if (!tableIds.contains(layoutInfo.semanticsId)) return

        recomposedTablesTimestamps = getRecentlyMeasuredTables()
        val recomposedLayout = getRecomposedLayout(layoutInfo) ?: return
        InstrumentorComposeApi.getComposeViewHolder()?.toUIComposeView(recomposedLayout)?.let {
            // Clearing every stamp lets one recomposition schedule at most one reload. This
            // happens only when the layout maps to a view.
            recomposedTablesTimestamps.clear()
            trackTableChange(
                listLayoutInfo = recomposedLayout,
                listSemanticId = recomposedLayout.semanticsId,
                cancelSemanticId = layoutInfo.semanticsId,
            )
        }
    }

    fun onAttach(layoutInfo: LayoutInfo) {
        if (scrollStatusProvider.isScrolling() || tableIds.contains(layoutInfo.semanticsId)) {
            return
        }
        val tableModifier = try {
            layoutInfo.getModifierInfo().firstOrNull { it.modifier is DTTableModifier }?.modifier as DTTableModifier?
        } catch (e: Exception) {
            null
        }
        // A node with the modifier becomes a table and gets an initial reload. Otherwise, a child
        // attaching to a known table counts as a change of that table.
        if (tableModifier != null) {
            tableModifier.currentNode?.layoutInfo = layoutInfo
            tableIds.add(layoutInfo.semanticsId)
            trackTableChange(layoutInfo, layoutInfo.semanticsId)
        } else {
            val parentLayout = layoutInfo.parentInfo
            val parentTableId = parentLayout?.semanticsId
            if (parentLayout != null && parentTableId != null && tableIds.contains(parentTableId)) {
                trackTableChange(parentLayout, parentTableId)
            }
        }
    }

    fun onDetach(layoutInfo: LayoutInfo) {
        if (scrollStatusProvider.isScrolling()) return
        val detachedTableId = layoutInfo.semanticsId
        val parentLayout = layoutInfo.parentInfo
        val parentTableId = parentLayout?.semanticsId

        // remove returns true when the detaching node is itself a table, and then nothing is
        // scheduled. A detaching child of a known table schedules a reload of that table.
        if (!tableIds.remove(detachedTableId) && parentLayout != null && parentTableId != null &&
            tableIds.contains(parentTableId)
        ) {
            trackTableChange(parentLayout, parentTableId)
        }
    }

    fun onRecomposedTable(layoutInfo: LayoutInfo) {
        if (scrollStatusProvider.isScrolling()) return
        if (tableIds.contains(layoutInfo.semanticsId)) {
            // The stamp counts only if dispatchOnPositionedCallbacks follows within 100 ms.
            recomposedTablesTimestamps[layoutInfo.semanticsId] = System.currentTimeMillis()
        }
    }
}
