/*
 * Sets this button's background to a drawable resource and tints it with the primary colour from
 * the injected session theme. Each of the three constructors repeats the same steps: set the
 * background resource, cast the resulting drawable to GradientDrawable, and tint it outside edit
 * mode. Any exception in those steps is logged, and the button keeps its untinted background
 * instead of failing to build.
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

/**
 * The constructor bodies read sessionStar, so they rely on injection having already run in the
 * generated superclass constructor.
 */
@AndroidEntryPoint
class StarPrimaryButton : Hilt_StarPrimaryButton, CustomView {
    @Inject
    lateinit var sessionStar: SessionStar;

    constructor(context: Context) : super(context) {
        try {
            setBackgroundResource(R.drawable.button_background_gold)
            // The cast throws ClassCastException if the resource does not yield a
            // GradientDrawable; the catch below logs it and the tint is skipped.
            val drawable = background as GradientDrawable
            // In layout previews the session theme is never read.
            if(!isInEditMode) drawable.setTint(sessionStar.theme.primaryColor())
        } catch (e: Exception) {
            Logger.e("Exception :: $e")
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        try {
            setBackgroundResource(R.drawable.button_background_gold)
            val drawable = background as GradientDrawable
            if(!isInEditMode) drawable.setTint(sessionStar.theme.primaryColor())
        } catch (e: Exception) {
            Logger.e("Exception :: $e")
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
    super(context, attrs, defStyleAttr) {
        try {
            setBackgroundResource(R.drawable.button_background_gold)
            val drawable = background as GradientDrawable
            if(!isInEditMode) drawable.setTint(sessionStar.theme.primaryColor())
        } catch (e: Exception) {
            Logger.e("Exception :: $e")
        }
    }
}
