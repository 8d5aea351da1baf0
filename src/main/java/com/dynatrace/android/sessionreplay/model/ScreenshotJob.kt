/*
 * Serializable record that links one screenshot to its visit, visitor and time, with a random UUID
 * id unless one is given.
 */
package com.dynatrace.android.sessionreplay.model

import java.io.Serializable
import java.util.Date
import java.util.UUID

data class ScreenshotJob(
    val visitId: String,
    val visitorId: String,
    val screenshotId: String,
    val time: Date,
    val id: String = UUID.randomUUID().toString(),
) : Serializable
