/*
 * One list row; all fields have defaults: type ITEM, empty strings, and null transaction and
 * header data.
 */
package au.com.renralia.app.modules.member.wallet.model

import au.com.renralia.app.starframework.ui.model.TableListItemType

data class TransactionGroupsRecyclerItem (
        val dateDisplay:String = "",
        val transactions:Transactions? = null,
        val type: TableListItemType = TableListItemType.ITEM,
        val currentPage: String = "",
        val headerData: WalletTransactionData? = null)
