package com.dynatrace.android.internal.api.compose15.callback

import androidx.compose.ui.Modifier
import com.dynatrace.android.internal.api.compose15.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose15.model.DTCompoundModifier

/**
 * This class wraps Checkbox calls where onValueChange has arguments
 */
internal class WrappingCheckbox_Function1_ComposeCallback(
    private val onValueChange: (Boolean) -> Unit,
    private val modifier: Modifier
) : (Boolean) -> Unit {

    override fun invoke(newState: Boolean) {
        // Store the new value on the compound modifier and report the change.
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundModifier) {
                // The value passed in is the new state and is stored unchanged; each compound
                // modifier in the chain triggers its own report.
                element.compoundValue = newState
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }

        // The app handler always runs, even when the modifier chain holds no compound modifier.
        onValueChange.invoke(newState)
    }
}
