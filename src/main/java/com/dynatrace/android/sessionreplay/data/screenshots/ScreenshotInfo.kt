/*
 * Identifies a screenshot by an id string and its byte size.
 */
package com.dynatrace.android.sessionreplay.data.screenshots

data class ScreenshotInfo(
    val id: String,
    val size: Long,
)
