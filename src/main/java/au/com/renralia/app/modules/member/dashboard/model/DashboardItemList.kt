/*
 * Wraps an optional Sections list; defaults to null, which differs from empty.
 */
package au.com.renralia.app.modules.member.dashboard.model

import java.io.Serializable

data class DashboardItemList(
    val sectionsList: List<Sections>? = null
) : Serializable
