/*
 * Holds an x and y Int pair, compared by value.
 */
package com.dynatrace.android.sessionreplay.tracking.model

data class ScrollMetadata(val x: Int, val y: Int)
