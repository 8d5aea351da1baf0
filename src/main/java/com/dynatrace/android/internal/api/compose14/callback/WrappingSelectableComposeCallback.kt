/*
 * Wraps a selectable's semantics callback so that, when it is invoked with a
 * SemanticsConfiguration, the radio modifiers in the chain receive the captured selected value and
 * are reported before the original callback runs.
 */
package com.dynatrace.android.internal.api.compose14.callback

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsConfiguration

import com.dynatrace.android.internal.api.compose14.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose14.model.DTCompoundRadioModifier

import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class WrappingSelectableComposeCallback(
    private val onChange: Function1<SemanticsConfiguration, Unit>,
    private val modifier: Modifier,
    private val selected: Boolean
) : Function1<SemanticsConfiguration, Unit> {

    init {
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundRadioModifier) {
                element.id
            }
        }
    }
    override fun invoke(configuration: SemanticsConfiguration) {
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundRadioModifier) {
                // Unlike the checkbox and toggle wrappers, this stores the captured value as it
                // is, without negating it: selected true stores true.
                element.setCompoundValue(selected)
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }
        onChange.invoke(configuration)
    }
}
