/*
 * Serializable toolbar settings; built with no arguments, it shows the back icon and title, hides
 * close, and has an empty URL.
 */
package au.com.renralia.app.starframework.ui

import au.com.renralia.app.modules.login.model.AnalyticsData

import java.io.Serializable

data class ToolbarData (
    val showBackIcon: Boolean? = true,
    val showCloseIcon: Boolean? = false,
    val showToolbarTitle: Boolean? = true,
    val webViewUrl: String? = "",
    val analyticsData: AnalyticsData? = null
) : Serializable
