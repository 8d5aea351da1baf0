/*
 * Tracks Compose layouts that need masking, plus Android views hosted inside Compose, and exposes
 * their rectangles through a ComposeMaskingAreasProvider. Masked layouts are added on attach when
 * isMasked holds and removed on detach. Views are keyed by their layout in onAddView. Reading
 * maskedAreas turns valid masked layouts into window rectangles and appends the areas found in
 * hosted views. View areas appear only after initNativeMasking has built the native provider,
 * which shares this holder's occlusion handler.
 */
package com.dynatrace.android.internal.api.compose.model

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.layout.positionInWindow
import com.dynatrace.agent.compose.userinteraction.utils.isMasked
import com.dynatrace.android.internal.api.compose.util.isValid
import com.dynatrace.android.sessionreplay.tracking.TrackingConfigurationHolder
import com.dynatrace.android.sessionreplay.tracking.configuration.ComposeMaskingAreasProvider
import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskedArea
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.NativeMaskingAreasProvider
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator

internal class ComposeMaskingLayoutHolder {
    private var nativeMaskingAreasProvider: NativeMaskingAreasProvider? = null
    private val occlusionHandler = OcclusionHandler()
    private val maskedLayouts = mutableListOf<LayoutInfo>()
    private val maskedViews = mutableMapOf<LayoutInfo, View>()

    /**
     * Clamps the origin so it never lies left of or above the parent's window position. For
     * example, parent at (100, 200) and child at (80, 250) gives left 100, top 250. Width and
     * height keep the layout's own size, so a clamped rectangle is shifted rather than shrunk.
     */
    private fun LayoutCoordinates.toRect(): Rect {
        val windowPosition = positionInWindow()
        val parentPosition = parentCoordinates?.positionInWindow()

        val left = parentPosition?.x?.coerceAtLeast(windowPosition.x) ?: windowPosition.x
        val top = parentPosition?.y?.coerceAtLeast(windowPosition.y) ?: windowPosition.y

        return Rect(
            left.toInt(),
            top.toInt(),
            left.toInt() + size.width,
            top.toInt() + size.height,
        )
    }

    private fun updatedMaskedViewAreas(): List<MaskedArea> =
        buildList {
            maskedViews.entries.forEach { (_, view) ->
                occlusionHandler.updateViews(view)
                addAll(nativeMaskingAreasProvider?.getMaskedAreas(view) ?: listOf())
            }
        }

    fun onAddView(
        view: View,
        layoutInfo: LayoutInfo,
    ) {
        // A second view added for the same layout replaces the first.
        maskedViews[layoutInfo] = view
    }

    fun onAttach(layoutInfo: LayoutInfo) {
        if (layoutInfo.isMasked()) {
            maskedLayouts.add(layoutInfo)
        }
    }

    fun onDetach(layoutInfo: LayoutInfo) {
        if (maskedLayouts.contains(layoutInfo)) {
            maskedLayouts.remove(layoutInfo)
        }

        if (maskedViews.keys.contains(layoutInfo)) {
            maskedViews.remove(layoutInfo)
        }
    }

    internal val maskingLayoutProvider =
        object : ComposeMaskingAreasProvider {

            override val maskedAreas: List<MaskedArea> get() =
                maskedLayouts.filter { it.isValid() }
                    .map { MaskedArea(it.coordinates.toRect()) } + updatedMaskedViewAreas()

            override fun initNativeMasking(
                maskingValidator: MaskingValidator,
                configurationHolder: TrackingConfigurationHolder,
            ) {
                nativeMaskingAreasProvider =
                    NativeMaskingAreasProvider(
                        configurationHolder,
                        maskingValidator,
                        occlusionHandler,
                    )
            }
        }
}
