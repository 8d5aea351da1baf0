/*
 * Adds nothing to DTModifierNode and serves as DTCompoundModifier's node type.
 */
package com.dynatrace.android.internal.api.compose15.model

internal class DTCompoundNode : DTModifierNode()
