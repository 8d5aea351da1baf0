/*
 * Collects transaction search criteria in a Compose form and sends the search through the view
 * model. On submit, the criteria and a page-0 WalletTransactionRequest are stored on the view
 * model before getTransactions is called. onData then either shows a no-results alert or navigates
 * to the results screen. That navigation passes the criteria with readable dates, plus the request
 * and the response, and the results screen reuses the request to fetch later pages.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.os.Bundle
import android.view.View

import au.com.renralia.app.R
import au.com.renralia.app.databinding.ComposeViewFragmentBinding
import au.com.renralia.app.modules.common.ui.toLocalDate
import au.com.renralia.app.modules.member.wallet.TransactionFilter
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.WalletTransactionRequest
import au.com.renralia.app.modules.member.wallet.model.WalletTransactionResponse
import au.com.renralia.app.modules.member.wallet.ui.compose.WalletSearchTransactionsFragmentView
import au.com.renralia.app.modules.member.wallet.viewmodel.WalletSearchTransactionsViewModel
import au.com.renralia.app.starframework.compose.theme.StarAppTheme
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

@AndroidEntryPoint
class WalletSearchTransactionsFragment :
    Hilt_WalletSearchTransactionsFragment<ComposeViewFragmentBinding, WalletSearchTransactionsViewModel>() {

    /**
     * Compared as a string against WalletTransactionResponse.statusCode to detect an empty search.
     */
    val NO_TRANSACTIONS_FOUND_STATUS_CODE = "0"

    override fun getLayoutId(): Int = R.layout.compose_view_fragment

    override fun onData(data: Serializable) {
        super.onData(data)
        with(data as? WalletTransactionResponse) {
            this?.let {
                if (it.statusCode == NO_TRANSACTIONS_FOUND_STATUS_CODE) {
                    alertUtil.showAlertDialog(
                        requireContext(), requireActivity(), ResultData(
                            type = ResultData.ResultType.NEUTRAL,
                            heading = Util.getString(R.string.digital_wallet_search_transactions_no_results)
                        ).apply {
                            content = Util.getString(R.string.digital_wallet_search_transactions_no_results_desc)
                        }
                    )
                } else {
                    // If no criteria are stored, the response is dropped without navigating. The
                    // dates are held as numeric strings and turned into display strings here,
                    // while the stored request carries them in query form.
                    baseViewModel.selectedData?.let { searchData ->
                        navigate(
                            WalletSearchTransactionsFragmentDirections.actionSearchTransactionsFragmentToSearchResultsFragment(
                                searchData.copy(dateFrom = baseViewModel.dateUtil.dateToString(searchData.dateFrom.toLong().toLocalDate()),
                                    dateTo = baseViewModel.dateUtil.dateToString(searchData.dateTo.toLong().toLocalDate()),
                                    request = baseViewModel.request,
                                    response = it)
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the popup text from welcome content under the search-transactions key. If there is
        // none, it falls back to a string that includes the member's home property and a default
        // title.
        val dialogInfo = welcomeContent.getItemOrDefault(
            key = ContentApiCodes.SEARCH_TRANSACTIONS_POPUP.code,
            default = Util.getPropertyString(
                R.string.digital_wallet_search_transactions_request_dialog,
                sessionStar.loyalty?.homeProperty
            ),
            defaultTitle = Util.getString(R.string.digital_wallet_search_transactions_request_dialog_title)
        )
        binding?.composeView?.setContent {
            StarAppTheme {
                WalletSearchTransactionsFragmentView(
                    dialogInfo,
                    baseViewModel.selectedData
                ) { searchData ->
                    if (searchData == null) return@WalletSearchTransactionsFragmentView
                    // Reached only for a non-null submission; a null one logs nothing and sends no
                    // request.
                    walletAnalytics.logHomeEvent(
                        DigipayHomeEvent.SEARCH_FILTER,
                    )
                    // Must be stored before getTransactions runs, because onData reads both
                    // selectedData and request to build the navigation arguments.
                    baseViewModel.selectedData = searchData
                    // Property falls back to the search-all string when no home property is set.
                    // valueOf throws IllegalArgumentException if filterType is not the exact name
                    // of a TransactionFilter constant.
                    baseViewModel.request = WalletTransactionRequest(
                        property = sessionStar.preferences.loyalty?.homeProperty
                            ?: Util.getString(R.string.digital_wallet_search_all),
                        accountType = null,
                        type = TransactionFilter.valueOf(searchData.filterType).apiKey,
                        from_date = baseViewModel.dateUtil.dateToQuery(searchData.dateFrom.toLong().toLocalDate()),
                        to_date = baseViewModel.dateUtil.dateToQuery(searchData.dateTo.toLong().toLocalDate()),
                        min_amount = searchData.amountRange.min,
                        max_amount = searchData.amountRange.max,
                        page = 0,
                        null
                    )
                    baseViewModel.getTransactions()
                }
            }
        }
        loggingTitle = "Digipay Home Transaction Search"
    }

    override val backNavigationCallable: Callable<Unit>? get() = Callable {
        // Cleared so that a later build of the form is passed no earlier search while this view
        // model is kept.
        baseViewModel.selectedData = null
        popBackTop()
    }

    override fun pageTitle(): Int = R.string.search_transactions
}
