/*
 * Builds replacement `onValueChange` callbacks for text fields, for both the `String` and the
 * `TextFieldValue` form. Each one reports the entered text to `InstrumentorComposeApi` together
 * with the field's modifier, then calls the app's own callback. State-based fields have no value
 * callback, so they get an `InputTransformation` wrapper instead.
 */
package com.dynatrace.android.internal.api.compose17.callback

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi

internal object BasicTextFieldComposeCallbackGenerator {

    @JvmStatic
    fun generateStringCallback(
        onValueChange: Function1<Any, Unit>,
        modifier: Modifier,
    ): Function1<String, Unit> {
        // Reporting happens before the app callback runs, so what is recorded is exactly the value
        // handed to the field.
        return { it: String ->
            InstrumentorComposeApi.onTextFieldValueChange(it, modifier)
            onValueChange(it)
        }
    }

    @JvmStatic
    fun generateTextFieldValueCallback(
        onValueChange: Function1<Any, Unit>,
        modifier: Modifier,
    ): Function1<TextFieldValue, Unit> {
        return { it: TextFieldValue ->
            InstrumentorComposeApi.onTextFieldValueChange(it.text, modifier)
            // Only the `text` of the value is reported, but the whole `TextFieldValue`, including
            // its selection, is forwarded.
            onValueChange(it)
        }
    }

    @JvmStatic
    fun generateTextFieldStateCallback(
        modifier: Modifier,
        inputTransformation: InputTransformation?,
    ): InputTransformation {
        return CustomInputTransformation(modifier, inputTransformation)
    }
}
