/*
 * Keeps a map from compound modifier ids to their modifier and layout info, and turns value
 * changes into compound-change tracking calls. onAttach finds the first DTCompoundBaseModifier in
 * a layout's modifier chain and, inside launchWithDelay, stores it and, for radio modifiers,
 * registers an update callback. Radio changes are tracked through that callback, while other
 * compound changes arrive through onCompoundValueChange, which looks up each DTCompoundModifier by
 * id. onCompoundIdUpdate re-keys an entry so later lookups still match, and onDetach removes it.
 * Both tracking paths skip tracking when no compose view holder or view is available.
 */
package com.dynatrace.android.internal.api.compose15.handler

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutInfo

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose15.model.CompoundData
import com.dynatrace.android.internal.api.compose15.model.DTCompoundBaseModifier
import com.dynatrace.android.internal.api.compose15.model.DTCompoundModifier
import com.dynatrace.android.internal.api.compose15.model.DTCompoundRadioModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class CompoundButtonsHandler(
    private val scrollStatusProvider: ScrollStatusProvider,
) : CoroutineHandler() {

    /**
     * Entries are written only inside the block passed to launchWithDelay in onAttach, are
     * re-keyed by onCompoundIdUpdate and are removed by onDetach.
     */
    private val composableMap: MutableMap<Long, CompoundData> = mutableMapOf()

    /**
     * Radio buttons are tracked through the update callback of their DTCompoundRadioModifier,
     * delayed by the animation duration of the component.
     *
     * Updates received while scrolling are not tracked.
     */
    private fun setupRadioButtonEvent(
        modifier: DTCompoundBaseModifier,
        compoundData: CompoundData,
        layoutInfo: LayoutInfo,
    ) {
        if (modifier is DTCompoundRadioModifier) {
            modifier.setOnUpdate onUpdate@{
                // Scrolling is checked when the update fires, so an update during scrolling is
                // dropped rather than deferred.
                if (scrollStatusProvider.isScrolling()) return@onUpdate
                val composeView = InstrumentorComposeApi.getComposeViewHolder()?.let { viewHolder ->
                    viewHolder.toUIComposeView(layoutInfo, modifier.id.toString())
                }
                composeView?.let {
                    // modifier.value is read inside the launched block, not at the moment the
                    // update fires.
                    launchWithDelay(compoundData.modifier.animationDuration.toLong()) {
                        TrackingManager.trackingApi.trackCompoundChange(
                            modifier.value,
                            composeView,
                        )
                    }
                }
            }
        }
    }

    /**
     * Unlike the radio path, this makes no scrolling check; the view comes from the layout info
     * stored at attach time, and the value comes from the element in the current modifier chain.
     */
    private fun trackCompoundChange(compoundData: CompoundData, modifierElement: DTCompoundModifier) {
        val delay = compoundData.modifier.animationDuration
        val composeView = InstrumentorComposeApi.getComposeViewHolder()?.toUIComposeView(
            compoundData.layoutInfo,
            modifierElement.id.toString(),
        )
        composeView?.let {
            launchWithDelay(delay.toLong()) {
                TrackingManager.trackingApi.trackCompoundChange(
                    modifierElement.value,
                    composeView,
                )
            }
        }
    }

    fun onAttach(layoutInfo: LayoutInfo) {
        // first throws when no element matches; the catch turns that, or any other exception, into
        // null, so layouts without a compound modifier are ignored.
        val modifier: DTCompoundBaseModifier? = try {
            layoutInfo.getModifierInfo().first { it.modifier is DTCompoundBaseModifier }
                .modifier as DTCompoundBaseModifier
        } catch (e: Exception) {
            null
        }
        if (modifier != null) {
            launchWithDelay {
                // The entry is written and then read back, so setupRadioButtonEvent receives the
                // stored CompoundData; attaching again with the same id replaces the entry and
                // calls setOnUpdate again.
                composableMap[modifier.id] = CompoundData(modifier, layoutInfo)
                composableMap[modifier.id]?.let {
                    setupRadioButtonEvent(modifier, it, layoutInfo)
                }
            }
        }
    }

    /**
     * If previousId has no entry, nothing changes; an existing entry under newId is overwritten.
     * Example: {5→A} with previousId 5 and newId 7 becomes {7→A}.
     */
    fun onCompoundIdUpdate(previousId: Long, newId: Long) {
        composableMap[previousId]?.let {
            composableMap[newId] = it
            composableMap.remove(previousId)
        }
    }

    /**
     * Tracks value changes of the non-radio compound components found in the given modifier chain.
     */
    fun onCompoundValueChange(modifier: Modifier) {
        modifier.foldIn(Unit) { _, element ->
            // Only track on Non-Radio element value changes
            // Radio value changes are handled in setupRadioButtonEvent
            if (element is DTCompoundModifier) {
                // Ids are matched against the map keys, so an id that changed without
                // onCompoundIdUpdate finds no entry and nothing is tracked.
                val elementId = element.id
                composableMap[elementId]?.let { compoundData ->
                    trackCompoundChange(compoundData, element)
                }
            }
        }
    }

    fun onDetach(layoutInfo: LayoutInfo) {
        // This uses the same lookup as onAttach, so only the entry of the first compound modifier
        // in the chain is removed.
        val modifier: DTCompoundBaseModifier? = try {
            layoutInfo.getModifierInfo().first { it.modifier is DTCompoundBaseModifier }
                .modifier as DTCompoundBaseModifier
        } catch (e: Exception) {
            null
        }
        if (modifier != null && composableMap.keys.contains(modifier.id)) {
            composableMap.remove(modifier.id)
        }
    }
}
