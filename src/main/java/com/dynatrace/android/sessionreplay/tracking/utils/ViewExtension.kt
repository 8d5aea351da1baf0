/*
 * Stateless View helpers for walking and classifying the hierarchy; each can be called on its own.
 */
package com.dynatrace.android.sessionreplay.tracking.utils

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import java.util.LinkedList

internal fun View.findComposeViews(): List<View> {
    val foundComposeViews = mutableListOf<View>()
    val queue = LinkedList<View>()
    queue.add(this)
    while (queue.isNotEmpty()) {
        val child = queue.remove()
        // Matching by simple class name misses ComposeView subclasses and matches unrelated
        // classes with that name.
        if (child.javaClass.simpleName == "ComposeView") {
            foundComposeViews.add(child)
        }
        if (child is ViewGroup) {
            for (i in 0 until child.childCount) {
                queue.add(child.getChildAt(i))
            }
        }
    }
    return foundComposeViews
}

internal fun View.findDecorView(): View {
    val parent = this.parent
    // Returns the direct child of a view named DecorView, or the topmost View when no ancestor has
    // that name.
    return if (parent is View && parent.javaClass.simpleName != "DecorView") {
        parent.findDecorView()
    } else {
        this
    }
}

internal val View.identityHashCode: Int
    get() = System.identityHashCode(this)

internal val View.isComposeView: Boolean
    get() =
        try {
            (this is ComposeView)
        } catch (_: Throwable) {
            false
        }

internal fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE && this.alpha > 0
}
