/*
 * Serializable list row holding an optional host and a title; type defaults to ITEM.
 */
package au.com.renralia.app.starframework.ui.model

import au.com.renralia.app.modules.common.account.model.Host
import java.io.Serializable

data class PGEListItem(
    var data: Host? = null,
    var title: String = "",
    var type: TableListItemType = TableListItemType.ITEM
) : Serializable
