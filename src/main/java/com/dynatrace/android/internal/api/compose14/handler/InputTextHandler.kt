/*
 * Records text field focus and keystrokes for session replay. Attach links a node's
 * DTInputTextModifier to its LayoutInfo, which value changes later use to find the field's
 * semantics id and coordinates; the last seen text per semantics id is kept so that only real
 * edits are reported, and detach forgets it.
 */
package com.dynatrace.android.internal.api.compose14.handler

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.util.isValid
import com.dynatrace.android.internal.api.compose14.model.DTInputTextModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class InputTextHandler {
    private var textInputValuesMap: MutableMap<Int, String> = mutableMapOf()

    fun onAttach(layoutInfo: LayoutInfo) {
        // Finds the first DTInputTextModifier; when none exists the cast of null throws, the catch
        // yields null and no assignment happens.
        try {
            (
                layoutInfo.getModifierInfo().find { it.modifier is DTInputTextModifier }?.modifier
                    as DTInputTextModifier
                )
        } catch (_: Exception) {
            // No matching modifier: the cast of null to a non-null type fails
            null
        }?.compoundNode?.layoutInfo = layoutInfo
    }

    fun onDetach(layoutInfo: LayoutInfo) {
        if (textInputValuesMap.keys.contains(layoutInfo.semanticsId)) {
            textInputValuesMap.remove(layoutInfo.semanticsId)
        }
    }

    fun onTextFieldStateFocus(nodeCoordinates: LayoutCoordinates?, annotatedString: AnnotatedString?, focused: Boolean) {
        // A null string is reported as empty text.
        val inputText = annotatedString?.text ?: ""

        // Without a view holder nothing is tracked.
        InstrumentorComposeApi.getComposeViewHolder()
            ?.let {
                TrackingManager.trackingApi.trackInputFocus(inputText, nodeCoordinates, it.view, it.window, focused)
            }
    }

    fun onTextFieldValueChange(input: TextFieldValue, modifier: Modifier) {
        val composeViewHolder = InstrumentorComposeApi.getComposeViewHolder() ?: return
        val newText = input.text
        modifier.foldIn(Unit) { _, element ->
            (element as? DTInputTextModifier)?.let {
                it.compoundNode?.layoutInfo?.let { layoutInfo ->
                    val previous = textInputValuesMap[layoutInfo.semanticsId]
                    textInputValuesMap[layoutInfo.semanticsId] = newText
                    if (previous != null && previous != newText && layoutInfo.isValid()) {
                        TrackingManager.trackingApi.trackInputKeystroke(
                            newText,
                            layoutInfo.coordinates,
                            composeViewHolder.view,
                            composeViewHolder.window
                        )
                    }
                }
            }
        }
    }
}
