/*
 * Gives a button a transparent background drawable and tints it, and in one case its text as well,
 * with the session theme's primary colour. Each constructor sets and tints the background inside a
 * try that logs any failure, such as a background that is not a GradientDrawable or an unset
 * sessionStar. Only the two-argument constructor, which layout inflation calls with XML
 * attributes, also sets the text colour, and only outside edit mode.
 */
package au.com.renralia.app.starframework.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.starframework.ui.CustomView
import au.com.renralia.app.starframework.utils.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StarSecondaryButton : Hilt_StarSecondaryButton, CustomView {
    @Inject
    lateinit var sessionStar: SessionStar;

    constructor(context: Context) : super(context) {
        try {
            setBackgroundResource(R.drawable.drawable_transparent)
            (background as GradientDrawable).setTint(sessionStar.theme.primaryColor())
        } catch (e: Exception) {
            Logger.e("Exception :: $e")
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        try {
            setBackgroundResource(R.drawable.drawable_transparent)
            (background as GradientDrawable).setTint(sessionStar.theme.primaryColor())
        } catch (e: Exception) {
            Logger.e("Exception :: $e")
        }
        // Sits outside the try, so an exception here reaches the caller instead of being logged.
        if (!isInEditMode) setTextColor(sessionStar.theme.primaryColor());
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
    super(context, attrs, defStyleAttr) {
        try {
            setBackgroundResource(R.drawable.drawable_transparent)
            (background as GradientDrawable).setTint(sessionStar.theme.primaryColor())
        } catch (e: Exception) {
            Logger.e("Exception :: $e")
        }
    }
}
