/*
 * Drives a home activity's interruption chain from its view model's state flow. Each state that
 * this code handles either moves the chain on or hands the step to the activity: Ready leads to
 * MsgBox and the connection, device and message checks, the feature box states go to
 * onFeatureBoxInterruption, and Reminder goes to the reminder popup handler. The hold flag lives
 * in the companion object, so all activities share it.
 */
package au.com.renralia.app.starframework.utils

import au.com.renralia.app.starframework.StarBaseActivity

/**
 * A home activity that runs the interruptions: it follows its view model's [InterruptionState]
 * and starts the step that each state names.
 */
interface InterruptionProvider {

    /**
     * Shows the feature box of the given state, [InterruptionState.FeatureBoxLimits] or
     * [InterruptionState.FeatureBoxShowcase].
     */
    fun onFeatureBoxInterruption(interruptionState: InterruptionState)

    /**
     * Collects the interruption state of the activity's view model until the calling scope ends.
     * A deep link puts the interruptions on hold: the next Ready then completes the chain at once.
     */
    suspend fun addInterruptionObserver(activity: StarBaseActivity<*, *>) {
        val viewModel = activity.baseViewModel
        viewModel.interruptionState.collect { state ->
            when (state) {
                // The hold is cleared as it is used, so only the first Ready after it is set skips
                // the steps.
                InterruptionState.Ready -> if (interruptionOnHold) {
                    interruptionOnHold = false
                    viewModel.setInterruptionState(InterruptionState.Complete)
                } else {
                    viewModel.setInterruptionState(InterruptionState.MsgBox)
                    viewModel.checkConnectionDeviceAndMessages()
                }
                InterruptionState.FeatureBoxLimits,
                InterruptionState.FeatureBoxShowcase -> onFeatureBoxInterruption(state)
                InterruptionState.Reminder -> activity.reminderPopupHandler()
                else -> {}
            }
        }
    }

    companion object {
        @Volatile
        private var interruptionOnHold = false

        fun setInterruptionOnHold(onHold: Boolean) {
            interruptionOnHold = onHold
        }
    }
}
