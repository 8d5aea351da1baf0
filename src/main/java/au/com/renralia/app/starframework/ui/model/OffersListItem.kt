/*
 * Serializable list row holding an optional member message and a title; type defaults to ITEM.
 */
package au.com.renralia.app.starframework.ui.model

import au.com.renralia.salesforce.MemberMessage
import java.io.Serializable

data class OffersListItem(
    var data: MemberMessage? = null,
    var title: String = "",
    var type: TableListItemType = TableListItemType.ITEM
) : Serializable
