/*
 * Records an input end: id, name, nullable field, duration and final value.
 */
package com.dynatrace.android.sessionreplay.tracking.model

data class InputEndMetadata(
    val inputModificationId: String,
    val name: String,
    val field: String?,
    val duration: Long,
    val value: String
)
