/*
 * Tracks compound-button nodes that carry a DTCompoundBaseModifier and reports their value changes
 * to session replay tracking. onAttach registers a CompoundData under the modifier id in a delayed
 * coroutine, onCompoundIdUpdate re-keys it, and onDetach removes it. onCompoundValueChange looks
 * entries up by id and, after the modifier's animation duration, sends the value with a view
 * resolved for that node. Radio modifiers also get an update callback that reports changes unless
 * scrolling is in progress.
 */
package com.dynatrace.android.internal.api.compose17.handler

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose17.model.CompoundData
import com.dynatrace.android.internal.api.compose17.model.DTCompoundBaseModifier
import com.dynatrace.android.internal.api.compose17.model.DTCompoundModifier
import com.dynatrace.android.internal.api.compose17.model.DTCompoundRadioModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class CompoundButtonsHandler(private val scrollStatusProvider: ScrollStatusProvider) : CoroutineHandler() {
    /**
     * Keyed by modifier id. Entries are added only by the delayed attach block, moved by
     * onCompoundIdUpdate and removed on detach.
     */
    private val composableMap: MutableMap<Long, CompoundData> = mutableMapOf()

    fun onAttach(layoutInfo: LayoutInfo) {
        // When no DTCompoundBaseModifier is present, the safe call yields null, and casting null
        // to the non-null type throws; the catch turns that into null, so the node is ignored.
        val modifier = try {
            layoutInfo.getModifierInfo()
                .firstOrNull { it.modifier is DTCompoundBaseModifier }
                ?.modifier as DTCompoundBaseModifier
        } catch (e: Exception) {
            null
        }

        modifier?.let {
            // Registration happens later, so a value change reported before this block runs finds
            // no map entry and is not tracked.
            launchWithDelay {
                val compoundData = CompoundData(modifier, layoutInfo)
                composableMap[modifier.id] = compoundData
                setupRadioButtonEvent(modifier, compoundData, layoutInfo)
            }
        }
    }

    fun onCompoundIdUpdate(previousId: Long, newId: Long) {
        // An unknown previousId leaves the map unchanged; an existing entry under newId is
        // overwritten.
        composableMap[previousId]?.let { compose ->
            composableMap[newId] = compose
            composableMap.remove(previousId)
        }
    }

    fun onCompoundValueChange(modifier: Modifier) {
        // foldIn visits every element of the chain, so each DTCompoundModifier with a registered
        // id triggers its own tracking call.
        modifier.foldIn<Unit>(
            Unit
        ) { _, element ->
            if (element is DTCompoundModifier) {
                val id = element.id
                composableMap[id]?.let { compose ->
                    trackCompoundChange(compose, element)
                }
            }
        }
    }

    fun onDetach(layoutInfo: LayoutInfo) {
        val modifier = try {
            layoutInfo.getModifierInfo()
                .firstOrNull { it.modifier is DTCompoundBaseModifier }
                ?.modifier as DTCompoundBaseModifier
        } catch (e: Exception) {
            null
        }

        // Removes only the entry keyed by the first DTCompoundBaseModifier found on the node.
        modifier?.let { baseModifier ->
            if (composableMap.keys.contains(baseModifier.id)) {
                composableMap.remove(baseModifier.id)
            }
        }
    }

    private fun setupRadioButtonEvent(
        modifier: DTCompoundBaseModifier,
        componsableData: CompoundData,
        layoutInfo: LayoutInfo
    ) {
        if (modifier is DTCompoundRadioModifier) {
            modifier.setOnUpdate {
                // Updates fired during scrolling are dropped, not deferred.
                if (scrollStatusProvider.isScrolling()) {
                    return@setOnUpdate
                }

                val idString = modifier.id.toString()
                val composeViewHolder = InstrumentorComposeApi.getComposeViewHolder()
                // The view is resolved immediately from the layoutInfo captured at attach time; if
                // none is found, nothing is scheduled.
                val view = composeViewHolder
                    ?.let { it.toUIComposeView(layoutInfo, idString) }
                if (view != null) {
                    launchWithDelay(
                        delay = componsableData.modifier.animationDuration.toLong()
                    ) {
                        // modifier.value is read when the delayed block runs, so it reflects the
                        // value after the wait, not at update time.
                        TrackingManager.trackingApi.trackCompoundChange(modifier.value, view)
                    }
                }
            }
        }
    }

    private fun trackCompoundChange(componsableData: CompoundData, modifierElement: DTCompoundModifier) {
        // The delay comes from the registered data's modifier, while the id and value come from
        // the element found in the changed chain.
        val delay = componsableData.modifier.animationDuration
        val idString = modifierElement.id.toString()
        val composeViewHolder = InstrumentorComposeApi.getComposeViewHolder()
        val view = composeViewHolder
            ?.let { it.toUIComposeView(componsableData.layoutInfo, idString) }
        if (view != null) {
            launchWithDelay(
                delay = delay.toLong()
            ) {
                // The value is read inside the delayed block, after animationDuration has passed.
                TrackingManager.trackingApi.trackCompoundChange(modifierElement.value, view)
            }
        }
    }
}
