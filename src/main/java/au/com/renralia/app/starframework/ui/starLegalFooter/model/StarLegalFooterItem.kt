/*
 * Groups legal items into the three lists chosen by the disclaimer, guest and member sections.
 */
package au.com.renralia.app.starframework.ui.starLegalFooter.model

import java.io.Serializable

data class StarLegalFooterItem(
    var disclaimer: ArrayList<StarLegalItemModel>,
    var guest: ArrayList<StarLegalItemModel>,
    var member: ArrayList<StarLegalItemModel>
) : Serializable
