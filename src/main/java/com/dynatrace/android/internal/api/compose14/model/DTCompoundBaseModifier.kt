package com.dynatrace.android.internal.api.compose14.model

/**
 * Base interface for Dynatrace Compound Modifiers.
 *
 * Defines the properties shared by all Dynatrace compound modifiers: the compound ID,
 * the role, the current value and the animation duration.
 */
public interface DTCompoundBaseModifier {
    /**
     * The id is -1 when the modifier has no node yet.
     */
    public val id: Long
    public val role: Int
    public val value: Boolean
    public val animationDuration: Int
}
