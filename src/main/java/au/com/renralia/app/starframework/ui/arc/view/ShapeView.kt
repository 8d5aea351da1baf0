/*
 * Clips its children to a path from a ClipPathManager and rebuilds that path lazily. Size changes
 * and new creators only raise a flag, and the next dispatchDraw rebuilds the path before drawing.
 */
package au.com.renralia.app.starframework.ui.arc.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import au.com.renralia.app.starframework.ui.ClipPathManager

/**
 * A layout that draws its children clipped to the outline its [ClipPathManager.ClipPathCreator]
 * makes; with no outline it draws them whole.
 */
open class ShapeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val clipManager = ClipPathManager()
    /**
     * Starts true so that the first draw builds the outline.
     */
    private var shapeUpdateRequired = true

    init {
        setWillNotDraw(false)
    }

    fun setClipPathCreator(clipPathCreator: ClipPathManager.ClipPathCreator?) {
        clipManager.setClipPathCreator(clipPathCreator)
        requiresShapeUpdate()
    }

    /**
     * Rebuilds the outline before the next drawing.
     */
    fun requiresShapeUpdate() {
        shapeUpdateRequired = true
        // postInvalidate lets this be called off the main thread, and it forces a draw that
        // consumes the flag.
        postInvalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        shapeUpdateRequired = true
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (shapeUpdateRequired) {
            clipManager.setupClipLayout(width, height)
            shapeUpdateRequired = false
        }
        val path = clipManager.createMask(width, height)
        // An empty path means there is no shape, so the children draw unclipped instead of being
        // clipped away entirely.
        if (path.isEmpty) {
            super.dispatchDraw(canvas)
            return
        }
        // save and restoreToCount keep the clip from affecting any drawing that follows the
        // children.
        val count = canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(count)
    }
}
