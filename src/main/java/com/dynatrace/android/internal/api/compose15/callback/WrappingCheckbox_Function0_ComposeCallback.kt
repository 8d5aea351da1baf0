package com.dynatrace.android.internal.api.compose15.callback

import androidx.compose.ui.Modifier
import com.dynatrace.android.internal.api.compose15.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose15.model.DTCompoundModifier

/**
 * This class wraps Checkbox calls where onValueChange has no parameters
 */
internal class WrappingCheckbox_Function0_ComposeCallback(
    private val onValueChange: () -> Unit,
    private val modifier: Modifier,
    private val checked: Boolean
) : () -> Unit {

    override fun invoke() {
        // Store the toggled value on the compound modifier and report the change.
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundModifier) {
                // The callback takes no argument, so the new value is derived as the inverse of
                // the state at composition: checked true records false.
                element.compoundValue = !checked
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }

        // The app handler runs after reporting, once for every call, whether or not a compound
        // modifier was found.
        onValueChange.invoke()
    }
}
