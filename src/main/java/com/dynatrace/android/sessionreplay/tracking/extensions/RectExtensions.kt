package com.dynatrace.android.sessionreplay.tracking.extensions

import android.graphics.Rect

internal fun Rect.clear() {
    left = 0
    top = 0
    right = 0
}

internal fun Rect.intersectWith(rect: Rect): Rect? {
    val intersectedRect = Rect(this)
    return if(intersectedRect.intersect(rect)) {
        intersectedRect
    } else {
        null
    }
}

/**
 * Returns this rect minus its overlap with compareWith, as up to four pieces; with no overlap the
 * set holds only this rect.
 */
internal fun Rect.crop(compareWith: Rect): Set<Rect> {
    val intersectedRect = intersectWith(compareWith)
    return if (intersectedRect != null) {
        // Divide the original rect into up to 4 parts around its intersection with compareWith:
        // the full-width parts above and below it, and the parts left and right of it.
        //
        // 1) Full-width parts above and below the intersection
        var parts = cropDividedHeight(original = this, intersectedRect)
        // 2) Full-width band at the height of the intersection
        val minimizedRect = Rect(left, intersectedRect.top, right, intersectedRect.bottom)
        // If the band overlaps with the compareWith rect,
        // split off the parts left and right of the intersection.
        if (minimizedRect.intersectWith(compareWith) != null) {
            // 3) part to the left of the intersectedRect
            // 4) part to the right of the intersectedRect
            parts += cropDividedWidth(original = minimizedRect, intersection = intersectedRect)
        }

        parts
    } else {
        // No intersection, just preserve the original rect
        mutableSetOf(this)
    }
}

/**
 * Splits off the full-width strips above and below the intersection; empty strips are dropped.
 */
private fun cropDividedHeight(original: Rect, intersection: Rect): Set<Rect> {
    val chopAmounts = getChopAmountsFrom(
        originalStart = original.top,
        startIntersection = intersection.top,
        sizeIntersection = intersection.height(),
    )
    val startCopOff = chopAmounts.first
    val endChopOff = chopAmounts.second
    return mutableSetOf<Rect>().let {
        val rectPart1 = Rect(
            original.left,
            original.top,
            original.right,
            original.top + startCopOff,
        )
        val rectPart2 = Rect(
            original.left,
            original.top + endChopOff,
            original.right,
            original.bottom,
        )

        if (!rectPart1.isEmpty) {
            it += rectPart1
        }
        if (!rectPart2.isEmpty) {
            it += rectPart2
        }

        it
    }
}

/**
 * Splits off the strips left and right of the intersection within the band; empty strips are
 * dropped.
 */
private fun cropDividedWidth(original: Rect, intersection: Rect): Set<Rect> {
    val chopAmounts = getChopAmountsFrom(
        originalStart = original.left,
        startIntersection = intersection.left,
        sizeIntersection = intersection.width(),
    )
    val startCopOff = chopAmounts.first
    val endChopOff = chopAmounts.second
    return mutableSetOf<Rect>().let {
        val rectPart1 = Rect(
            original.left,
            original.top,
            original.left + startCopOff,
            original.bottom,
        )
        val rectPart2 = Rect(
            original.left + endChopOff,
            original.top,
            original.right,
            original.bottom,
        )

        if (!rectPart1.isEmpty) {
            it += rectPart1
        }
        if (!rectPart2.isEmpty) {
            it += rectPart2
        }

        it
    }
}

/**
 * Crops against each rect separately and joins the pieces, so a piece left by one rect may still
 * overlap another.
 */
internal fun Rect.difference(compareWithRects: Set<Rect>): Set<Rect> {
    if (compareWithRects.isEmpty()) return mutableSetOf(this)
    val cleanParts = mutableSetOf<Rect>()
    compareWithRects.onEach { comparisonRect ->
        val newParts = crop(comparisonRect)
        cleanParts.addAll(newParts)
    }

    // With more than one part, drop the unchanged original rect
    // that was kept for comparison rects it doesn't intersect.
   if (cleanParts.size > 1) {
       cleanParts.remove(this)
    }

    return cleanParts
}

/**
 * Returns offsets from originalStart to where the intersection starts and ends. Example: start 10,
 * intersection at 30 of size 20 gives (20, 40).
 */
private fun getChopAmountsFrom(
    originalStart: Int,
    startIntersection: Int,
    sizeIntersection: Int,
): Pair<Int, Int> {
    val startCopOff: Int
    val endChopOff: Int
    // When the intersection starts before the original, nothing remains before it, and the first
    // value ends up equal to the second.
    if (originalStart > startIntersection) {
        endChopOff = startIntersection + sizeIntersection
        startCopOff = endChopOff - originalStart
    } else {
        startCopOff = startIntersection - originalStart
        endChopOff = startCopOff + sizeIntersection
    }
    return Pair(startCopOff, endChopOff)
}
