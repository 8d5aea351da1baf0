/*
 * Common read-only view of compound modifiers: node id, value, role and animation duration.
 */
package com.dynatrace.android.internal.api.compose17.model

internal interface DTCompoundBaseModifier {
    val id: Long
    val value: Boolean
    val role: Int
    val animationDuration: Int
}
