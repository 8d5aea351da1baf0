/*
 * Radio node that also holds a checked value and an update callback that defaults to doing
 * nothing.
 */
package com.dynatrace.android.internal.api.compose17.model

internal class DTCompoundRadioNode : DTModifierNode() {
    var compoundValue = false
    var onUpdate: () -> Unit = { }
}
