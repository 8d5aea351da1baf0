/*
 * Reports each selection change in a radio group to trackingHandler, with a masking flag from
 * maskingValidator, after the selected button's visual transition. The wrapping listener set by
 * interceptView schedules the tracking step and then passes the event straight on to the app's
 * listener. Tracking always reports the group itself, not the selected button. Each change raises
 * the test idling counter, and the posted tracking step lowers it again.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound

import android.graphics.drawable.AnimatedVectorDrawable
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.helpers.DynatraceTestIdlingResource
import com.dynatrace.android.sessionreplay.tracking.validator.CompoundValidation

internal class RadioGroupInterceptorImpl(
    private val maskingValidator: CompoundValidation<View>,
    private val trackingHandler: (view: View, isChecked: Boolean, isMaskingRequired: Boolean) -> Unit
) : RadioGroupInterceptor {

    companion object {
        private const val DELAY_RADIO_GROUP = 150L
    }

    override fun interceptView(radioGroup: RadioGroup?, listener: RadioGroup.OnCheckedChangeListener?) {
        DTLogger.tracking("interceptView: RadioGroup ${radioGroup?.id}")
        // A null group throws NullPointerException. The group's current listener is replaced, so
        // the one to keep must be passed as listener.
        radioGroup!!.setOnCheckedChangeListener(OnCheckedChangedListener(listener))
    }

    inner class OnCheckedChangedListener(val listener: RadioGroup.OnCheckedChangeListener?) : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            DynatraceTestIdlingResource.increment("RadioGroupInterceptorImpl: onCheckedChanged")
            // A checkedId of -1 means the selection was cleared, so no button is looked up.
            val radioButton: RadioButton? = (if (checkedId == -1) null else group.findViewById(checkedId))
            val customRadioDrawable: AnimatedVectorDrawable? = radioButton?.getCustomButtonDrawable(radioButton)
            // With an animated drawable, tracking is posted right after the animation ends.
            // Otherwise it runs 150 ms after the next frame, posted on the button, or on the group
            // when the selection was cleared.
            if (customRadioDrawable != null) {
                radioButton.registerAnimatedDrawableListener(radioButton, customRadioDrawable, object : AnimationEnd {
                    override fun onAnimationEnd() {
                        radioButton.post {
                            trackCheckedChanged(group, checkedId)
                            DynatraceTestIdlingResource.decrement("RadioGroupInterceptorImpl: animationEnd")
                        }
                    }
                })
            } else {
                (radioButton ?: group).postOnAnimationDelayed(
                    {
                        trackCheckedChanged(group, checkedId)
                        DynatraceTestIdlingResource.decrement("RadioGroupInterceptorImpl: postOnAnimationDelayed")
                    },
                    DELAY_RADIO_GROUP
                )
            }
            listener?.onCheckedChanged(group, checkedId)
        }

        fun trackCheckedChanged(group: RadioGroup, checkedId: Int) {
            // isChecked is derived from checkedId: for example, 42 reports true and -1 reports
            // false. The masking flag is read from the group when tracking runs.
            val isReset = checkedId == -1
            DTLogger.tracking("RadioGroup with id: ${group.id}${if (isReset) " has state reset" else " has a RadioButton with id: $checkedId selected"}")
            trackingHandler(group, !isReset, maskingValidator.validate(group))
        }
    }
}
