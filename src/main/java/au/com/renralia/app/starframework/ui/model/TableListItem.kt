/*
 * Pairs an optional TableCellModel with a title and row kind, defaulting to an untitled ITEM row.
 */
package au.com.renralia.app.starframework.ui.model

import java.io.Serializable

data class TableListItem(var data: TableCellModel? = null
                         , var title: String = ""
                         , var type: TableListItemType = TableListItemType.ITEM) : Serializable
