/*
 * Declares a Compose modifier node with no state or behavior of its own.
 */
package com.dynatrace.agent.compose.userinteraction.sensor

import androidx.compose.ui.Modifier

class DynatraceUIANode() : Modifier.Node()
