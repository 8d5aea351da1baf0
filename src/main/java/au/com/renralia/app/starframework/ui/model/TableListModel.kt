/*
 * Holds one table list's rows and optional filters; tableListType has no default, so callers must
 * supply it.
 */
package au.com.renralia.app.starframework.ui.model

import java.io.Serializable

data class TableListModel(var list: List<TableListItem> = emptyList()
                          , var filterList: List<TableFilterCellModel>? = null
                          , var tableListType: TableListType) : Serializable
