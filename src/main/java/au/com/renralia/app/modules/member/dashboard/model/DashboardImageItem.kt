/*
 * Immutable Serializable record of text, link and caption; all three required.
 */
package au.com.renralia.app.modules.member.dashboard.model

import java.io.Serializable

data class DashboardImageItem(
    val text: String,
    val link: String,
    val caption: String
) : Serializable
