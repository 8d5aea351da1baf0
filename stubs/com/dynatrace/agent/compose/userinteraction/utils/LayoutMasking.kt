// Stand-in for the agent's Compose user-interaction utilities, which the tree names but lacks: a layout is masked
// when the app marked it with Modifier.dtMask() (the tree's DTMaskingModifier).
package com.dynatrace.agent.compose.userinteraction.utils

import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.agent.compose.api.DTMaskingModifier

internal fun LayoutInfo.isMasked(): Boolean = getModifierInfo().any { it.modifier is DTMaskingModifier }
