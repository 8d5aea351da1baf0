/*
 * Names the two app lifecycle transitions, each with a fixed integer value.
 */
package com.dynatrace.android.sessionreplay.model

internal enum class LifecycleAction(val value: Int) {
    TO_BACKGROUND(0),
    TO_FOREGROUND(1);

    override fun toString(): String {
        return name
    }
}
