/*
 * Sets one activity's window brightness by editing and reassigning its layout attributes.
 */
package au.com.renralia.app.starframework.utils

import android.app.Activity
import kotlin.jvm.JvmStatic

object BrightnessUtil {

    @JvmStatic
    fun adjustScreenBrightness(activity: Activity, brightness: Float) {
        val layoutParams = activity.window?.attributes
        layoutParams?.screenBrightness = brightness
        // Reassigning makes the window apply the change.
        activity.window?.attributes = layoutParams
    }
}
