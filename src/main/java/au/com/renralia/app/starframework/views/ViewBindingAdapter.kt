/*
 * Adds a "visibility" binding attribute that takes a Boolean and passes it, with the view, to
 * Util.updateViewVisibility.
 */
package au.com.renralia.app.starframework.views

import android.view.View
import androidx.databinding.BindingAdapter
import au.com.renralia.app.starframework.utils.Util

object ViewBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["visibility"])
    fun setVisibility(
        view: View,
        visible: Boolean
    ) {
       Util.updateViewVisibility(visible, view)
    }
}
