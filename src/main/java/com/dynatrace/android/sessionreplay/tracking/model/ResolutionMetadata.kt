package com.dynatrace.android.sessionreplay.tracking.model

/**
 * Orientation is stored as a raw Int with no range check here.
 */
internal data class ResolutionMetadata(val orientation: Int)
