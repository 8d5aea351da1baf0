/*
 * Serializable cell model with a mutable title, an image string, optional benefits, a target
 * string and an analytics item type.
 */
package au.com.renralia.app.starframework.ui.model

import au.com.renralia.app.starframework.data.api.models.Benefit
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import java.io.Serializable

data class TableCellBookingModel(
    var title: String?,
    val image: String?,
    val benefits: List<Benefit>?,
    val target: String?,
    val type: AnalyticsItemType
) : Serializable
