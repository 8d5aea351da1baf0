/*
 * Holds a wallet transaction reply with date-grouped transactions, paging metadata and status, and
 * flattens the groups into recycler rows: each group's heading, then its transactions, then an
 * optional footer.
 */
package au.com.renralia.app.modules.member.wallet.model

import androidx.compose.runtime.internal.StabilityInferred
import au.com.renralia.app.starframework.ui.model.TableListItemType
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class WalletTransactionResponse(
    val transactionGroups: ArrayList<TransactionGroups>? = ArrayList(),
    val meta: MetaData? = null,
    val statusCode: String? = "",
    val statusMessage: String? = ""
) : Serializable {
    /**
     * currentPage goes only to heading rows. A null transactionGroups list yields just the footer,
     * or an empty list when includeFooter is false.
     */
    fun getRecyclerItems(includeFooter: Boolean = true, currentPage: String = ""): ArrayList<TransactionGroupsRecyclerItem> {
        val recyclerItems = ArrayList<TransactionGroupsRecyclerItem>()

        transactionGroups?.forEach { transactionGroup ->
            recyclerItems.add(TransactionGroupsRecyclerItem(transactionGroup.dateDisplay, null, TableListItemType.HEADING, currentPage))
            // This writes to the stored transactions themselves, so building rows changes the
            // response's data.
            transactionGroup.transactions.forEach { transaction ->
                // Each transaction carries its group's date for display
                transaction.dateDisplay = transactionGroup.dateDisplay
                recyclerItems.add(TransactionGroupsRecyclerItem("", transaction))
            }
        }

        if (includeFooter) {
            recyclerItems.add(TransactionGroupsRecyclerItem("", null, TableListItemType.FOOTER))
        }

        return recyclerItems
    }
}
