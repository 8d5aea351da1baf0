/*
 * Callback invoked once an animated button drawable finishes its animation.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound

internal interface AnimationEnd {
    fun onAnimationEnd()
}
