/*
 * The span keeps the same margin on every line of its paragraph and paints the bullet only on the
 * line where the span begins.
 */
package au.com.renralia.app.starframework.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * A bullet of the given radius, in the text colour, followed by the gap; a radius of 0 leaves only
 * the indent. The bullet is drawn on the first line of its paragraph, centred on that line.
 */
class ImprovedBulletSpan(
    private val bulletRadius: Int,
    private val gapWidth: Int
) : LeadingMarginSpan {

    /**
     * The first line and the wrapped lines get the same indent. For example, radius 5 and gap 10
     * give 20 px.
     */
    override fun getLeadingMargin(first: Boolean): Int = 2 * bulletRadius + gapWidth

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        // The layout calls this for every line, and only the line that starts at the span's own
        // start draws, so wrapped lines stay bare. Text that is not Spanned gets no bullet.
        if (bulletRadius == 0 || (text as? Spanned)?.getSpanStart(this) != start) return
        val style = paint.style
        paint.style = Paint.Style.FILL
        // dir is -1 for right-to-left text, so the centre sits one radius from x on the text's
        // side. The paint is shared with the text, so its style is restored afterwards.
        canvas.drawCircle((x + dir * bulletRadius).toFloat(), (top + bottom) / 2f, bulletRadius.toFloat(), paint)
        paint.style = style
    }
}
