package com.dynatrace.android.internal.api.compose17.callback

import androidx.compose.ui.Modifier

import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose17.model.DTCompoundRadioModifier

/**
 * The WrappingSelectableComposeCallback is used to intercept the onClick event (used by
 * Modifier.selectable())
 */
class WrappingSelectableComposeCallback(
    private val onChange: Function0<Unit>,
    private val modifier: Modifier,
    private val selected: Boolean,
) : Function0<Unit> {

    init {
        // This fold only reads each id and discards it; the read has a side effect only if the id
        // getter has one.
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundRadioModifier) {
                element.id
            }
        }
    }


    override fun invoke() {
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundRadioModifier) {
                // The inverse of the selection state captured at construction is recorded, as
                // in the other wrappers.
                element.setCompoundValue(!selected)
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }
        // The app's onClick runs after reporting, whether or not a radio modifier was found.
        onChange.invoke()
    }
}
