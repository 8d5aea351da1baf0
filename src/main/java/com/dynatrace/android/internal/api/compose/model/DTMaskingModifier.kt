/*
 * Keeps the older masking modifier name working by delegating straight to dtMask(), so both
 * produce the same modifier.
 */
package com.dynatrace.android.internal.api.compose.model

import androidx.compose.ui.Modifier

import com.dynatrace.agent.compose.api.dtMask

@Deprecated(
    message = "As of version 8.333, use dtMask() instead",
    replaceWith = ReplaceWith("dtMask()"),
    level = DeprecationLevel.WARNING
)
public fun Modifier.dynatraceSessionReplayMasked(): Modifier {
    return dtMask()
}
