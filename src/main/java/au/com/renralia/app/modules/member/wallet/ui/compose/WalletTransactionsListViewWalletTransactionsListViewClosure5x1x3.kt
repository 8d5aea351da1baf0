/*
 * Draws one transaction entry of a lazy list as a composable lambda object: an optional divider, a
 * clickable row with description and amount, and sometimes a search-all button below it. The
 * constructor supplies everything it needs. The shared snapshot list and this entry's index decide
 * whether the divider and button appear. A click writes the entry's transactions into the
 * showDialog state, and the button hands off to callable.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.TextUnit

import au.com.renralia.app.R
import au.com.renralia.app.modules.member.wallet.model.TransactionGroupsRecyclerItem
import au.com.renralia.app.modules.member.wallet.model.Transactions
import au.com.renralia.app.starframework.compose.theme.StarButton
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.ui.model.TableListItemType
import au.com.renralia.app.starframework.utils.Callable

/**
 * The list and index are read together, so index must be at least 1, because invoke reads
 * list[index - 1] and index 0 would throw. The entry at index is expected to correspond to item,
 * which supplies the displayed data.
 */
internal class WalletTransactionsListViewWalletTransactionsListViewClosure5x1x3(
    private val list: SnapshotStateList<TransactionGroupsRecyclerItem?>,
    private val index: Int,
    private val isLast: Boolean,
    private val item: TransactionGroupsRecyclerItem,
    private val showDialog: MutableState<Transactions?>,
    private val iconRes: Int,
    private val callable: Callable<Unit>
) : @Composable LazyItemScope.() -> Unit {

    /**
     * The LazyItemScope receiver is accepted but not used. Layout comes only from the Column, the
     * Row and the captured fields.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // A divider separates this row from a preceding transaction row
            val previous = list[index - 1]
            // The safe call means a null preceding entry draws no divider. So does any type other
            // than ITEM, such as a header entry.
            if (previous?.type == TableListItemType.ITEM) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.medium_default_dimen)),
                    color = colorResource(R.color.wallet_transaction_divider)
                )
            }
            // The whole padded row is the click target, not only the text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.medium_large_dimen))
                    .clickable {
                        // Copying to a local lets the null check smart-cast. When transactions is
                        // null, a click leaves showDialog unchanged and does nothing.
                        val transactions = item.transactions
                        if (transactions != null) {
                            showDialog.value = transactions
                        }
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // If transactions or its description is null, Kotlin's nullable toString shows the
                // literal text "null".
                Text(
                    text = item.transactions?.description.toString(),
                    modifier = Modifier
                        .padding(vertical = dimensionResource(R.dimen.wallet_recent_transactions_margin))
                        .padding(end = dimensionResource(R.dimen.wallet_recent_transactions_margin))
                        .weight(1f),
                    style = MaterialTheme.typography.titleMedium.copy(
                        color = colorResource(R.color.star_gunmetal_color),
                        fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption)
                    )
                )
                Text(
                    text = item.transactions?.amountDisplay.toString(),
                    modifier = Modifier
                        .padding(start = dimensionResource(R.dimen.medium_large_dimen))
                        .padding(vertical = dimensionResource(R.dimen.wallet_recent_transactions_margin)),
                    style = MaterialTheme.typography.labelMedium
                )
            }
            // The "search all" button is shown after the second to last entry
            if (isLast && index == list.size - 2) {
                // Both conditions must hold. For example, with list.size 10, only index 8 with
                // isLast true shows the button; index 9 or isLast false does not.
                Box(
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.gold_button_width))
                        .padding(
                            top = dimensionResource(R.dimen.content_spacing),
                            bottom = dimensionResource(R.dimen.large_dimen)
                        )
                        .align(Alignment.CenterHorizontally)
                ) {
                    // The int iconRes is passed as the button colour. Each click calls callable
                    // once with Unit.
                    StarButton(
                        R.string.digital_wallet_main_search_all,
                        color = iconRes,
                        onClickListener = { callable.call(Unit) }
                    )
                }
            }
        }
    }
}
