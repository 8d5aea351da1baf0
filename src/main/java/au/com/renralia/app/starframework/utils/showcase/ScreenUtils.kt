/*
 * Converts sizes to pixels. dpToPx scales by the system display density and rounds, so 16 dp at
 * density 2.75 gives 44 px. Width and height come from the given context's display metrics.
 */
package au.com.renralia.app.starframework.utils.showcase

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Screen sizes and dp to pixel conversion for the showcase bubbles and the views that place themselves on screen.
 */
object ScreenUtils {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
