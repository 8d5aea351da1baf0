/*
 * Wraps a selectable element's semantics callback: each call writes the captured selected flag
 * onto every DTCompoundRadioModifier in the modifier chain, reports it, then forwards the
 * configuration unchanged.
 */
package com.dynatrace.android.internal.api.compose15.callback

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsConfiguration
import com.dynatrace.android.internal.api.compose15.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose15.model.DTCompoundRadioModifier

internal class WrappingSelectableComposeCallback(
    private val onChange: (SemanticsConfiguration) -> Unit,
    private val modifier: Modifier,
    private val selected: Boolean
) : (SemanticsConfiguration) -> Unit {

    init {
        // Reads the id of each radio modifier; the value itself is not used.
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundRadioModifier) {
                element.id
            }
        }
    }

    override fun invoke(configuration: SemanticsConfiguration) {
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundRadioModifier) {
                // Uses the flag captured at construction; the configuration is not read.
                element.setCompoundValue(selected)
                // Reported once per matching element, and always with the whole chain.
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }

        onChange.invoke(configuration)
    }
}
