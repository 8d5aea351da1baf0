/*
 * Names three system navigation kinds, with fixed integer values from 0 to 2.
 */
package com.dynatrace.android.sessionreplay.model

internal enum class NavigationType(val value: Int) {
    BACK(0),
    HOME(1),
    RECENTS(2),
}
