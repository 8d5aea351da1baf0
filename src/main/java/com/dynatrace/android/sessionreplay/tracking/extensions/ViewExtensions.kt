/*
 * View helpers that run a block after layout gives the view a real size, read its on-screen
 * position, and build metadata keyed by its hash code.
 */
package com.dynatrace.android.sessionreplay.tracking.extensions

import android.view.View
import android.view.ViewTreeObserver

import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata

internal fun View.afterMeasured(f: View.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Stays registered across layout passes until both measured sizes are positive, then
            // removes itself so f runs once.
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

internal fun View.getLocation(): IntArray {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return location
}

internal fun View.getMetadata(): ViewMetadata {
    val location = getLocation()
    return ViewMetadata(
        viewId = hashCode().toString(),
        viewWidth = width,
        viewHeight = height,
        positionX = location[0],
        positionY = location[1],
    )
}

internal fun View.hasValidId() = id != View.NO_ID
