package com.dynatrace.android.sessionreplay.tracking.screenshot

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import kotlin.math.max
import kotlin.math.min

// Parameter names: origin coordinate, view length, root view length
// Output pair is (origin, size) of the visible area of the view (i.e. within rootLength)
internal fun calculateBoundsInScreen(start: Int, viewLength: Int, rootLength: Int): Pair<Int, Int> {
    // Clips a span to the root. Example: start -20, viewLength 100, rootLength 50 gives width
    // min(80, 50) = 50 and origin 0; start 30 gives min(100, 20) = 20.
    val width =
        if (start >= 0) {
            min(viewLength, rootLength - start)
        } else {
            min(viewLength + start, rootLength)
        }
    val left = max(0, start)
    return Pair(left, width)
}

/**
 * Walks the ContextWrapper chain until an Activity is found; any context that is neither an
 * Activity nor a wrapper ends the search with null.
 */
private fun getActivity(context: Context?): Activity? {
    if (context == null) {
        return null
    } else if (context is ContextWrapper) {
        return if (context is Activity) {
            context
        } else {
            getActivity((context as ContextWrapper).baseContext)
        }
    }

    return null
}

/**
 * Throws rather than returning null, so callers must be ready for views not attached to an
 * Activity.
 */
internal fun View.getWindow(): Window {
    getActivity(context)?.let {
        it.window?.let {
            return it
        }
    }
    throw IllegalArgumentException("Not able to get the window for context: $context")
}
