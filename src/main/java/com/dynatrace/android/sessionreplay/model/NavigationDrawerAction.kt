/*
 * Names the drawer open and close actions, each with a fixed integer value.
 */
package com.dynatrace.android.sessionreplay.model

internal enum class NavigationDrawerAction(val value: Int) {
    OPEN(0),
    CLOSE(1);

    override fun toString(): String {
        return name
    }
}
