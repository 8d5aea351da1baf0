/*
 * Builds a white summary card for one transaction group from the group's optional header data. The
 * card shows labelled rows for type, date range, amount and records found. The card is a
 * composable function object that takes only a lazy-item receiver, and the group is fixed when the
 * object is constructed. If headerData is null, the padded Column is still laid out but contains
 * no rows.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import au.com.renralia.app.R
import au.com.renralia.app.modules.member.wallet.model.TransactionGroupsRecyclerItem

internal class WalletTransactionsListViewWalletTransactionsListViewClosure5x1x2(
    private val group: TransactionGroupsRecyclerItem,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(
        items: LazyItemScope,
    ) {
        // Padding is applied before background, so the white fill sits inside the content_spacing
        // margin and the margin shows whatever is behind it. spacedBy adds small_dimen only
        // between rows, not before the first row or after the last.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = dimensionResource(R.dimen.content_spacing))
                .background(Color.White),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.small_dimen)),
            horizontalAlignment = Alignment.Start
        ) {
            // All four rows sit inside this let block, so they appear together when headerData is
            // present and none appear when it is null.
            group.headerData?.let { transactionData ->
                TransactionHeaderRow(
                    labelRes = R.string.digital_wallet_search_results_type,
                    value = transactionData.filterType
                )

                // dateFrom and dateTo are passed as the range string's two format arguments, in
                // that order.
                TransactionHeaderRow(
                    labelRes = R.string.digital_wallet_search_results_date,
                    value = stringResource(
                        R.string.digital_wallet_search_results_range,
                        transactionData.dateFrom,
                        transactionData.dateTo
                    )
                )

                TransactionHeaderRow(
                    labelRes = R.string.digital_wallet_search_results_amount,
                    value = transactionData.amount
                )

                // The count shown here is whatever recordsFound() returns on the header data.
                TransactionHeaderRow(
                    labelRes = R.string.digital_wallet_search_results_transactions_found,
                    value = transactionData.recordsFound()
                )
            }
        }
    }
}
