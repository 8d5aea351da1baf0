/*
 * Holds one Path that a ClipPathCreator fills for the current size, and hands out that same object
 * as both the clip mask and the shadow outline.
 */
package au.com.renralia.app.starframework.ui

import android.graphics.Paint
import android.graphics.Path

/**
 * A [ClipManager] whose outline comes from a [ClipPathCreator], rebuilt for each layout size.
 */
class ClipPathManager : ClipManager {

    interface ClipPathCreator {
        fun createClipPath(width: Int, height: Int): Path
        fun requiresBitmap(): Boolean
    }

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var clipPathCreator: ClipPathCreator? = null

    fun setClipPathCreator(clipPathCreator: ClipPathCreator?) {
        this.clipPathCreator = clipPathCreator
    }

    /**
     * False when no creator is set.
     */
    override fun requiresBitmap(): Boolean = clipPathCreator?.requiresBitmap() == true

    /**
     * Ignores its sizes, because the path only changes in setupClipLayout.
     */
    override fun createMask(width: Int, height: Int): Path = path

    override fun getPaint(): Paint = paint

    override fun getShadowConvexPath(): Path = path

    override fun setupClipLayout(width: Int, height: Int) {
        // Reset first, so a missing creator leaves an empty path rather than the previous shape.
        path.reset()
        clipPathCreator?.createClipPath(width, height)?.let { path.set(it) }
    }
}
