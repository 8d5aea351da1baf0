/*
 * Alert view actions, each with a fixed integer code; toString returns the name.
 */
package com.dynatrace.android.sessionreplay.model

internal enum class AlertViewAction(val value: Int) {
    APPEAR(0),
    DISAPPEAR(1);

    override fun toString(): String = name
}
