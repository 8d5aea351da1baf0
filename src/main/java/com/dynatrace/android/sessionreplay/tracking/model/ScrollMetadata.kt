package com.dynatrace.android.sessionreplay.tracking.model

/**
 * Both coordinates are required, with no defaults, unlike KeyboardMetadata.
 */
internal data class ScrollMetadata(val x: Int, val y: Int)
