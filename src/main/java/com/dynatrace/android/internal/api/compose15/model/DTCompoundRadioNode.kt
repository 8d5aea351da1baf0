/*
 * Modifier node holding a checked value and an update callback; these start as false and a no-op.
 */
package com.dynatrace.android.internal.api.compose15.model

internal class DTCompoundRadioNode() : DTModifierNode() {
    var compoundValue: Boolean = false
    var onUpdate: () -> Unit = {}
}
