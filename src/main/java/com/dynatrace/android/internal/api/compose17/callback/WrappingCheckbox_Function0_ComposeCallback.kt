/*
 * Wraps a no-argument checkbox click callback. The callback is given no new state, so the result
 * is worked out by inverting the `checked` flag captured when the wrapper was built. That result
 * is stored in the modifier's compound marker and reported before the app callback runs.
 */
package com.dynatrace.android.internal.api.compose17.callback

import androidx.compose.ui.Modifier

import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose17.model.DTCompoundModifier

class WrappingCheckbox_Function0_ComposeCallback(
    private val onValueChange: Function0<Unit>,
    private val modifier: Modifier,
    private val checked: Boolean,
) :
    Function0<Unit> {

    override fun invoke() {
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundModifier) {
                // For example, `checked` = false stores true. `foldIn` visits every element, so
                // each `DTCompoundModifier` in the chain is updated and reported separately.
                element.compoundValue = !checked
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }
        // The app callback runs after the recording, whether or not any marker was found.
        onValueChange.invoke()
    }
}
