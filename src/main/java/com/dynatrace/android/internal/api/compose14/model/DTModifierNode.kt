package com.dynatrace.android.internal.api.compose14.model

import androidx.compose.ui.Modifier
import java.util.UUID

/**
 * Base Dynatrace Modifier Node for Jetpack Compose ModifierNodeElement implementations.
 *
 * An open base class that extends [Modifier.Node] and gives each node an identifier.
 *
 * The identifier is a non-negative 64-bit value taken from the most significant bits
 * of a random UUID.
 */
public open class DTModifierNode : Modifier.Node() {

    private fun generateID(): Long {
        val idBuilder = UUID.randomUUID()
        // Masking with Long.MAX_VALUE clears the sign bit, which keeps ids non-negative and
        // distinct from the -1 "no node" value used by the modifiers.
        return idBuilder.mostSignificantBits and Long.MAX_VALUE
    }

    /**
     * The id is random per instance and mutable, so a radio modifier can carry an earlier node's
     * id over to a replacement node.
     */
    public var nodeId: Long = generateID()
}
