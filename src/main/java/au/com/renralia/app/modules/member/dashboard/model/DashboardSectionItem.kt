/*
 * Describes one item within a dashboard section: its id, uuid, weight, title and text.
 */
package au.com.renralia.app.modules.member.dashboard.model

import java.io.Serializable

/**
 * imagesList may be null rather than empty.
 */
data class DashboardSectionItem(val id: Int, val uuid : String,
                                val weight: Int,
                                val title : String,
                                val text : String,
                                val imagesList : List<DashboardImageItem>?): Serializable
