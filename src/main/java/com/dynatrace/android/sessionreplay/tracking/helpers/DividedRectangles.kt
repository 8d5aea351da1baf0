/*
 * Models a region as a set of rectangles, with subtraction and clipping that each return a new
 * instance.
 */
package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Rect

import com.dynatrace.android.sessionreplay.tracking.extensions.difference
import com.dynatrace.android.sessionreplay.tracking.extensions.intersectWith

internal data class DividedRectangles(val rectangles: MutableSet<Rect> = mutableSetOf()) {
    constructor(rect: Rect) : this(
        mutableSetOf(rect)
    )

    /**
     * Each own rectangle goes through Rect.difference against all of with's rectangles, and every
     * resulting piece is merged into one set.
     */
    fun difference(with: DividedRectangles): DividedRectangles {
        val differences = mutableSetOf<Rect>()
        rectangles.forEach {
            differences.addAll(it.difference(with.rectangles))
        }
        return DividedRectangles(differences)
    }

    /**
     * Rectangles that don't overlap rect are dropped.
     */
    fun intersection(rect: Rect): DividedRectangles {
        val intersections = mutableSetOf<Rect>()
        rectangles.onEach {
            val intersection = it.intersectWith(rect)
            if(intersection != null){
                intersections += intersection
            }
        }
        return DividedRectangles(intersections)
    }

    /**
     * True when every rectangle has no width or no height; an empty set also counts as empty.
     */
    fun isEmpty(): Boolean {
        return rectangles.all {
            it.left >= it.right || it.top >= it.bottom
        }
    }
}
