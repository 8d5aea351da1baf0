@file:JvmName("DTUserInteractionsModifierKt")

package com.dynatrace.agent.compose.userinteraction.sensor

import androidx.compose.ui.Modifier

/**
 * Applies a custom Dynatrace ID to the `Modifier`.
 *
 * This modifier adds a custom Dynatrace identifier to the UI layout tree.
 *
 * **Important:** Each instance should have a unique custom value.
 *
 * @param customId A unique identifier for the UI layout node.
 * @return A `Modifier` that applies the custom Dynatrace ID to the UI layout tree.
 */
fun Modifier.dynatraceUserInteractionsId(customId: String): Modifier =
    then(DTUserInteractionsModifier().also { it.customId = customId })

/**
 * Applies a custom Dynatrace name to the `Modifier`.
 */
fun Modifier.dynatraceUserInteractionsName(customName: String): Modifier =
    then(DTUserInteractionsModifier().also { it.customName = customName })
