/*
 * Wraps one custom name string, and equality compares only that name.
 */
package com.dynatrace.android.sessionreplay.tracking.model

data class CustomMetadata(val customName: String)
