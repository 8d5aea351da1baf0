/*
 * Wraps a single Int orientation value, with value-based equality and copy.
 */
package com.dynatrace.android.sessionreplay.tracking.model

data class ResolutionMetadata(val orientation: Int)
