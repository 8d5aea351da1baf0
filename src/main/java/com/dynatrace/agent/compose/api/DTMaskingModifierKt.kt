package com.dynatrace.agent.compose.api

import androidx.compose.ui.Modifier

/**
 * Masks the sensitive element in Compose Dynatrace agent will report.
 *
 * @return A modified [Modifier] carrying the masking element.
 */
fun Modifier.dtMask(): Modifier {
    // Appends after any earlier modifiers in the chain.
    return  then(DTMaskingModifier())
}
