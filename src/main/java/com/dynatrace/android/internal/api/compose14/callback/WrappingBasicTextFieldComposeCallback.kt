/*
 * Wraps a text field's onValueChange so each new TextFieldValue is first reported along with the
 * field's modifier and then passed unchanged to the original callback.
 */
package com.dynatrace.android.internal.api.compose14.callback

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

import com.dynatrace.android.internal.api.compose14.InstrumentorComposeApi

import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class WrappingBasicTextFieldComposeCallback(private val onValueChange: Function1<TextFieldValue, Unit>, private val modifier: Modifier) :
    Function1<TextFieldValue, Unit> {
    override fun invoke(value: TextFieldValue) {
        InstrumentorComposeApi.onTextFieldValueChange(value, modifier)
        onValueChange.invoke(value)
    }
}
