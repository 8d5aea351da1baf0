/*
 * Shows paged wallet transaction search results in a Compose list. onViewCreated seeds the view
 * model's list with a header and the first page from the navigation arguments. Reaching the end of
 * the list calls loadNextPage, which requests the next page. Each WalletTransactionResponse that
 * arrives in onData is appended to that same list.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs

import au.com.renralia.app.R
import au.com.renralia.app.databinding.ComposeViewFragmentBinding
import au.com.renralia.app.modules.member.wallet.model.TransactionGroupsRecyclerItem
import au.com.renralia.app.modules.member.wallet.model.WalletTransactionData
import au.com.renralia.app.modules.member.wallet.model.WalletTransactionResponse
import au.com.renralia.app.modules.member.wallet.ui.compose.WalletTransactionsListView
import au.com.renralia.app.modules.member.wallet.viewmodel.WalletSearchResultsViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.ui.model.TableListItemType
import au.com.renralia.app.starframework.utils.Callable

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import org.jetbrains.annotations.VisibleForTesting

@AndroidEntryPoint
class WalletSearchResultsFragment : Hilt_WalletSearchResultsFragment<ComposeViewFragmentBinding, WalletSearchResultsViewModel>() {

    override fun getLayoutId(): Int = R.layout.compose_view_fragment

    private val args: WalletSearchResultsFragmentArgs by navArgs()

    /**
     * Holds the request that loadNextPage reuses for every later page.
     */
    @VisibleForTesting
    lateinit var initialData: WalletTransactionData

    /**
     * Zero-based index of the last page requested.
     */
    @VisibleForTesting
    internal var currentPage: Int = 0

    private var maxPages: Int = 1

    override fun onData(data: Serializable) {
        super.onData(data)
        // Payloads of any other type are ignored. With maxPages 3, the response for page 2 is
        // flagged as the last page and tagged "2".
        with(data as? WalletTransactionResponse) {
            this?.let {
                baseViewModel.transactions.addAll(
                    it.getRecyclerItems(
                        currentPage == maxPages - 1,
                        currentPage.toString()
                    )
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initialData = args.data

        // With no page count this gives 0, so no further page is ever requested.
        maxPages = initialData.response.meta?.totalPagesInt() ?: 0
        currentPage = 0

        binding?.composeView?.setContent {
            StarAppTheme {
                WalletTransactionsListView(
                    baseViewModel.transactions, loadMore = {
                        loadNextPage()
                    },
                    accentColor = sessionStar.theme.primaryColor()
                )
            }
        }

        // Clearing first keeps a repeated onViewCreated from stacking a second header and first
        // page onto the list.
        baseViewModel.transactions.clear()
        baseViewModel.transactions.add(
            TransactionGroupsRecyclerItem(
                headerData = initialData, type = TableListItemType.TRANSACTION_HEADER
            )
        )
        baseViewModel.transactions.addAll(args.data.response.getRecyclerItems(false))

        loggingTitle = "Digipay Home Transaction Results"
    }

    private fun loadNextPage() {
        // The index is incremented before the check, so with 3 pages only pages 1 and 2 are
        // requested. Later calls keep counting but request nothing.
        if (++currentPage < maxPages) {
            baseViewModel.getTransactions(request = initialData.request, page = currentPage)
        }
    }

    override val backNavigationCallable: Callable<Unit>? get() = Callable {
        popBackTop()
    }

    override fun pageTitle(): Int = R.string.search_transactions
}
