/*
 * Links a screenshot to its visit under an id that defaults to a random UUID.
 */
package com.dynatrace.android.sessionreplay.model

import java.io.Serializable
import java.util.UUID

data class SessionImage(
    val visitId: String,
    val screenshotId: String,
    val id: String = UUID.randomUUID().toString(),
) : Serializable
