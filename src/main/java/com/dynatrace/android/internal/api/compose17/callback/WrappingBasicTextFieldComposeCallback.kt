/*
 * Wraps a `TextFieldValue` change callback for `BasicTextField`. On each change it reports only
 * the text, with the field's modifier, and then forwards the full value to the wrapped callback.
 */
package com.dynatrace.android.internal.api.compose17.callback

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi

/**
 * The WrappingBasicTextFieldComposeCallback is used to intercept the onValueChange event
 * on BasicTextField
 */
class WrappingBasicTextFieldComposeCallback(
    private val onValueChange: Function1<TextFieldValue, Unit>,
    private val modifier: Modifier,
) : Function1<TextFieldValue, Unit> {

    override fun invoke(value: TextFieldValue) {
        InstrumentorComposeApi.onTextFieldValueChange(value.text, modifier)
        onValueChange.invoke(value)
    }
}
