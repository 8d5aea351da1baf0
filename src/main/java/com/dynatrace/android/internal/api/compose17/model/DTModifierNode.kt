/*
 * Base modifier node with a random id made from a UUID's high 64 bits with the sign bit cleared,
 * so the id is never negative.
 */
package com.dynatrace.android.internal.api.compose17.model

import androidx.compose.ui.Modifier

import java.util.UUID

internal open class DTModifierNode : Modifier.Node() {
    var nodeId: Long = generateID()

    private fun generateID() = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE
}
