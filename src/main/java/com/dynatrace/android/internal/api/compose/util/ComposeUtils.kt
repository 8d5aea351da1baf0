/*
 * Helpers for reading Compose layout nodes: find a modifier by its runtime type, check that a node
 * is attached, placed and sized, and turn a ViewHolder layout into a UIComposeView. They return
 * null or false instead of throwing when a node cannot be read.
 */
package com.dynatrace.android.internal.api.compose.util

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutInfo

import com.dynatrace.android.internal.api.compose.model.ViewHolder
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.toViewMetadata

/**
 * reified is required so the is T check can run against the real type at runtime.
 */
internal inline fun <reified T> LayoutInfo.getModifierOrNull(): T? {
    return try {
        // Returns the first modifier that is an instance of T at runtime.
        @Suppress("UNCHECKED_CAST")
        getModifierInfo().firstOrNull { it.modifier is T }?.modifier as T
    } catch (e: Exception) {
        // Any failure while reading the modifiers is treated as no match.
        null
    }
}

/**
 * Both sides must be positive, so a 0x40 node counts as having no size.
 */
private fun LayoutCoordinates.hasSize() = size.width > 0 && size.height > 0

internal fun LayoutInfo.isValid(): Boolean {
    return isAttached && isPlaced && coordinates.isAttached && coordinates.hasSize()
}

/**
 * By default it converts the root layout and uses its semanticsId as text as the id, and it
 * returns null whenever toViewMetadata yields no metadata.
 */
internal fun ViewHolder.toUIComposeView(
    layoutInfo: LayoutInfo = rootLayout,
    viewId: String = layoutInfo.semanticsId.toString(),
): UIComposeView? {
    return layoutInfo.toViewMetadata(viewId)?.let {
        UIComposeView(
            viewMetadata = it,
            view = view,
            window = window,
        )
    }
}
