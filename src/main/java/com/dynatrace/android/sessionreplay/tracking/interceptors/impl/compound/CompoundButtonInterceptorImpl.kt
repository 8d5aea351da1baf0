/*
 * Reports each check-state change of a compound button to trackingHandler, together with a masking
 * flag from maskingValidator, once the button's visual transition has settled. interceptView swaps
 * in a wrapping listener that schedules the tracking step and then passes the event straight on to
 * the app's listener. If the button draws an animated vector drawable, scheduling waits for that
 * animation's end callback. Each change raises the test idling counter, and the posted tracking
 * step lowers it again.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ToggleButton
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.helpers.DynatraceTestIdlingResource
import com.dynatrace.android.sessionreplay.tracking.validator.CompoundValidation

internal class CompoundButtonInterceptorImpl(
    private val maskingValidator: CompoundValidation<View>,
    private val trackingHandler: (view: View, isChecked: Boolean, isMaskingRequired: Boolean) -> Unit
) : CompoundButtonInterceptor {

    /**
     * Delays in milliseconds, counted from the next animation frame: DELAY_BUTTONS for a CheckBox,
     * DELAY_SWITCH for any button that is neither a CheckBox nor a ToggleButton.
     */
    companion object {
        private const val DELAY_SWITCH = 250L
        private const val DELAY_BUTTONS = 150L
    }

    /**
     * A null button throws NullPointerException. The button's current listener is replaced, so the
     * one to keep must be passed as listener.
     */
    override fun interceptView(compoundButton: CompoundButton?, listener: CompoundButton.OnCheckedChangeListener?) {
        DTLogger.tracking("interceptView: CompoundButton ${compoundButton?.id}")
        compoundButton!!.setOnCheckedChangeListener(OnCheckedChangedListener(listener))
    }

    inner class OnCheckedChangedListener(val listener: CompoundButton.OnCheckedChangeListener?) : CompoundButton.OnCheckedChangeListener {

        /**
         * The masking flag is computed here, after the wait, so it reflects the button at tracking
         * time.
         */
        private fun trackCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
            DTLogger.tracking("CompoundButton ${compoundButton.id} ${if (isChecked) "checked" else "unchecked"}")
            trackingHandler(compoundButton, isChecked, maskingValidator.validate(compoundButton))
        }

        /**
         * A CheckBox waits 150 ms after the next frame and a ToggleButton only until the next
         * frame. Any other button, such as a Switch or RadioButton, waits 250 ms.
         */
        private fun trackCheckedChangedPostAnimation(compoundButton: CompoundButton, isChecked: Boolean) {
            when (compoundButton) {
                is CheckBox -> {
                    compoundButton.postOnAnimationDelayed(
                        {
                            trackCheckedChanged(compoundButton, isChecked)
                            DynatraceTestIdlingResource.decrement("CompoundButtonInterceptorImpl: checkBox")
                        },
                        DELAY_BUTTONS
                    )
                }

                is ToggleButton -> compoundButton.postOnAnimation {
                    trackCheckedChanged(compoundButton, isChecked)
                    DynatraceTestIdlingResource.decrement("CompoundButtonInterceptorImpl: ToggleButton")
                }

                else -> {
                    compoundButton.postOnAnimationDelayed(
                        {
                            trackCheckedChanged(compoundButton, isChecked)
                            DynatraceTestIdlingResource.decrement("CompoundButtonInterceptorImpl: else")
                        },
                        DELAY_SWITCH
                    )
                }
            }
        }

        /**
         * The app's listener at the end runs synchronously, so app code sees the change before it
         * is tracked. On the animated path, the decrement happens only after the animation ends
         * and the later post has run.
         */
        override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
            DynatraceTestIdlingResource.increment("CompoundButtonInterceptorImpl: onCheckedChanged")
            compoundButton.getCustomButtonDrawable(compoundButton)?.let {
                compoundButton.registerAnimatedDrawableListener(compoundButton, it, object : AnimationEnd {
                    override fun onAnimationEnd() {
                        trackCheckedChangedPostAnimation(compoundButton, isChecked)
                    }
                })
            } ?: trackCheckedChangedPostAnimation(compoundButton, isChecked)
            listener?.onCheckedChanged(compoundButton, isChecked)
        }
    }
}
