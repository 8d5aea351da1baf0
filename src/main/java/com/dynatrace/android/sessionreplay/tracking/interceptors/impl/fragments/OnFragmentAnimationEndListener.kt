/*
 * Calls the handler with the fragment when the animation ends, holding the fragment only weakly,
 * so a collected fragment is skipped.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.fragments

import android.view.animation.Animation
import java.lang.ref.WeakReference

internal class OnFragmentAnimationEndListener(
    fragment: Any,
    private val handler: (Any) -> Unit
) : Animation.AnimationListener {
    private val fragmentWeak = WeakReference(fragment)
    override fun onAnimationEnd(animation: Animation?) {
        // Detaching first keeps a later end of the same animation from reporting again.
        animation?.setAnimationListener(null)
        fragmentWeak.get()?.let {
            handler(it)
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
        // empty
    }

    override fun onAnimationStart(animation: Animation?) {
        // empty
    }
}
