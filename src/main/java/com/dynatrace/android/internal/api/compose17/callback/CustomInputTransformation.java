/*
 * Wraps an optional Compose input transformation so that each edit to a field's buffer first
 * reports the buffer's text, paired with the stored modifier, to InstrumentorComposeApi and is
 * then handed to the wrapped transformation if one exists.
 */
package com.dynatrace.android.internal.api.compose17.callback;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.ui.Modifier;

import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi;

// Intercepts text field value changes (character by character) and reports them to InstrumentorComposeApi
public class CustomInputTransformation implements InputTransformation {
    private final InputTransformation inputTransformation;
    private final Modifier modifier;

    public CustomInputTransformation(Modifier modifier, InputTransformation inputTransformation){
        this.modifier = modifier;
        this.inputTransformation = inputTransformation;
    }

    @Override
    public KeyboardOptions getKeyboardOptions() {
        // Without a wrapped transformation the Compose default keyboard options apply.
        if (inputTransformation != null) return inputTransformation.getKeyboardOptions();
        return KeyboardOptions.Companion.getDefault();
    }

    @Override
    public void transformInput(TextFieldBuffer textFieldBuffer) {
        // The report runs before the wrapped transformation, so it shows the text as it stood
        // before that transformation's own changes.
        InstrumentorComposeApi.onTextFieldValueChange(textFieldBuffer.asCharSequence().toString(), modifier);
        if (inputTransformation != null) inputTransformation.transformInput(textFieldBuffer);
    }
}
