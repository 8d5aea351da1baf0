/*
 * Pairs a keystroke value string with an input modification id string.
 */
package com.dynatrace.android.sessionreplay.tracking.model

data class KeystrokeMetadata(
    val inputModificationId: String,
    val keystrokeValue: String
)
