/*
 * Wraps one fragment name string, with value-based equality and copy.
 */
package com.dynatrace.android.sessionreplay.tracking.model

data class FragmentMetadata(val name: String)
