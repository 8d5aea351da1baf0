/*
 * Serializable status-bar settings, defaulting to a non-Compose screen with a transparent
 * status-bar color and isLightStatusBars set to true.
 */
package au.com.renralia.app.starframework.ui

import androidx.compose.ui.graphics.Color

import java.io.Serializable

data class ToolbarEntries (
    val isComposeActivity: Boolean = false,
    val statusBarColor: Color = Color.Transparent,
    val isLightStatusBars: Boolean = true

) : Serializable
