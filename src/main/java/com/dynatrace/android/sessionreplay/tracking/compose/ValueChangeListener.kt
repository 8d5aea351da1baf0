/*
 * Single-method callback that receives the new value, so it can be a lambda.
 */
package com.dynatrace.android.sessionreplay.tracking.compose

fun interface ValueChangeListener<T> {
    fun onValueChanged(newValue: T)
}
