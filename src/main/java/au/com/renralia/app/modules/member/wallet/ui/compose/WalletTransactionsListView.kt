/*
 * Renders a wallet's transaction history as a Compose lazy list and shows a details dialog for one
 * transaction at a time. Each entry in the shared snapshot list is drawn according to its
 * TableListItemType: a summary header, sticky date headings, transaction rows and a bottom footer
 * spacer. A remembered showDialog state holds the transaction being shown, and clearing it on
 * dismiss hides the dialog again. When the list is scrolled to its end and not loading, the
 * loadMore callback is invoked to fetch the next page. Two previews build sample data and feed it
 * through the same composables.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.ui.StarDialogFrame
import au.com.renralia.app.modules.common.ui.footerArrangement
import au.com.renralia.app.modules.common.ui.id
import au.com.renralia.app.modules.member.wallet.model.MetaData
import au.com.renralia.app.modules.member.wallet.model.TransactionGroupsRecyclerItem
import au.com.renralia.app.modules.member.wallet.model.Transactions
import au.com.renralia.app.modules.member.wallet.model.WalletSearchAmountRange
import au.com.renralia.app.modules.member.wallet.model.WalletTransactionData
import au.com.renralia.app.modules.member.wallet.model.WalletTransactionRequest
import au.com.renralia.app.modules.member.wallet.model.WalletTransactionResponse
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.compose.theme.fromDimensionResource
import au.com.renralia.app.starframework.ui.model.TableListItemType
import au.com.renralia.app.starframework.utils.Callable
import org.jetbrains.annotations.VisibleForTesting

/**
 * Sample transaction shared by both previews; the dollar sign is escaped so Kotlin does not read
 * it as a string template.
 */
internal val transactionPreview = Transactions(
    propertyDisplay = "Transfer from DigiPay to Gaming Machine ID 123",
    amountDisplay = "+\$160.00",
    amountDisplayUnformatted = 160.00,
    description = "The Star Sydney",
    executionDateRaw = "2023-10-05T03:29:55Z",
    typeEsb = "CWA Deposit from External- Complete",
    timeDisplay = "02:29 PM Sydney time",
    transactionId = "4000002743446722",
    dateDisplay = "2 Feb 2022"
)

/**
 * Builds a list of 30 entries (1 summary header, 4 headings each followed by 6 rows, 1 footer) to
 * exercise every item type. It defaults to isLoading = true, so the end-of-list paging branch
 * never fires in the preview.
 */
@Composable
@VisibleForTesting
@Preview(heightDp = 400)
fun WalletTransactionsListViewPreview(
    isLoading: Boolean = true
) {
    // (0..5) is inclusive, giving six rows that all point at the same sample transaction.
    val listPreview = (0..5).map { TransactionGroupsRecyclerItem(transactions = transactionPreview) }
    // remember keeps the same SnapshotStateList across recompositions; without it the preview
    // would rebuild the list on each pass.
    val items = remember {
        mutableStateListOf<TransactionGroupsRecyclerItem?>(
            TransactionGroupsRecyclerItem(
                type = TableListItemType.TRANSACTION_HEADER,
                headerData = WalletTransactionData(
                    filterType = "All",
                    dateFrom = "26 Nov 2021",
                    dateTo = "26 May 2021",
                    amount = "\$20 - \$50",
                    amountRange = WalletSearchAmountRange.RANGE_20_50,
                    request = WalletTransactionRequest("", "", "", "", "", 1, 1, 1, 1),
                    response = WalletTransactionResponse(meta = MetaData("5", "", ""))
                )
            ),
            TransactionGroupsRecyclerItem(dateDisplay = "1 Jan 2000", type = TableListItemType.HEADING),
            *listPreview.toTypedArray(),
            TransactionGroupsRecyclerItem(
                dateDisplay = "2 Jan 2000",
                type = TableListItemType.HEADING
            ),
            *listPreview.toTypedArray(),
            TransactionGroupsRecyclerItem(
                dateDisplay = "2 Jan 2000",
                type = TableListItemType.HEADING
            ),
            *listPreview.toTypedArray(),
            TransactionGroupsRecyclerItem(
                dateDisplay = "3 Jan 2000",
                type = TableListItemType.HEADING
            ),
            *listPreview.toTypedArray(),
            TransactionGroupsRecyclerItem(type = TableListItemType.FOOTER)
        )
    }
    StarAppTheme {
        WalletTransactionsListView(list = items, isLoading = isLoading)
    }
}

