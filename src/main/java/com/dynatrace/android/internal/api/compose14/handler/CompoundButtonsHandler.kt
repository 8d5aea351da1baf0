/*
 * Tracks toggle and radio controls for session replay by keeping a map from each control's
 * modifier id to its CompoundData. Attach registers a control in a launched coroutine, id updates
 * rekey the entry, and detach drops it. Value changes arrive through onCompoundValueChange, which
 * walks a modifier chain, or through an update callback installed on radio modifiers; both resolve
 * a view and report the value after the control's animation duration.
 */
package com.dynatrace.android.internal.api.compose14.handler

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutInfo

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose14.model.CompoundData
import com.dynatrace.android.internal.api.compose14.model.DTCompoundBaseModifier
import com.dynatrace.android.internal.api.compose14.model.DTCompoundModifier
import com.dynatrace.android.internal.api.compose14.model.DTCompoundRadioModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class CompoundButtonsHandler(private val scrollStatusProvider: ScrollStatusProvider) : CoroutineHandler() {
    /**
     * Entries exist only between the launched registration and detach, so a change arriving before
     * registration runs finds no entry and is not tracked.
     */
    private val composableMap: MutableMap<Long, CompoundData> = mutableMapOf()

    fun onAttach(layoutInfo: LayoutInfo) {
        var compoundAttached: DTCompoundBaseModifier? = null
        // Only the first DTCompoundBaseModifier on the node counts; when none exists the cast
        // throws and the variable stays null, so the node is ignored.
        try {
            compoundAttached =
                (
                    layoutInfo.getModifierInfo().find { it.modifier is DTCompoundBaseModifier }?.modifier
                        as DTCompoundBaseModifier
                    )
        } catch (_: Exception) {
            // No matching modifier: the cast of null to a non-null type fails
        }
        compoundAttached?.let { data ->
            launchWithDelay {
                val instance = CompoundData(data, layoutInfo)
                composableMap[data.id] = instance
                setupRadioButtonEvent(data, instance, layoutInfo)
            }
        }
    }

    // If there is an id change, update map ID
    fun onCompoundIdUpdate(previousId: Long, newId: Long) {
        // Moves the entry only if the old id is registered; an existing entry under newId is
        // overwritten.
        composableMap[previousId]?.let {
            composableMap[newId] = it
            composableMap.remove(previousId)
        }
    }

    fun onCompoundValueChange(modifier: Modifier) {
        // foldIn visits every element of the chain, so each DTCompoundModifier with a registered
        // id is tracked, not just the first.
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundModifier) {
                val id = element.id
                val modifierData = composableMap[id]
                modifierData?.let {
                    trackCompoundChange(it, element)
                }
            }
        }
    }

    fun onDetach(layoutInfo: LayoutInfo) {
        var compoundDettached: DTCompoundBaseModifier? = null
        try {
            compoundDettached =
                (
                    layoutInfo.getModifierInfo().find { it.modifier is DTCompoundBaseModifier }?.modifier
                        as DTCompoundBaseModifier
                    )
        } catch (_: Exception) {
            // No matching modifier: the cast of null to a non-null type fails
        }
        compoundDettached?.let { data ->
            if (composableMap.keys.contains(data.id)) {
                composableMap.remove(data.id)
            }
        }
    }

    private fun setupRadioButtonEvent(data: DTCompoundBaseModifier, compoundData: CompoundData, layoutInfo: LayoutInfo) {
        if (data is DTCompoundRadioModifier) {
            data.setOnUpdate {
                // Updates reported while a scroll is in progress are dropped.
                if (scrollStatusProvider.isScrolling) return@setOnUpdate

                val radioModifierId = data.id.toString()
                InstrumentorComposeApi.getComposeViewHolder()?.toUIComposeView(layoutInfo, radioModifierId)?.let { uiComposeView ->
                    launchWithDelay(compoundData.modifier.animationDuration.toLong()) {
                        TrackingManager.trackingApi.trackCompoundChange(
                            data.value,
                            uiComposeView
                        )
                    }
                }
            }
        }
    }

    private fun trackCompoundChange(compoundData: CompoundData, compound: DTCompoundModifier) {
        // compound.value is read when the delayed block runs, after the animation duration has
        // passed.
        val waitMillis = compoundData.modifier.animationDuration
        val radioModifierId = compound.id.toString()
        InstrumentorComposeApi.getComposeViewHolder()?.toUIComposeView(compoundData.layoutInfo, radioModifierId)?.let { uiComposeView ->
            launchWithDelay(waitMillis.toLong()) {
                TrackingManager.trackingApi.trackCompoundChange(
                    compound.value,
                    uiComposeView
                )
            }
        }
    }
}
