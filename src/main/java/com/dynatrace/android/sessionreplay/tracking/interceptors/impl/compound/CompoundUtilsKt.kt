/*
 * Finds an animated vector drawable on a checkbox, radio button or switch, and attaches a one-shot
 * callback for the end of its animation. Interceptors use these helpers to delay tracking until
 * the button's check animation has finished. getCustomButtonDrawable decides whether a button has
 * such a drawable, and registerAnimatedDrawableListener then hooks its end.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound

import android.annotation.SuppressLint
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.Switch

/**
 * Only a StateListDrawable whose current state drawable is an AnimatedVectorDrawable qualifies. An
 * AnimatedVectorDrawable that is set directly yields null.
 */
private fun getAnimatedVectorDrawableOrNull(drawable: Drawable): AnimatedVectorDrawable? =
    when (drawable) {
        is StateListDrawable -> {
            drawable.current as? AnimatedVectorDrawable
        }

        else -> {
            null
        }
    }

/**
 * The parameter is inspected, not the receiver. CheckBox and RadioButton use buttonDrawable, while
 * Switch uses thumbDrawable. Any other type, or a missing drawable, yields null.
 */
fun CompoundButton.getCustomButtonDrawable(compoundButton: CompoundButton): AnimatedVectorDrawable? =
    if (isAndroid24OrGreater()) {
        when (compoundButton) {
            is CheckBox, is RadioButton -> {
                compoundButton.buttonDrawable?.let { drawable ->
                    getAnimatedVectorDrawableOrNull(drawable)
                }
            }

            is Switch -> {
                compoundButton.thumbDrawable?.let { drawable ->
                    getAnimatedVectorDrawableOrNull(drawable)
                }
            }

            else -> null
        }
    } else {
        null
    }

/**
 * Returns true unconditionally, so both version branches in this file take their first arm.
 */
@SuppressLint("AnnotateVersionCheck")
private fun isAndroid24OrGreater(): Boolean = true

/**
 * Each call adds a new callback, which removes itself from the drawable once its animation
 * ends.
 */
internal fun CompoundButton.registerAnimatedDrawableListener(compoundButton: CompoundButton, drawable: AnimatedVectorDrawable, listener: AnimationEnd) {
    if (isAndroid24OrGreater()) {
        drawable.registerAnimationCallback(object : Animatable2.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                super.onAnimationEnd(drawable)
                (drawable as? AnimatedVectorDrawable)?.unregisterAnimationCallback(this)
                listener.onAnimationEnd()
            }
        })
    }
}
