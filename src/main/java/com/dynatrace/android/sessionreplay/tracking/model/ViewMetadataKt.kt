/*
 * Builds ViewMetadata from Compose layout nodes or coordinates, truncating window positions to
 * whole pixels.
 */
@file:JvmName("ViewMetadataKt")

package com.dynatrace.android.sessionreplay.tracking.model

import android.util.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.IntSize

fun LayoutInfo.toViewMetadata(
    id: String,
    size: Size? = null,
): ViewMetadata? =
    try {
        val positionInWindow = coordinates.positionInWindow()
        val x = positionInWindow.x.toInt()
        val y = positionInWindow.y.toInt()
        // An explicit Size overrides the layout's measured size, so Size(100, 40) gives 100x40.
        val size = size?.let { IntSize(width = it.width, height = it.height) } ?: coordinates.size
        // A zero or negative dimension yields null.
        if (size.width > 0 && size.height > 0) {
            ViewMetadata(id, size.width, size.height, x, y)
        } else {
            null
        }
    } catch (e: Exception) {
        // Any exception while reading the coordinates also yields null.
        null
    }

/**
 * Unlike the LayoutInfo version, this neither catches exceptions nor rejects zero sizes.
 */
fun LayoutCoordinates.toViewMetadata(id: String): ViewMetadata {
    val positionInWindow = positionInWindow()
    return ViewMetadata(
        id,
        size.width,
        size.height,
        positionInWindow.x.toInt(),
        positionInWindow.y.toInt(),
    )
}
