/*
 * Compound button states with integer codes 0 to 2; toString returns the name.
 */
package com.dynatrace.android.sessionreplay.model

internal enum class CompoundButtonAction(val value: Int) {
    UNDEFINED(0),
    OFF(1),
    ON(2);

    override fun toString(): String = name
}
