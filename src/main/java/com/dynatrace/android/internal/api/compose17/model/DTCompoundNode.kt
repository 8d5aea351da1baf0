package com.dynatrace.android.internal.api.compose17.model

internal class DTCompoundNode : DTModifierNode()
