/*
 * Holds four composable lambdas that render WalletDashboardFragmentView under different inputs.
 * They cover a take-a-break status with one EMPTY row, and a NONE status with a single null row.
 * They also cover null status and name with no rows, and an ACTIVE status with heading,
 * transaction and footer rows. Each builds its row list inside remember, then passes it as the
 * list argument.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import au.com.renralia.app.modules.member.wallet.model.TransactionGroupsRecyclerItem
import au.com.renralia.app.modules.member.wallet.model.WalletStatus
import au.com.renralia.app.starframework.ui.model.TableListItemType

object WalletDashboardFragmentViewComposableSingletons {
    /**
     * remember keeps the same state list across recompositions instead of rebuilding it on every
     * pass.
     */
    internal var lambda1: @Composable () -> Unit = {
        val walletStatus =
            WalletStatus(WalletStatus.Status.TAKE_A_BREAK.value, "", "31 Dec 2020")
        val transactionList = remember {
            // A single row typed EMPTY stands for the case with no transactions to show.
            mutableStateListOf<TransactionGroupsRecyclerItem?>(
                TransactionGroupsRecyclerItem(
                    type = TableListItemType.EMPTY
                )
            )
        }
        WalletDashboardFragmentView(
            status = walletStatus,
            propertyName = "$999.00",
            list = transactionList
        )
    }

    /**
     * The list holds one null entry, so it is non-empty yet has no item. The nullable element type
     * is what allows this.
     */
    internal var lambda2: @Composable () -> Unit = {
        val walletStatus =
            WalletStatus(WalletStatus.Status.NONE.value)
        val transactionList = remember {
            mutableStateListOf<TransactionGroupsRecyclerItem?>(null)
        }
        WalletDashboardFragmentView(
            status = walletStatus,
            propertyName = "",
            list = transactionList
        )
    }

    /**
     * Status and propertyName are both null and the list is empty, covering the case with no
     * wallet data at all.
     */
    internal var lambda3: @Composable () -> Unit = {
        val transactionList = remember {
            mutableStateListOf<TransactionGroupsRecyclerItem?>()
        }
        WalletDashboardFragmentView(
            status = null,
            propertyName = null,
            list = transactionList
        )
    }


    /**
     * Rows follow heading, body, footer order. The middle row carries the transactionPreview value
     * and leaves its type to the constructor default.
     */
    internal var lambda4: @Composable () -> Unit = {
        val walletStatus =
            WalletStatus(WalletStatus.Status.ACTIVE.value)
        val transactionList = remember {
            mutableStateListOf<TransactionGroupsRecyclerItem?>(
                TransactionGroupsRecyclerItem(
                    dateDisplay = "1 Jan 2000",
                    type = TableListItemType.HEADING
                ),
                TransactionGroupsRecyclerItem(
                    transactions = transactionPreview
                ),
                TransactionGroupsRecyclerItem(
                    type = TableListItemType.FOOTER
                )
            )
        }
        WalletDashboardFragmentView(
            status = walletStatus,
            propertyName = "$999.00",
            list = transactionList
        )
    }

}
