/*
 * Wraps a BasicTextField change callback so that each new TextFieldValue is reported to
 * InstrumentorComposeApi with the field's modifier, then handed to the original callback.
 */
package com.dynatrace.android.internal.api.compose15.callback

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.dynatrace.android.internal.api.compose15.InstrumentorComposeApi

/**
 * This class intercepts BasicTextField calls and tracks changes in input.
 */
internal class WrappingBasicTextFieldComposeCallback(
    private val onValueChange: (TextFieldValue) -> Unit,
    private val modifier: Modifier,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        InstrumentorComposeApi.onTextFieldValueChange(value, modifier)
        // Runs after reporting, and receives the same value.
        onValueChange.invoke(value)
    }
}
