/*
 * Builds a preconfigured bubble showcase builder that highlights one target view, with black text,
 * fixed text sizes and clicks on the target disabled. The title, description and icon are added
 * only when their resources resolve. The caller's callable gets true only when the close image is
 * clicked, and every other bubble event is ignored. The builder is returned without being shown,
 * so the caller can still adjust it before use.
 */
package au.com.renralia.app.starframework.utils.showcase

import android.app.Activity
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import au.com.renralia.app.R
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util

object ShowCaseUtil {

    /**
     * A header or body id of 0 means that part is left out, but showCaseImage is passed on
     * unchanged even when it is 0.
     */
    fun getViewShowCaseBuilder(
        activity: Activity,
        view: View,
        @StringRes header: Int = 0,
        @StringRes body: Int = 0,
        @ColorRes backgroundColor: Int = R.color.white,
        @DrawableRes icon: Int = R.drawable.ic_digital_popup_card,
        @DrawableRes showCaseImage: Int = 0,
        highlightMode: BubbleShowCase.HighlightMode = BubbleShowCase.HighlightMode.VIEW_SURFACE,
        property: String? = null,
        callable: Callable<Boolean>
    ): BubbleShowCaseBuilder {
        val builder = BubbleShowCaseBuilder(activity)
            .backgroundColor(Util.getColor(backgroundColor))
            .textColor(Util.getColor(R.color.black))
            .descriptionTextSize(14)
            .titleTextSize(16)
            .targetView(view)
            .disableTargetClick(true)
            .highlightMode(highlightMode)
            .setShowCaseViewImage(showCaseImage)
            // Only closing the showcase is reported back to the caller
            .listener(object : BubbleShowCaseListener {
                override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                }

                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                    callable.call(true)
                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                }

                override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                }
            })

        // If getDrawable returns null for the icon, no image is set and the builder keeps its own
        // default.
        val drawable = ContextCompat.getDrawable(activity, icon)
        if (drawable != null) {
            builder.image(drawable)
        }

        if (header != 0) {
            builder.title(Util.getString(header))
        }

        // A non-null property picks the property-formatted string for the body resource, for
        // example a body with property "x" goes through getPropertyString.
        if (body != 0) {
            val description = when {
                property != null -> Util.getPropertyString(body, property)
                else -> Util.getString(body)
            }
            builder.description(description)
        }

        return builder
    }
}
