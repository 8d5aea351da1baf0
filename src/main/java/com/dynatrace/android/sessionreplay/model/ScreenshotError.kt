/*
 * Models the two ways a screenshot lookup can fail: an I/O failure that carries its cause, or no
 * screenshot found.
 */
package com.dynatrace.android.sessionreplay.model

sealed class ScreenshotError {
    data class IOError(val throwable: Throwable) : ScreenshotError() {
        /**
         * Overrides the data-class text so the name includes the "ScreenshotError." prefix.
         */
        override fun toString(): String {
            return "ScreenshotError.IOError(throwable=$throwable)"
        }
    }

    object NotFound : ScreenshotError() {
        override fun toString(): String {
            return "ScreenshotError.NotFound"
        }
    }
}
