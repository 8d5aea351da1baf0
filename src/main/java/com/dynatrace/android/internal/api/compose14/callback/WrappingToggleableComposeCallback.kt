/*
 * Wraps a toggleable's click callback, storing the toggled state in tracked compound modifiers and
 * reporting it before the original function runs.
 */
package com.dynatrace.android.internal.api.compose14.callback

import androidx.compose.ui.Modifier

import com.dynatrace.android.internal.api.compose14.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose14.model.DTCompoundModifier

import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class WrappingToggleableComposeCallback(
    private val function: Function0<Unit>,
    private val modifier: Modifier,
    private val toggleValue: Boolean
) : Function0<Unit> {
    override fun invoke() {
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundModifier) {
                // toggleValue is the state before the click, so its negation is the new state:
                // false becomes true.
                element.compoundValue = !toggleValue
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }
        function.invoke()
    }
}
