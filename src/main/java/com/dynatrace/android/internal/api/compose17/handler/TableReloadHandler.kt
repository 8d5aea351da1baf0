/*
 * Treats Compose layout nodes that carry a DTTableModifier as tables and reports a table reload
 * through TrackingManager once changes under a table stay quiet for 850 ms. onAttach registers
 * tables in tableIds and onDetach unregisters them. Attaching or detaching a direct child of a
 * registered table schedules a reload of that table. onRecomposedTable stamps a table's id, and a
 * later dispatchOnPositionedCallbacks or onNodePositioned turns that stamp into a reload of the
 * parent of the nearest stamped node, then clears every stamp. Every entry point does nothing
 * while scrollStatusProvider reports scrolling, and each id holds at most one pending job.
 */
package com.dynatrace.android.internal.api.compose17.handler

import androidx.compose.ui.layout.LayoutInfo

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose17.model.DTTableModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

import kotlinx.coroutines.Job

internal class TableReloadHandler(private val scrollStatusProvider: ScrollStatusProvider) :
    CoroutineHandler() {
    private companion object {
        /**
         * Quiet period for each id: trackTableChange cancels and replaces the pending reload each
         * time a new change arrives for the same id within this window.
         */
        internal const val TABLE_RELOAD_EVENT_DELAY_MILLIS = 850L
        /**
         * Stamps older than this are dropped by getRecentlyMeasuredTables, using a strict
         * less-than; e.g. a stamp at 1000 survives at 1099 but not at 1100.
         */
        internal const val RECENT_MEASUREMENT_MILLIS = 100L
    }

    /**
     * Registered tables by semantics id, holding the LayoutInfo seen at attach; only onAttach adds
     * entries and only onDetach removes them.
     */
    private val tableIds: MutableMap<Int, LayoutInfo> = mutableMapOf()
    /**
     * Wall-clock time of the last recomposition per registered table id; it is emptied whenever a
     * reload is derived from it.
     */
    private var recomposedTablesTimestamps: MutableMap<Int, Long> = mutableMapOf()
    /**
     * The delayed reload job for each table id; a job removes its own entry when it runs.
     */
    private var pendingTableReloadJobs: MutableMap<Int, Job> = mutableMapOf()

    /**
     * Returns the node itself if it is registered, else the stored LayoutInfo of its first
     * registered child, else null; e.g. children [5, 9] with only 9 registered returns
     * tableIds[9], not the node passed in.
     */
    private fun findTargetLayoutInfo(
        layoutInfo: LayoutInfo,
        childrenSemanticsIds: List<Int>,
    ): LayoutInfo? {
        return if (tableIds.keys.contains(layoutInfo.semanticsId)) {
            layoutInfo
        } else {
            val childId = childrenSemanticsIds.firstOrNull { tableIds.contains(it) }
            if (childId != null) {
                tableIds[childId]
            } else {
                null
            }
        }
    }

    /**
     * Builds a new map from the stamps younger than RECENT_MEASUREMENT_MILLIS; the field itself
     * changes only when the caller assigns the result.
     */
    private fun getRecentlyMeasuredTables(): MutableMap<Int, Long> {
        val currentTimeMillis = System.currentTimeMillis()
        return recomposedTablesTimestamps.filter { item ->
            currentTimeMillis - item.value < RECENT_MEASUREMENT_MILLIS
        }.toMutableMap()
    }

    /**
     * Walks up parentInfo recursively, starting at the node itself, to the first node whose id has
     * a stamp, and returns that node's parent. Returns null if no node on the path is stamped or
     * if the stamped node has no parent; e.g. 7 -> 4 (stamped) -> 2 returns 2.
     */
    private fun getRecomposedLayout(layoutInfo: LayoutInfo): LayoutInfo? {
        return if (recomposedTablesTimestamps.keys.contains(layoutInfo.semanticsId)) {
            layoutInfo.parentInfo
        } else {
            layoutInfo.parentInfo?.let { getRecomposedLayout(it) }
        }
    }

    private fun trackTableChange(
        listLayoutInfo: LayoutInfo,
        listSemanticId: Int,
        cancelSemanticId: Int? = null,
    ) {
        // Cancels the job under cancelSemanticId when given, and always the one under
        // listSemanticId, since a recomposition report can move the job to a parent's id.
        val pendingJob = pendingTableReloadJobs[cancelSemanticId ?: listSemanticId]
        pendingJob?.cancel()
        pendingTableReloadJobs[listSemanticId]?.cancel()

        // Storing the new job after both cancels leaves only the latest job for this id. When the
        // job fires it first drops its own entry, then reports only if a view holder exists and
        // the layout maps to a view.
        pendingTableReloadJobs[listSemanticId] =
            launchWithDelay(TABLE_RELOAD_EVENT_DELAY_MILLIS) {
                pendingTableReloadJobs.remove(listSemanticId)
                InstrumentorComposeApi.getComposeViewHolder()?.let {
                    it.toUIComposeView(listLayoutInfo)?.let { uiComposeView ->
                        TrackingManager.trackingApi.trackTableReload(uiContainer = uiComposeView)
                    }
                }
            }
    }

    /**
     * Prunes the stamps before the lookup so a stale recomposition cannot trigger a reload. Stamps
     * are cleared only when the target maps to a view, so an unmapped target keeps recent stamps
     * for a later callback.
     */
    internal fun dispatchOnPositionedCallbacks(layoutInfo: LayoutInfo) {
        if (!scrollStatusProvider.isScrolling()) {
            if (tableIds.keys.contains(layoutInfo.semanticsId)) {
                recomposedTablesTimestamps = getRecentlyMeasuredTables()
                val recomposedLayout = getRecomposedLayout(layoutInfo) ?: return
                InstrumentorComposeApi.getComposeViewHolder()?.toUIComposeView(recomposedLayout)?.let {
                    recomposedTablesTimestamps.clear()
                    trackTableChange(
                        listLayoutInfo = recomposedLayout,
                        listSemanticId = recomposedLayout.semanticsId,
                        cancelSemanticId = layoutInfo.semanticsId,
                    )
                }
            }
        }
    }

    internal fun onAttach(layoutInfo: LayoutInfo) {
        // A repeat attach of a registered node neither registers it again nor reschedules a
        // reload.
        if (!scrollStatusProvider.isScrolling() && !tableIds.keys.contains(layoutInfo.semanticsId)) {
            // When no modifier matches, firstOrNull yields null and the non-null cast throws; the
            // catch turns that, and any exception from getModifierInfo, into null.
            val scrollModifier = try {
                layoutInfo.getModifierInfo().firstOrNull {
                    it.modifier is DTTableModifier
                }?.modifier as DTTableModifier
            } catch (_: Exception) {
                null
            }

            if (scrollModifier != null) {
                // Hands the layout to the modifier's node, registers the table, and schedules its
                // first reload.
                scrollModifier.currentNode?.layoutInfo = layoutInfo
                tableIds[layoutInfo.semanticsId] = layoutInfo
                trackTableChange(layoutInfo, layoutInfo.semanticsId)
            } else {
                // A non-table node attached directly under a registered table counts as a content
                // change of that table; deeper descendants are not checked.
                layoutInfo.parentInfo?.let {
                    if (tableIds.keys.contains(it.semanticsId)) {
                        trackTableChange(it, it.semanticsId)
                    }
                }
            }
        }
    }

    internal fun onDetach(layoutInfo: LayoutInfo) {
        if (scrollStatusProvider.isScrolling()) return

        val semanticsId = layoutInfo.semanticsId
        val parentInfo = layoutInfo.parentInfo

        // Removing a table only unregisters it; any other node detached directly under a
        // registered table schedules a reload of that table.
        if (tableIds.remove(semanticsId) == null && parentInfo != null) {
            if (tableIds.keys.contains(parentInfo.semanticsId)) {
                trackTableChange(parentInfo, parentInfo.semanticsId)
            }
        }
    }

    internal fun onNodePositioned(layoutInfo: LayoutInfo, childrenSemanticsIds: List<Int>) {
        if (scrollStatusProvider.isScrolling()) return

        // The node is matched either as a table or through a registered child. A reload is
        // scheduled only when the parent of the nearest stamped node can be found and maps to a UI
        // view.
        val listLayoutInfo = findTargetLayoutInfo(layoutInfo, childrenSemanticsIds)
        val recomposedLayout = listLayoutInfo?.let { getRecomposedLayout(it) }
        val isTracked = recomposedLayout?.let {
            InstrumentorComposeApi.getComposeViewHolder()?.toUIComposeView(it)
        }

        // The stamp map ends up empty on a match, so each stamp leads to at most one reload.
        if (listLayoutInfo != null && recomposedLayout != null && isTracked != null) {
            recomposedTablesTimestamps = getRecentlyMeasuredTables()
            recomposedTablesTimestamps.clear()
            trackTableChange(
                listLayoutInfo = recomposedLayout,
                listSemanticId = recomposedLayout.semanticsId,
                cancelSemanticId = listLayoutInfo.semanticsId,
            )
        }
    }

    internal fun onRecomposedTable(layoutInfo: LayoutInfo) {
        if (scrollStatusProvider.isScrolling()) return

        // Only registered tables are stamped; a newer stamp for the same id overwrites the earlier
        // time.
        if (this.tableIds.keys.contains(layoutInfo.semanticsId)) {
            recomposedTablesTimestamps[layoutInfo.semanticsId] = System.currentTimeMillis()
        }
    }
}
