package com.dynatrace.android.internal.api.compose15.model

import androidx.compose.ui.Modifier
import java.util.UUID

open class DTModifierNode : Modifier.Node() {
    // initialize the node ID and override if needed
    var nodeId: Long = generateID()

    private fun generateID(): Long {
        val uuid = UUID.randomUUID().mostSignificantBits
        // Clearing the sign bit keeps ids non-negative, so they never collide with the -1 used for
        // having no node.
        return uuid and Long.MAX_VALUE
    }
}
