/*
 * Tints an image view with one colour, which by default is the session theme's primary colour.
 * Each constructor calls setColor outside edit mode, and callers can call it again later with any
 * colour int to retint the icon.
 */
package au.com.renralia.app.starframework.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.starframework.ui.CustomView
import au.com.renralia.app.starframework.utils.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StarThemedIcon : Hilt_StarThemedIcon, CustomView {
    @Inject
    lateinit var sessionStar: SessionStar;

    constructor(context: Context) : super(context) {
        if (!isInEditMode)  setColor()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode)  setColor()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        if (!isInEditMode) setColor()
    }

    // Tints the icon, defaulting to the session theme's primary colour
    fun setColor(color: Int = sessionStar.theme.primaryColor()) {
        try {
            // valueOf builds a list holding a single colour for every state, so pressed or
            // disabled states show the same tint.
            imageTintList = ColorStateList.valueOf(color);
        } catch (e: Exception) {
            Logger.e("Exception :: $e")
        }
    }
}