@Composable
@VisibleForTesting
@Preview
fun TransactionDetailsDialogPreview() {
    StarAppTheme {
        TransactionDetailsDialog(
            data = transactionPreview
        )
    }
}

/**
 * Shows title, amount, description, then date, time and reference rows, with a tap target that
 * opens the system share sheet. A null dateDisplay is shown as an empty string, both in its row
 * and in the shared text.
 */
@Composable
internal fun TransactionDetailsDialog(
    data: Transactions,
    onDismiss: Callable<Boolean> = Callable {},
) {
    // The context is captured during composition because the click lambda below cannot read
    // composition locals itself.
    val context = LocalContext.current
    StarDialogFrame(onClose = onDismiss) {
        Column(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.content_spacing_medium)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = data.propertyDisplay,
                style = MaterialTheme.typography.titleMedium,
                fontSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.dialog_title),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
            Text(
                text = data.amountDisplay,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(id = R.dimen.content_spacing_extra_large)),
                style = MaterialTheme.typography.displayMedium.copy(
                    fontSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.dialog_title),
                    textAlign = TextAlign.Center,
                )
            )
            Text(
                text = stringResource(R.string.digital_wallet_transaction_title),
                style = MaterialTheme.typography.labelMedium,
                modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.content_spacing_tiny)),
            )
            Text(
                text = data.description,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.content_spacing)),
            )
            TransactionDetailsDialogRow(
                R.string.digital_wallet_transaction_date,
                data.dateDisplay ?: ""
            )
            TransactionDetailsDialogRow(
                R.string.digital_wallet_transaction_time,
                data.timeDisplay
            )
            TransactionDetailsDialogRow(
                R.string.digital_wallet_transaction_ref_num,
                data.transactionId
            )
            HorizontalDivider(color = colorResource(R.color.wallet_transaction_divider))
            // stringResource is a composable call, so the share strings are resolved here rather
            // than inside the clickable lambda. The arguments are passed in the order name,
            // amount, reference, description, date, time, and the placeholders in the resource
            // must follow that order.
            val shareTitle = stringResource(R.string.digital_wallet_transaction_share_title)
            val shareText = stringResource(
                R.string.digital_wallet_transaction_share_text,
                data.propertyDisplay,
                data.amountDisplay,
                data.transactionId,
                data.description,
                data.dateDisplay ?: "",
                data.timeDisplay
            )
            // Top padding is applied and then padding on all sides, so the space above is twice
            // content_spacing. Because both paddings come before clickable, the tap area covers
            // only the icon and label, not the padding.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = dimensionResource(id = R.dimen.content_spacing))
                    .padding(dimensionResource(id = R.dimen.content_spacing))
                    .clickable {
                        val share = Intent()
                        share.action = Intent.ACTION_SEND
                        share.putExtra(Intent.EXTRA_SUBJECT, shareTitle)
                        share.putExtra(Intent.EXTRA_TEXT, shareText)
                        share.type = "text/plain"
                        // Wrapping the intent in a chooser makes the user pick the target app each
                        // time instead of reusing a default handler.
                        context.startActivity(Intent.createChooser(share, "Share To:"))
                    }
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_share),
                    contentDescription = stringResource(R.string.share),
                    modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.content_spacing_xtiny)),
                    tint = colorResource(R.color.star_gunmetal_color),
                )
                Text(
                    text = stringResource(R.string.share),
                    style = MaterialTheme.typography.labelMedium.copy(
                        fontSize = TextUnit.fromDimensionResource(
                            dimensionResId = R.dimen.text_size_caption
                        )
                    )
                )
            }
        }
    }
}

/**
 * Draws a divider above each label/value pair, so three consecutive rows appear separated and the
 * last is closed by the divider drawn after them in the dialog.
 */
@Composable
private fun TransactionDetailsDialogRow(@StringRes labelRes: Int, value: String) {
    HorizontalDivider(
        color = colorResource(R.color.wallet_transaction_divider),
        modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.content_spacing))
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(id = R.dimen.content_spacing)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the label all leftover width, which pushes the value to the row's end.
        Text(
            text = stringResource(labelRes),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.labelMedium
        )
        Text(
            text = value,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 1
        )
    }
}

