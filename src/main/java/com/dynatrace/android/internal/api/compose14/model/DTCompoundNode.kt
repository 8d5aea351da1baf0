package com.dynatrace.android.internal.api.compose14.model

/**
 * Dynatrace Compound Node implementation for Jetpack Compose ModifierNodeElement.
 *
 * Represents a node in the modifier chain that carries the identity of a compound element.
 */
public class DTCompoundNode : DTModifierNode()
