package com.dynatrace.android.internal.api.compose14.model

/**
 * Dynatrace Compound Radio Node for selectable components.
 *
 * Extends `DTModifierNode` with the selection state of a compound component and a callback
 * that is invoked when that value is updated.
 */
public class DTCompoundRadioNode : DTModifierNode() {

    /**
     * This value is copied from the previous node on update, so the selection survives node
     * replacement.
     */
    public var compoundValue: Boolean = false

    /**
     * The callback defaults to a no-op. It runs from the modifier's update when the value changed.
     */
    public var onUpdate: () -> Unit = {}
}
