/*
 * Increment and decrement take an optional message and do nothing.
 */
package com.dynatrace.android.sessionreplay.tracking.helpers

/**
 * @hide
 */
object DynatraceTestIdlingResource {

    fun increment(message: String? = null) {
    }

    fun decrement(message: String? = null) {
    }

}
