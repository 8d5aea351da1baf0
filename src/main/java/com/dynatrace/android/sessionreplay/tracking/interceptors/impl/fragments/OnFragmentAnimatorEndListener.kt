/*
 * Calls the handler with the weakly held fragment, if it still exists, when the animator ends.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.fragments

import android.animation.Animator
import java.lang.ref.WeakReference

internal class OnFragmentAnimatorEndListener(
    fragment: Any,
    private val handler: (Any) -> Unit
) : Animator.AnimatorListener {
    private val fragmentWeak = WeakReference(fragment)

    override fun onAnimationRepeat(animation: Animator) {
        // empty
    }

    override fun onAnimationEnd(animation: Animator) {
        // Removing itself keeps a restarted animator from reporting the fragment a second time.
        animation.removeListener(this)
        fragmentWeak.get()?.let {
            handler(it)
        }
    }

    /**
     * A canceled animator still reports, since Android follows onAnimationCancel with
     * onAnimationEnd.
     */
    override fun onAnimationCancel(animation: Animator) {
        // empty
    }

    override fun onAnimationStart(animation: Animator) {
        // empty
    }
}
