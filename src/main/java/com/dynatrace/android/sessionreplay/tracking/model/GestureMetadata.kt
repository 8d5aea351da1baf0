/*
 * Holds a list of CheckpointMetadata entries, and equality compares the list in order.
 */
package com.dynatrace.android.sessionreplay.tracking.model

data class GestureMetadata(val checkpoints: List<CheckpointMetadata>)