/**
 * Unlike the dialog rows, the label has no weight here, so the value follows directly after it
 * with a small start gap, and both use the caption size.
 */
@Composable
internal fun TransactionHeaderRow(@StringRes labelRes: Int, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(labelRes),
            fontSize = TextUnit.fromDimensionResource(dimensionResId = R.dimen.text_size_caption),
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = value,
            style = MaterialTheme.typography.labelMedium,
            fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_caption),
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.extra_small_dimen)
            )
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@SuppressLint("ResourceType")
@Composable
fun WalletTransactionsListView(
    list: SnapshotStateList<TransactionGroupsRecyclerItem?>,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    accentColor: Int? = null,
    loadMore: Callable<Unit> = Callable {}
) {
    // Falls back to the star_color resource only when the caller passes no accent colour. The
    // resource is read through stringResource and parsed with Color.parseColor, and
    // SuppressLint("ResourceType") silences the resulting lint check.
    @ColorInt
    val color2 = accentColor ?: Color.parseColor(stringResource(id = R.color.star_color))
    val showDialog = remember {
        mutableStateOf<Transactions?>(null)
    }

    // While showDialog holds a transaction the dialog is composed alongside the list. onDismiss
    // resets the state to null, which removes the dialog on the next recomposition.
    showDialog.value.let {
        if (it != null) {
            StarAppTheme {
                TransactionDetailsDialog(
                    data = it,
                    onDismiss = Callable { showDialog.value = null },
                )
            }
        }
    }

    val listState = rememberLazyListState()

    // The list has been scrolled all the way to its end
    val reachedEnd = !listState.canScrollForward && listState.canScrollBackward

    // reachedEnd also needs canScrollBackward, so a list short enough to fit without scrolling
    // never triggers paging. LaunchedEffect(Unit) starts only when this branch enters composition
    // and is cancelled when it leaves. As a result loadMore runs once each time the end is reached
    // while not loading, not on every recomposition.
    if (!isLoading && reachedEnd) {
        LaunchedEffect(Unit) {
            loadMore.call(Unit)
        }
    }

    // Remembered so the same arrangement object is reused across recompositions instead of being
    // rebuilt each time.
    val footerArrangement = remember { footerArrangement() }

    // The white background is applied before the caller's modifier, so it also fills any padding
    // that modifier adds.
    LazyColumn(
        Modifier
            .background(androidx.compose.ui.graphics.Color.White)
            .then(modifier)
            .id("TransactionsRecycler"),
        state = listState,
        verticalArrangement = footerArrangement
    ) {
        // Reading the SnapshotStateList here makes the lazy content rebuild whenever entries are
        // added or removed. Null entries are skipped, but i still counts them, so i always matches
        // the entry's position in list.
        list.forEachIndexed { i, it ->
            if (it == null) return@forEachIndexed
            when (it.type) {
                TableListItemType.HEADING -> {
                    // A sticky header stays pinned at the top while its group scrolls and is
                    // replaced when the next heading reaches the top.
                    stickyHeader { index -> WalletTransactionsListViewWalletTransactionsListViewClosure5x1x1(it).invoke(this, index) }
                }

                TableListItemType.ITEM -> {
                    // Transaction rows receive the full list, their own index, the loading flag,
                    // the dialog state, the resolved colour and the paging callback.
                    item {
                        WalletTransactionsListViewWalletTransactionsListViewClosure5x1x3(
                            list, i, isLoading, it, showDialog, color2, loadMore
                        ).invoke(this)
                    }
                }

                TableListItemType.TRANSACTION_HEADER -> {
                    item { WalletTransactionsListViewWalletTransactionsListViewClosure5x1x2(it).invoke(this) }
                }

                // The footer draws no content; it only adds bottom spacing so the last row is not
                // flush with the list's edge.
                TableListItemType.FOOTER -> {
                    item {
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .padding(bottom = dimensionResource(id = R.dimen.content_spacing_large))
                        )
                    }
                }

                // EMPTY entries emit nothing into the lazy list.
                TableListItemType.EMPTY -> {}
            }
        }
    }
}
