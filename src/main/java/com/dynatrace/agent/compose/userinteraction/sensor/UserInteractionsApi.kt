/*
 * Exposes static entry points that forward layout attach, detach and hit-test events to one
 * TouchUserInteractionHandler shared by this singleton object.
 */
package com.dynatrace.agent.compose.userinteraction.sensor

import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.agent.compose.userinteraction.handler.TouchUserInteractionHandler

object UserInteractionsApi {
    private val touchUserInteractionHandler = TouchUserInteractionHandler()

    @JvmStatic
    fun onAttach(layoutInfo: LayoutInfo) {
        touchUserInteractionHandler.onAttach(layoutInfo)
    }

    @JvmStatic
    fun onDetach(layoutInfo: LayoutInfo) {
        touchUserInteractionHandler.onDetach(layoutInfo)
    }

    /**
     * Passes the hit flag and the nested path lists through unchanged; JvmStatic lets Java callers
     * use these methods without the INSTANCE reference.
     */
    @JvmStatic
    fun onNodeCoordinatorHit(
        layoutInfo: LayoutInfo,
        hasHit: Boolean,
        sequentialPathList: List<List<String>>,
    ) {
        touchUserInteractionHandler.onNodeCoordinatorHit(layoutInfo, hasHit, sequentialPathList)
    }
}
