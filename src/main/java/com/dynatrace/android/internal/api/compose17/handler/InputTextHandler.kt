/*
 * Turns Compose text-field focus and value changes into session replay focus and keystroke
 * tracking calls. Fields are found by walking a modifier chain for a DTInputTextModifier, whose
 * compound node holds the LayoutInfo that onAttach stored there. Two maps keyed by semantics id
 * keep each field's last text and last focus state, and onDetach drops both entries. Tracking
 * needs a compose view holder, and the calls return silently without one.
 */
package com.dynatrace.android.internal.api.compose17.handler

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.text.AnnotatedString
import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.model.ViewHolder
import com.dynatrace.android.internal.api.compose.util.isValid
import com.dynatrace.android.internal.api.compose17.model.DTInputTextModifier
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class InputTextHandler {
    /**
     * Last input seen per semantics id; a keystroke is reported only when new input differs from
     * the entry stored here.
     */
    private var textInputValuesMap: MutableMap<Int, String> = mutableMapOf()
    /**
     * Last reported focus state per semantics id, used to drop repeated events that carry the same
     * state.
     */
    private var focusStateMap:MutableMap<Int, Boolean> = mutableMapOf()

    fun onTextFieldStateFocus(
        coordinates: LayoutCoordinates?,
        annotatedString: AnnotatedString?,
        focused:Boolean) {
        // A null annotated string is tracked as empty text, and this overload reports without
        // checking focusStateMap.
        val text = annotatedString?.text ?: ""
        val viewHolder = InstrumentorComposeApi.getComposeViewHolder() ?: return
        TrackingManager.trackingApi.trackInputFocus(
            text,
            coordinates,
            viewHolder.view,
            viewHolder.window,
            focused)
    }

    fun onTextFieldStateFocus(
        value: CharSequence?,
        modifier: Modifier?,
        focused: Boolean
    ) {
        val viewHolder = InstrumentorComposeApi.getComposeViewHolder() ?: return
        // processed later on the view's message queue
        viewHolder.view.post {
            processTextFieldStateFocus(value, modifier, focused, viewHolder)
        }
    }

    private fun processFocusTracking(
        value: CharSequence?,
        coordinates: LayoutCoordinates?,
        semanticsId: Int,
        focused: Boolean,
        viewHolder: ViewHolder,
    ) {
        // Returns early when the stored state equals the new one, so two focused=true calls for id
        // 7 yield one trackInputFocus; a missing entry always reports.
        focusStateMap[semanticsId]?.takeIf { it == focused }?.let { return }
        focusStateMap[semanticsId] = focused
        TrackingManager.trackingApi.trackInputFocus(
            value?.toString() ?: "",
            coordinates,
            viewHolder.view,
            viewHolder.window,
            focused
        )
    }

    private fun processTextFieldStateFocus(
        value: CharSequence?,
        modifier: Modifier?,
        focused: Boolean,
        viewHolder: ViewHolder
    ) {
        // Each DTInputTextModifier in the chain whose layout is valid is tracked separately; a
        // null modifier does nothing.
        modifier?.foldIn(Unit) { _, element ->
            if (element is DTInputTextModifier) {
                element.compoundNode?.layoutInfo?.also {
                    if (it.isValid()) {
                        processFocusTracking(
                            value,
                            it.coordinates,
                            it.semanticsId,
                            focused,
                            viewHolder
                        )
                    }
                }
            }
        }
    }

    fun onAttach(layoutInfo: LayoutInfo) {
        // Errors from getModifierInfo are swallowed and treated as no matching modifier.
        val modifierNode = runCatching {
            layoutInfo.getModifierInfo().firstOrNull() { it.modifier is DTInputTextModifier }
                ?.modifier
                ?.let { modifier -> modifier as DTInputTextModifier }
        }.getOrNull()
        // Stores the layout where the focus and value callbacks read coordinates and semantics id;
        // without a compound node nothing is stored.
        modifierNode?.compoundNode?.layoutInfo = layoutInfo
    }

    fun onDetach(layoutInfo: LayoutInfo) {
        if (textInputValuesMap.keys.contains(layoutInfo.semanticsId)) {
            textInputValuesMap.remove(layoutInfo.semanticsId)
        }

        if (focusStateMap.keys.contains(layoutInfo.semanticsId)) {
            focusStateMap.remove(layoutInfo.semanticsId)
        }
    }

    fun onTextFieldValueChange(
        input: String,
        modifier: Modifier
    ) {
        val viewHolder = InstrumentorComposeApi.getComposeViewHolder() ?: return
        modifier.foldIn(Unit) { _, element ->
            if (element is DTInputTextModifier) {
                element.compoundNode?.layoutInfo?.also {
                    // The map is updated even for an invalid layout, so a later valid change
                    // compares against this input.
                    val previousValue = textInputValuesMap[it.semanticsId]
                    textInputValuesMap[it.semanticsId] = input

                    // the first recorded value only serves as the baseline
                    if (previousValue != null && previousValue != input && it.isValid()) {
                        TrackingManager.trackingApi.trackInputKeystroke(
                            input,
                            it.coordinates,
                            viewHolder.view,
                            viewHolder.window)
                    }
                }
            }
        }
    }
}
