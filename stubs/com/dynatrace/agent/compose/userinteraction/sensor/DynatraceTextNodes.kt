// Stand-in for the agent's Compose nodes that the tree's DTFunctionNameModifier and DTBasicTextModifier create but
// the tree lacks: each keeps the text its modifier was made with (a composable's function name, a BasicText's text).
package com.dynatrace.agent.compose.userinteraction.sensor

import androidx.compose.ui.Modifier

internal class DynatraceFunctionNameNode(val text: String) : Modifier.Node()

internal class DynatraceBasicTextNode(val text: String) : Modifier.Node()
