/*
 * Wraps a checkbox's no-argument click callback so the resulting checked state is recorded on the
 * modifier chain before the app's own callback runs.
 */
package com.dynatrace.android.internal.api.compose14.callback

import androidx.compose.ui.Modifier

import com.dynatrace.android.internal.api.compose14.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose14.model.DTCompoundModifier

import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class WrappingCheckbox_Function0_ComposeCallback(
    private val onValueChange: Function0<Unit>,
    private val modifier: Modifier,
    private val checked: Boolean
) : Function0<Unit> {
    override fun invoke() {
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundModifier) {
                // checked is the state captured when the wrapper was built, so a click stores its
                // opposite: checked true stores false.
                element.compoundValue = !checked
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }
        onValueChange.invoke()
    }
}
