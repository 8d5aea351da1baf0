/*
 * Holds one touch's duration and its whole-number x and y coordinates.
 */
package com.dynatrace.android.sessionreplay.tracking.model

data class TouchMetadata(
    val duration: Long,
    val x: Int,
    val y: Int,
)
