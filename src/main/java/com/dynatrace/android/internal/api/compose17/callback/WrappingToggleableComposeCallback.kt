/*
 * Wraps the callback of a `toggleable()` element. Each `DTCompoundModifier` in the modifier chain
 * is given the inverse of the toggle value captured when the wrapper was built and is reported,
 * then the original callback runs.
 */
package com.dynatrace.android.internal.api.compose17.callback

import androidx.compose.ui.Modifier

import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose17.model.DTCompoundModifier

/**
 * The WrappingToggleableComposeCallback is used to intercept the toggleable() event
 */
class WrappingToggleableComposeCallback(
    private val function: Function1<Boolean, Unit>,
    private val modifier: Modifier,
    private val toggleValue: Boolean,
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundModifier) {
                // The recorded value comes from `toggleValue`, not from `p1`. For example,
                // `toggleValue` = true records false, whatever `p1` holds.
                element.compoundValue = !toggleValue
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }
        // The callback's own argument is passed through unchanged.
        function.invoke(p1)
    }
}
