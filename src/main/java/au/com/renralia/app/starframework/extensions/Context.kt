/*
 * Unwraps nested ContextWrappers recursively until reaching an activity, returning it only if it
 * is a StarBaseActivity; any other context ends in null.
 */
package au.com.renralia.app.starframework.extensions

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import au.com.renralia.app.starframework.StarBaseActivity

fun Context.getActivity(): StarBaseActivity<*, *>? = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
} as? StarBaseActivity<*, *>
