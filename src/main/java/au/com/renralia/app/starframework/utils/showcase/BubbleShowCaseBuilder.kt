/*
 * Holds fluent settings for one showcase. Each setter returns the builder, and BubbleShowCase
 * reads the internal fields when it shows. The builder keeps the showcase it last showed, so show
 * replaces any earlier one and finish removes it. Each show reads the settings as they stand at
 * that moment.
 */
package au.com.renralia.app.starframework.utils.showcase

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Collects what a showcase shows; [show] puts it on screen, [finish] takes it away.
 */
class BubbleShowCaseBuilder(val activity: Activity) {
    internal var title: String? = null
    internal var description: String? = null
    internal var image: Drawable? = null
    @DrawableRes
    internal var showCaseImage: Int = 0
    @ColorInt
    internal var backgroundColor: Int? = null
    @ColorInt
    internal var textColor: Int? = null
    internal var titleTextSize: Int? = null
    internal var descriptionTextSize: Int? = null
    internal var targetView: View? = null
    internal var disableTargetClick = false
    internal var highlightMode = BubbleShowCase.HighlightMode.VIEW_SURFACE
    internal var listener: BubbleShowCaseListener? = null
    internal var sequenceListener: SequenceShowCaseListener? = null
    /**
     * The showcase last shown by this builder, which finish and the next show act on.
     */
    private var showCase: BubbleShowCase? = null

    fun title(title: String) = apply { this.title = title }
    fun description(description: String) = apply { this.description = description }
    fun image(image: Drawable) = apply { this.image = image }
    fun setShowCaseViewImage(@DrawableRes image: Int) = apply { showCaseImage = image }
    fun backgroundColor(@ColorInt color: Int) = apply { backgroundColor = color }
    fun textColor(@ColorInt color: Int) = apply { textColor = color }
    fun titleTextSize(sp: Int) = apply { titleTextSize = sp }
    fun descriptionTextSize(sp: Int) = apply { descriptionTextSize = sp }
    fun targetView(view: View) = apply { targetView = view }
    fun disableTargetClick(disable: Boolean) = apply { disableTargetClick = disable }
    fun highlightMode(mode: BubbleShowCase.HighlightMode) = apply { highlightMode = mode }
    fun listener(listener: BubbleShowCaseListener) = apply { this.listener = listener }

    /**
     * Only the sequence sets this, and a later call replaces the earlier listener.
     */
    internal fun sequenceListener(listener: SequenceShowCaseListener) = apply { sequenceListener = listener }

    fun show(): BubbleShowCase = BubbleShowCase(this).also {
        // An earlier showcase from this builder is dismissed before the new one appears, which
        // also notifies its sequence listener.
        showCase?.dismiss()
        showCase = it
        it.show()
    }

    fun finish() {
        // finish notifies no listener, so a sequence goes no further from here.
        showCase?.finish()
        showCase = null
    }
}
