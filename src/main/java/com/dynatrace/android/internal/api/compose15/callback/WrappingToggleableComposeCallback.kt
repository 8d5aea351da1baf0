package com.dynatrace.android.internal.api.compose15.callback

import androidx.compose.ui.Modifier
import com.dynatrace.android.internal.api.compose15.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose15.model.DTCompoundModifier

/**
 * This class wraps ToggleableComposeCallback calls where value is a lambda that does not
 * take any arguments.
 */
internal class WrappingToggleableComposeCallback(
    private val function: () -> Unit,
    private val modifier: Modifier,
    private val toggleValue: Boolean
) : () -> Unit {
    override fun invoke() {
        // Store the toggled value on the compound modifier and report the change.
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundModifier) {
                // The wrapped lambda gets no value, so the stored value is the opposite of the one
                // at composition: toggleValue false stores true.
                element.compoundValue = !toggleValue
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }

        function.invoke()
    }
}
