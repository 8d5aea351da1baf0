package com.dynatrace.agent.compose.api

import androidx.compose.ui.Modifier

/**
 * Node attached to the modified elements. Dynatrace Agent will walk the tree and look for this Node class to mask them.
 */
internal class DynatraceMaskingNode : Modifier.Node()
