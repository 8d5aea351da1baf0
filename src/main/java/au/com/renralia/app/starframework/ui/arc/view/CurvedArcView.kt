/*
 * Clips a ShapeView to a shape whose bottom edge bows downward in a quadratic curve, with the
 * curve depth set from XML attributes or at runtime. The init block reads the attributes, then
 * registers a clip-path creator that the base class calls with the view size. Setting arcHeight
 * asks the base class to rebuild the path. Only the bottom position builds a shape; any other
 * position value returns an empty path.
 */
package au.com.renralia.app.starframework.ui.arc.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Path
import android.util.AttributeSet
import au.com.renralia.app.R
import au.com.renralia.app.starframework.ui.ClipPathManager
import au.com.renralia.app.starframework.utils.showcase.ScreenUtils
import kotlin.math.abs

class CurvedArcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeView(context, attrs, defStyleAttr) {
    private var arcHeightPx = 0f
    private var arcPosition: Int = POSITION_BOTTOM

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ArcView, 0, 0)
            // If the attribute is absent, the current value of 0 is kept, which gives a flat
            // bottom edge.
            arcHeightPx = typedArray.getDimensionPixelSize(R.styleable.ArcView_shape_arc_height, arcHeightPx.toInt()).toFloat()
            arcPosition = typedArray.getInteger(R.styleable.ArcView_shape_arc_position, arcPosition)
            typedArray.recycle()
        }

        super.setClipPathCreator(object : ClipPathManager.ClipPathCreator {
            override fun requiresBitmap(): Boolean = false
            override fun createClipPath(width: Int, height: Int): Path {
                val p = Path()
                // Taking the absolute value means a negative height draws the same downward curve
                // as a positive one.
                val arcHeight = abs(arcHeightPx) // Get absolute value

                if (arcPosition == POSITION_BOTTOM) {
                    val startPointY = 0f
                    val endPointY = 0f

                    p.moveTo(0f, startPointY)

                    // line from start to before arc
                    p.lineTo(0f, height.toFloat() - arcHeight)

                    // The control point sits arcHeight below the bottom edge, so the curve's
                    // middle reaches exactly the bottom. For example, with height 200 and
                    // arcHeight 30, the sides end at y=170, the control point is at y=230, and the
                    // curve's midpoint is (170+2×230+170)/4 = 200.
                    p.quadTo(
                        (width / 2).toFloat(),
                        height.toFloat() + arcHeight,
                        width.toFloat(),
                        height.toFloat() - arcHeight
                    )
                    p.lineTo(width.toFloat(), endPointY) // line after arc to end

                    // close the shape back to the start
                    p.close()
                }
                return p
            }
        })
    }

    fun checkPlayerCardCurve(isPlayerCard: Boolean) {
        // Player cards get a flat edge, and all other cards get a 30dp curve.
        arcHeight = if (isPlayerCard) 0f else ScreenUtils.dpToPx(30).toFloat()
    }

    var arcHeight: Float
        get() = arcHeightPx
        set(arcHeight) {
            arcHeightPx = arcHeight
            // This makes the base class regenerate the clip path with the new height.
            requiresShapeUpdate()
        }

    companion object {
        const val POSITION_BOTTOM: Int = 1
    }
}
