/*
 * Tracks Compose text fields. onAttach stores the layout info on the compound node of the field's
 * DTInputTextModifier, and onTextFieldValueChange later reads it back to record the last text seen
 * for each semantics id. onDetach drops that stored text, so a field attached again starts without
 * a previous value. Focus changes are forwarded directly, together with the field's label text.
 */
package com.dynatrace.android.internal.api.compose15.handler

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.util.isValid
import com.dynatrace.android.internal.api.compose15.model.DTInputTextModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class InputTextHandler {

    /**
     * Holds the last text seen for each field, keyed by semantics id, including the first value,
     * which is never tracked on its own.
     */
    private var textInputValuesMap: MutableMap<Int, String> = mutableMapOf()

    fun onAttach(layoutInfo: LayoutInfo) {
        val inputTextModifier: DTInputTextModifier? = try {
            layoutInfo.getModifierInfo().first { it.modifier is DTInputTextModifier }
                .modifier as DTInputTextModifier
        } catch (e: Exception) {
            null
        }
        if (inputTextModifier != null) {
            val compoundNode = inputTextModifier.compoundNode
            // Without this assignment, onTextFieldValueChange finds no layout info for the field
            // and records nothing.
            compoundNode?.layoutInfo = layoutInfo
        }
    }

    fun onDetach(layoutInfo: LayoutInfo) {
        val id = layoutInfo.semanticsId
        if (textInputValuesMap.keys.contains(id)) {
            textInputValuesMap.remove(id)
        }
    }

    /**
     * Tracks keystrokes of text fields whose layout info was linked to their DTInputTextModifier in [onAttach].
     *
     * The last value of every text field is recorded. A keystroke is only tracked when a previous value
     * exists and differs from the current one, and the layout info is valid.
     */
    fun onTextFieldValueChange(input: TextFieldValue, modifier: Modifier) {
        // Returning here happens before the map is updated, so values seen without a view holder
        // are not remembered.
        val composeViewHolder = InstrumentorComposeApi.getComposeViewHolder() ?: return
        val inputText = input.text
        modifier.foldIn(Unit) { _, element ->
            if (element is DTInputTextModifier) {
                element.compoundNode?.layoutInfo?.let { layoutInfo ->
                    val prevValue = textInputValuesMap[layoutInfo.semanticsId]
                    // The value is stored before the comparison, so the next change compares
                    // against it even when tracking is skipped. Example: "a" then "ab" stores "a"
                    // without tracking (no previous value), then tracks "ab".
                    textInputValuesMap[layoutInfo.semanticsId] = inputText

                    if (prevValue != null && prevValue != inputText && layoutInfo.isValid()) {
                        TrackingManager.trackingApi.trackInputKeystroke(
                            inputText,
                            layoutInfo.coordinates,
                            composeViewHolder.view,
                            composeViewHolder.window,
                        )
                    }
                }
            }
        }
    }

    fun onTextFieldStateFocus(coordinates: LayoutCoordinates?, annotatedString: AnnotatedString?, focused: Boolean) {
        // A missing label becomes an empty string, and focus is reported even when coordinates is
        // null.
        val label = annotatedString?.text ?: ""
        val composeViewHolder = InstrumentorComposeApi.getComposeViewHolder() ?: return
        TrackingManager.trackingApi.trackInputFocus(
            text = label,
            coordinates = coordinates,
            view = composeViewHolder.view,
            window = composeViewHolder.window,
            focused = focused,
        )
    }
}
