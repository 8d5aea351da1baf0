/*
 * Contract for clipping a view: a mask path sized to the given dimensions, an optional paint, a
 * shadow path and whether a bitmap is needed.
 */
package au.com.renralia.app.starframework.ui

import android.graphics.Paint
import android.graphics.Path

interface ClipManager {
    fun requiresBitmap(): Boolean
    fun createMask(
        width: Int,
        height: Int,
    ): Path

    fun getPaint(): Paint?
    fun getShadowConvexPath(): Path?
    fun setupClipLayout(width: Int, height: Int)
}
