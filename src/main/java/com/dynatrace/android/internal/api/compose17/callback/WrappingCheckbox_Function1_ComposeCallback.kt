/*
 * Wraps a checkbox `onCheckedChange` callback. Each `DTCompoundModifier` in the modifier chain is
 * given the new checked state and reported to `InstrumentorComposeApi`, and the original callback
 * is then called with the same state.
 */
package com.dynatrace.android.internal.api.compose17.callback

import androidx.compose.ui.Modifier

import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose17.model.DTCompoundModifier

/**
 * The WrappingCheckbox_Function1_ComposeCallback is used to intercept the onCheckedChange event
 */
class WrappingCheckbox_Function1_ComposeCallback(
    private val onValueChange: Function1<Boolean, Unit>,
    private val modifier: Modifier,
) : Function1<Boolean, Unit> {

    override fun invoke(newState: Boolean) {
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundModifier) {
                // Unlike the no-argument wrapper, the callback's argument is stored as is, not
                // inverted. For example, `newState` = true stores true.
                element.compoundValue = newState
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }
        // The app callback gets the unchanged state, and it runs even when the chain has no
        // marker.
        onValueChange.invoke(newState)
    }
}
