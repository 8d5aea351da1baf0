/*
 * Wraps a checkbox callback that receives the new state, copying that state into tracked modifiers
 * and reporting it before the app's callback runs.
 */
package com.dynatrace.android.internal.api.compose14.callback

import androidx.compose.ui.Modifier

import com.dynatrace.android.internal.api.compose14.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose14.model.DTCompoundModifier

import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class WrappingCheckbox_Function1_ComposeCallback(
    private val onValueChange: Function1<Boolean, Unit>,
    private val modifier: Modifier
) : Function1<Boolean, Unit> {
    override fun invoke(newState: Boolean) {
        // foldIn visits every element of the chain, so each DTCompoundModifier is updated and
        // reported once.
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundModifier) {
                element.compoundValue = newState
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }
        onValueChange.invoke(newState)
    }
}
