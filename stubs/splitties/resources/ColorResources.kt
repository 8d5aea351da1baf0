// Stand-in for splitties-resources (not the real library): the one color() extension the app calls.
package splitties.resources

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The colour of [colorRes] in the view's context, with its theme. */
@ColorInt
fun View.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
