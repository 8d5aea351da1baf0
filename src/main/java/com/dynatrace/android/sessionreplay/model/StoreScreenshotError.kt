/*
 * Defines the closed set of failures from storing a screenshot, each a ScreenshotError whose
 * toString text starts with the ScreenshotError prefix.
 */
package com.dynatrace.android.sessionreplay.model

sealed class StoreScreenshotError : ScreenshotError() {
    /**
     * A single shared instance, since it carries no data.
     */
    object PurgeError : StoreScreenshotError() {
        override fun toString(): String = "ScreenshotError.PurgeError"
    }

    data class SaveError(val throwable: Throwable? = null) : StoreScreenshotError() {
        override fun toString(): String = "ScreenshotError.SaveError(throwable=$throwable)"
    }

    /**
     * Keeps the file size involved, and toString prints it, e.g.
     * ScreenshotError.SaveLimitReached(fileSize=2048).
     */
    data class SaveLimitReached(val fileSize: Long) : StoreScreenshotError() {
        override fun toString(): String = "ScreenshotError.SaveLimitReached(fileSize=$fileSize)"
    }

    data class NotEnoughSpaceAfterFreeUp(val fileSize: Long) : StoreScreenshotError() {
        /**
         * The toString label reads NotEnoughSpaceAfterPurge, so log searches must match that text
         * rather than the class name.
         */
        override fun toString(): String = "ScreenshotError.NotEnoughSpaceAfterPurge(fileSize=$fileSize)"
    }
}
