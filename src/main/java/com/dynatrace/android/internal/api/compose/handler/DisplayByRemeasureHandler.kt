/*
 * Collects attached layouts and, once window attachment has set a size threshold, reacts to
 * measure requests from non-scrollable, valid layouts. A layout qualifies when it matches the
 * threshold width exactly and reaches at least the threshold height. At each qualifying request
 * the semantics ids of all attached layouts are snapshotted. A display is tracked only when that
 * set differs from the one recorded at the previous qualifying request.
 */
package com.dynatrace.android.internal.api.compose.handler

import android.util.Size
import android.view.View
import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.android.internal.api.compose.model.ComposeViewHolderWrapper
import com.dynatrace.android.internal.api.compose.util.getDeviceResolution
import com.dynatrace.android.internal.api.compose.util.isValid
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

// Tracks a Compose display when a screen-filling, non-scrollable layout is remeasured and the set of attached layouts has changed.
internal class DisplayByRemeasureHandler(
    private val composeViewHolderWrapper: ComposeViewHolderWrapper,
) : CoroutineHandler() {

    private companion object {
        internal const val MEASURE_HEIGHT_MULTIPLIER = 0.9
    }

    private var sizeThreshold: Size = Size(0, 0)
    private val attachedLayouts: MutableSet<LayoutInfo> = mutableSetOf()
    private var lastDisplayLayouts: Set<Int> = setOf()

    private fun snapshotLayoutIds(): Set<Int> =
        attachedLayouts
            .map { it.semanticsId }
            .toSet()

    fun onAttach(layoutInfo: LayoutInfo) {
        attachedLayouts.add(layoutInfo)
    }

    fun onAttachedToWindow(view: View) {
        val displayResolution = getDeviceResolution(view.context)
        // Worked example: a 1080 by 2400 resolution gives a threshold of 1080 by 2160.
        sizeThreshold = Size(displayResolution.width, (displayResolution.height * MEASURE_HEIGHT_MULTIPLIER).toInt())
    }

    fun onDetach(layoutInfo: LayoutInfo) {
        attachedLayouts.remove(layoutInfo)
    }

    fun onRequestMeasure(
        layoutInfo: LayoutInfo,
        isLayoutScrollable: Boolean,
    ) {
        if (isLayoutScrollable) {
            return
        }
        if (!layoutInfo.isValid()) {
            return
        }
        // The width must be equal, not merely larger, while the height may exceed the threshold.
        if (layoutInfo.width != sizeThreshold.width || layoutInfo.height < sizeThreshold.height) {
            return
        }

        val currentLayoutIds = snapshotLayoutIds()
        if (currentLayoutIds == lastDisplayLayouts) {
            return
        }

        if (composeViewHolderWrapper.getLast() != null) {
            TrackingManager.trackingApi.trackComposeDisplay()
        }

        // The set is recorded even when no holder view exists, so the same layout set cannot
        // trigger a display later.
        lastDisplayLayouts = currentLayoutIds
    }
}
