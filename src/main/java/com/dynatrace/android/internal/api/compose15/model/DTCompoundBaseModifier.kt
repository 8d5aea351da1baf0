/*
 * Read-only view shared by compound modifiers: id, role, checked value and animation duration.
 */
package com.dynatrace.android.internal.api.compose15.model

internal interface DTCompoundBaseModifier {
    val id: Long
    val role: Int
    val value: Boolean
    val animationDuration: Int
}
