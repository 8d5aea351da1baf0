/*
 * Computes, for each top-level child of the activity's content layout, the screen region not
 * covered by children drawn above it, and answers visibility queries from that table. updateViews
 * rebuilds rectMaps from scratch and must run before getViewFrames or getVisibleFrames, which
 * otherwise find no mapped ancestor and fall back to the view's plain global rect. Each query
 * climbs from the view to its nearest ancestor stored in rectMaps and reuses that ancestor's
 * region; getVisibleFrames also crops it to the view's own rect, except for Compose views.
 */
package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.extensions.clear
import com.dynatrace.android.sessionreplay.tracking.utils.identityHashCode
import com.dynatrace.android.sessionreplay.tracking.utils.isComposeView
import com.dynatrace.android.sessionreplay.tracking.utils.isVisible

internal class OcclusionHandler {

    /**
     * Keys are identity hashes of the direct children of the content root's first child, inserted
     * topmost first; the insertion order is what getCroppedVisibleRect relies on.
     */
    private var rectMaps = linkedMapOf<Int, DividedRectangles>()

    /**
     * When there is no mapped view, or intersection gives null, the view's rect is returned whole.
     */
    private fun cropRects(viewOrParent: View?, viewRect: Rect): DividedRectangles {
        val rects = DividedRectangles(mutableSetOf(viewRect))
        val cropped =
            viewOrParent?.let { rectMaps[it.identityHashCode] }?.intersection(viewRect)
        return if (cropped != null) {
            cropped
        } else {
            rects
        }
    }

    /**
     * Folds difference over every stored region in insertion order, so a child loses only the area
     * of the children stored before it, which are the ones drawn above it.
     */
    private fun getCroppedVisibleRect(view: View): DividedRectangles {
        val viewRect = getDrawableRect(view)
        var rects = DividedRectangles(mutableSetOf(viewRect))
        if (rectMaps.values.isEmpty()) return rects
        rectMaps.forEach { rects = rects.difference(it.value) }
        return rects
    }

    /**
     * A ViewGroup without a background draws nothing itself, so its area is the union of its
     * children's areas. Rect.union skips empty rects and yields a bounding box: children at
     * (0,0,100,50) and (0,80,100,200) give (0,0,100,200), gap included.
     */
    private fun getDrawableRect(view: View): Rect {
        if (!view.isVisible()) return Rect()

        val rect = Rect()
        if (view.background == null && view is ViewGroup) {
            for (i in view.childCount - 1 downTo 0) {
                val child = view.getChildAt(i)
                rect.union(getDrawableRect(child))
            }
        } else {
            // A view with no on-screen part contributes an empty rect.
            if (!view.getGlobalVisibleRect(rect)) {
                rect.clear()
            }
        }
        return rect
    }

    /**
     * Recurses up the parent chain until a view is a key of rectMaps, and returns null once the
     * parent is no longer a View without any match.
     */
    private fun getMappedParent(view: View): View? {
        var res: View? = view
        if (!rectMaps.containsKey(view.identityHashCode)) {
            res = (view.parent as? View)?.let { getMappedParent(it) }
        }
        return res
    }

    /**
     * The first value is the mapped ancestor's stored region, not intersected with the view; the
     * second is the view's global visible rect.
     */
    fun getViewFrames(view: View): Pair<DividedRectangles, Rect> {
        val rect = Rect()
        val visible = view.getGlobalVisibleRect(rect)
        // Off-screen views skip the ancestor lookup.
        if (!visible) {
            val drs = DividedRectangles(mutableSetOf(rect))
            return drs to rect
        }
        val mappedParent = getMappedParent(view)

        val pair = mappedParent?.let { rectMaps[it.identityHashCode] ?: DividedRectangles(rect) } ?: DividedRectangles(rect)
        return pair to rect
    }

    fun getVisibleFrames(view: View): DividedRectangles {
        val rect = Rect()
        val visible = view.getGlobalVisibleRect(rect)
        val isComposeView = view.isComposeView
        // Compose views always get their full visible rect, so occlusion is not applied to them.
        return if (visible && !isComposeView) {
            val mappedParent = getMappedParent(view)
            mappedParent?.let { cropRects(it, rect) } ?: DividedRectangles(rect)
        } else {
            if (isComposeView) {
                DTLogger.db("OcclusionHandler.getVisibleFrames: ComposeView detected area ${rect}")
            }
            DividedRectangles(mutableSetOf(rect))
        }
    }

    fun updateViews(view: View) {
        // Clearing first means an early return below leaves an empty map rather than entries from
        // the previous layout.
        rectMaps.clear()
        val contentView = view.findViewById<View>(android.R.id.content)
        val contentGroup = if (contentView is ViewGroup) {
            contentView
        } else {
            return
        }
        if (contentGroup.childCount == 0) return
        val firstChild = contentGroup.getChildAt(0)
        if (firstChild is ViewGroup) {
            // Topmost children first, so each one is cropped by the ones drawn above it
            for (i in firstChild.childCount - 1 downTo 0) {
                val childView = firstChild.getChildAt(i)
                val croppedVisibleRect = getCroppedVisibleRect(childView)
                rectMaps[childView.identityHashCode] = croppedVisibleRect
            }
        }
        Log.d("Occlusion", "updateViews finished")
    }
}
