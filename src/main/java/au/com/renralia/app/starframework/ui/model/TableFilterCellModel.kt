/*
 * Serializable filter option kept in TableListModel.filterList; enabled starts false, and every
 * other field starts null.
 */
package au.com.renralia.app.starframework.ui.model

import java.io.Serializable

data class TableFilterCellModel(
    var id: String? = null,
    var name: String? = null,
    var value: String? = null,
    var weight: Int? = null,
    var count: Int? = null,
    var enabled: Boolean = false
) : Serializable {
}
