/*
 * Serializable holder for one table row's content; every field is optional and defaults to null,
 * and only tableListType cannot be reassigned.
 */
package au.com.renralia.app.starframework.ui.model

import java.io.Serializable

data class TableCellModel(
    var id: Int? = null,
    var title: String? = null,
    var imageUrl: String? = null,
    var findOutMoreMsg: String? = null,
    var findOutMoreLink: String? = null,
    val tableListType: TableListType? = null,
    var sectionName: String? = null,
    var subCategories: List<String>? = null
) : Serializable
