/*
 * Stores each fragment's view and reports it to trackingHandler, with the fragment's simple class
 * name, once the fragment has finished entering. Enter animations and animators get an end
 * listener that calls trackFragment. Nothing is reported unless interceptFragmentView stored the
 * view first. A view with no size yet is retried after a layout pass that measures it.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.fragments

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.dynatrace.android.sessionreplay.tracking.interceptors.FragmentInterceptor
import com.dynatrace.android.sessionreplay.tracking.utils.InterceptionCache

internal class FragmentInterceptorImpl(
    private val trackingHandler: (view: View, name: String) -> Unit
) : FragmentInterceptor<View> {

    /**
     * trackFragment reads only from here, so a fragment whose view was never stored is never
     * reported.
     */
    private val interceptedFragmentViews = InterceptionCache<Any, View>()

    override fun interceptFragmentView(
        fragment: Any,
        view: View
    ) {
        interceptedFragmentViews[fragment] = view
    }

    /**
     * Only enter transitions whose resource type is "anim" load an Animation; every other case,
     * including a throwing load, returns null without tracking.
     */
    override fun interceptOnCreateFragmentAnimation(
        fragment: Any,
        transit: Int,
        enter: Boolean,
        nextAnim: Int,
        context: Context
    ): Animation? = if (nextAnim != 0 && enter && "anim" == context.resources.getResourceTypeName(nextAnim)) {
        try {
            AnimationUtils.loadAnimation(context, nextAnim)?.also { animation ->
                addAnimationListener(animation, fragment)
            }
        } catch (ignore: RuntimeException) {
            null
        }
    } else {
        null
    }

    /**
     * Every enter transition tracks, either when the loaded animator ends or at once when nextAnim
     * is 0 or loading throws or gives null; exit transitions never track.
     */
    override fun interceptOnCreateFragmentAnimator(
        fragment: Any,
        transit: Int,
        enter: Boolean,
        nextAnim: Int,
        context: Context
    ): Animator? = if (nextAnim != 0 && enter) {
        try {
            AnimatorInflater.loadAnimator(context, nextAnim)?.also { animation ->
                addAnimatorListener(animation, fragment)
            }
        } catch (ignore: RuntimeException) {
            null
        } ?: run {
            // no animator could be loaded, so track right away
            trackFragment(fragment)
            null
        }
    } else {
        if (enter) {
            trackFragment(fragment)
        }
        null
    }

    private fun addAnimationListener(
        animation: Animation,
        fragment: Any
    ) = animation.setAnimationListener(OnFragmentAnimationEndListener(fragment, ::trackFragment))

    private fun addAnimatorListener(
        animator: Animator,
        fragment: Any
    ) = animator.addListener(OnFragmentAnimatorEndListener(fragment, ::trackFragment))

    /**
     * Only one deferred retry is allowed, because the retry passes false; a view still zero-sized
     * then is dropped.
     */
    internal fun trackFragment(fragment: Any, withAfterMeasure: Boolean = true) {
        interceptedFragmentViews[fragment]?.apply {
            if (width > 0 && height > 0) {
                trackingHandler(this, fragment.javaClass.simpleName)
            } else if (withAfterMeasure) {
                // retry once the view has been measured
                viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener stays registered through unmeasured passes and is removed
                        // on the first pass where both measured sizes are positive.
                        if (measuredWidth > 0 && measuredHeight > 0) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            trackFragment(fragment, false)
                        }
                    }
                })
            }
        }
    }
}
