/*
 * A Coil load target that shows a successfully loaded drawable in the given ImageView as a bitmap;
 * start and error callbacks do nothing.
 */
package au.com.renralia.app.starframework.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmapOrNull
import coil.target.Target

class SetImageDrawableTarget(private val imageView: ImageView) : Target {

    override fun onStart(placeholder: Drawable?) {
    }

    override fun onError(error: Drawable?) {
    }

    override fun onSuccess(result: Drawable) {
        Logger.i("Coil loader success.")
        // toBitmapOrNull returns null for a drawable with no positive intrinsic size, and that
        // null is passed on as is.
        imageView.setImageBitmap(result.toBitmapOrNull())
    }
}
