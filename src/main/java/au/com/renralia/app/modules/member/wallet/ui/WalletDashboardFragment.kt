/*
 * Drives the wallet dashboard screen. It requests wallet status, balance and transactions on each
 * resume, and welcome content when none is held, then stores each result or error marker in the
 * view model's state. Results arrive through onData and failures through onError. Each path then
 * calls afterStatusBalanceTransactionsData, which waits until all four pieces are present before
 * choosing between a try-again dialog and the one-time here-to-help dialog. A Compose view built
 * in onViewCreated renders the view model and takes four callbacks: refresh, top up, play game and
 * search all.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.MutableState
import au.com.renralia.app.R
import au.com.renralia.app.databinding.ComposeViewFragmentBinding
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.member.home.ui.model.Loyalty
import au.com.renralia.app.modules.member.wallet.model.Balance
import au.com.renralia.app.modules.member.wallet.model.BooleanPrefs
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.modules.member.wallet.model.TransactionGroupsRecyclerItem
import au.com.renralia.app.modules.member.wallet.model.WalletBalances
import au.com.renralia.app.modules.member.wallet.model.WalletLoadingError
import au.com.renralia.app.modules.member.wallet.model.WalletStatus
import au.com.renralia.app.modules.member.wallet.model.WalletTransactionResponse
import au.com.renralia.app.modules.member.wallet.viewmodel.WalletDashboardViewModel
import au.com.renralia.app.starframework.ErrorCodes
import au.com.renralia.app.starframework.StarBaseFragment
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.extensions.lastPath
import au.com.renralia.app.starframework.ui.model.TableListItemType
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class WalletDashboardFragment : Hilt_WalletDashboardFragment<ComposeViewFragmentBinding, WalletDashboardViewModel>() {

    /**
     * Maps a member id to whether the help dialog has been shown for that member. It is loaded
     * from preferences in onViewCreated and must be assigned before checkHereToHelpDialog or
     * showHereToHelpDialog read it, or the lateinit access throws.
     */
    private lateinit var hereToHelpKeyValue: HashMap<String, Boolean>

    /**
     * A new Callable is built on each read. Back navigation logs the close event and finishes the
     * whole activity rather than popping only this fragment.
     */
    override val backNavigationCallable: Callable<Unit>? get() {
        return Callable<Unit> {
            handleNavigateBack()
        }
    }

    override fun getLayoutId(): Int = R.layout.compose_view_fragment

    override fun lightStatusBarIcons(): Boolean {
        return true
    }

    /**
     * Shows the help dialog only when no dashboard popup has been opened this session and the
     * logged-in member has no entry in the shown map. A null loyalty or member id skips it.
     */
    private fun checkHereToHelpDialog() {
        if (!sessionStar.openedDashboardPopups) {
            val loyalty: Loyalty? = sessionStar.loyalty
            val memberId = loyalty?.memberId
            if (memberId != null) {
                if (!hereToHelpKeyValue.containsKey(memberId)) {
                    showHereToHelpDialog()
                }
            }
        }
    }

    fun handleNavigateBack() {
        walletAnalytics.logHomeEvent(DigipayHomeEvent.CLOSE)
        starBaseActivity?.hideSnackBar()
        requireActivity().finish()
    }

    // True once balance, status, transactions and content have all arrived (successfully or with an error marker)
    private val isNotLoading: Boolean get() = baseViewModel.balance.value != null && isStatusTransactionsNotLoading()
    /**
     * Transactions count as arrived once the list holds anything, including the null error marker
     * or the EMPTY item. Content must be non-empty, so a failed content load keeps the screen in
     * the loading state. The cast assumes the state always holds a DigitalWalletContent.
     */
    private fun isStatusTransactionsNotLoading(): Boolean {
        return baseViewModel.walletStatus.value != null && !baseViewModel.transactions.isEmpty() && !(baseViewModel.digitalWalletContent.value as DigitalWalletContent).isEmpty()
    }

    private fun onStatusRefreshed() {
        // Only the daily-limit status shows a banner. Its text comes from content under the
        // budgets-reached code, and falls back to the local string when the content lacks that
        // code.
        if (sessionStar.walletStatus?.status == WalletStatus.Status.DAILY_LIMIT.value) {
            val digitalWalletContentItem = (baseViewModel.digitalWalletContent.value as DigitalWalletContent).getItemOrDefault(
                ContentApiCodes.BUDGETS_REACHED_SNACK_BAR.code, Util.getString(R.string.digital_wallet_main_limit_loss_banner)
            )
            starBaseActivity?.showSnackBar(digitalWalletContentItem.contentDescription(), false)
        }
    }

    override fun onData(data: Serializable) {
        super.onData(data)
        // Keeps only balances whose property equals the member's home property, or the Sydney
        // location name when there is no home property. For example, balances for two properties
        // where the second matches yield that one's currentBalance. No match stores the empty
        // string, which afterStatusBalanceTransactionsData treats as a balance failure.
        if (data is WalletBalances) {
            val balances: Collection<Balance?>? = data.balances
            val filtered: MutableList<Balance> = ArrayList()
            for (balance in balances!!) {
                // The elvis operator binds tighter than ==, so the comparison is property ==
                // (homeProperty ?: Sydney name).
                if (balance!!.property == sessionStar.loyalty?.homeProperty ?: Location.SYDNEY.locName) {
                    filtered.add(balance)
                }
            }
            baseViewModel.balance.value = if (filtered.isEmpty()) "" else filtered.first().currentBalance
            afterStatusBalanceTransactionsData()
        } else if (data is WalletTransactionResponse) {
            val groups = data.transactionGroups
            // Group items are added only when the status code is not "0" and the groups are
            // non-empty. Otherwise a single EMPTY item is added, so the list is non-empty after
            // any response and loading can complete.
            if (!data.statusCode.equals("0") && groups != null && !groups.isEmpty()) {
                baseViewModel.transactions.addAll(data.getRecyclerItems())
            } else {
                baseViewModel.transactions.add(
                    TransactionGroupsRecyclerItem(
                        type = TableListItemType.EMPTY
                    )
                )
            }
            afterStatusBalanceTransactionsData()
        } else if (data is WalletStatus) {
            // The status is saved to the session first, so onStatusRefreshed and
            // walletSettingsPopup read the same value the view model shows.
            sessionStar.walletStatus = data
            baseViewModel.walletStatus.value = sessionStar.walletStatus
            onStatusRefreshed()
            afterStatusBalanceTransactionsData()
        } else if (data is DigitalWalletContent) {
            (baseViewModel.digitalWalletContent as MutableState<DigitalWalletContent>).value = data
            (starBaseActivity as? WalletActivity)?.baseViewModel?.updateWelcomeContentData(data)
            afterStatusBalanceTransactionsData()
        }
    }

    override fun onError(error: StarThrowableError) {
        super.onError(error)
        val errorCode = error.errorCode
        // 403 is ignored; 410 re-requests the failed data; anything else marks that data as failed
        if (errorCode != ErrorCodes.ERROR_CODE_403.code && errorCode != ErrorCodes.ERROR_CODE_410.code) {
            val path = error.statusMsg?.lastPath()
            // The last path segment of the failed request picks which piece failed. Each piece
            // gets a marker that fills its slot so loading can complete: a NONE status, an empty
            // balance, or a null transaction entry.
            if (path == WalletLoadingError.STATUS.value) {
                baseViewModel.walletStatus.value = WalletStatus(WalletStatus.Status.NONE.value)
            } else if (path == WalletLoadingError.BALANCES.value) {
                baseViewModel.balance.value = ""
            } else if (path == WalletLoadingError.TRANSACTIONS.value) {
                baseViewModel.transactions.add(null)
            } else if (path == WalletLoadingError.CONTENT.value) {
                // A content failure offers a try-again dialog that re-requests the content. No
                // marker is stored: content must be non-empty before isNotLoading becomes true.
                showTryAgainDialog {
                    // A successful retry arrives in onData, which fills the content and lets
                    // loading complete.
                    baseViewModel.getWalletWelcomeContent()
                }
            }
            afterStatusBalanceTransactionsData()
        } else if (errorCode == ErrorCodes.ERROR_CODE_410.code) {
            // On 410 the failed status, balance or transaction request is re-issued and no marker
            // is stored. A content failure with 410 is not re-requested.
            val path = error.statusMsg?.lastPath()
            if (path == WalletLoadingError.STATUS.value) {
                baseViewModel.getWalletStatus()
            } else if (path == WalletLoadingError.BALANCES.value) {
                baseViewModel.getBalance()
            } else if (path == WalletLoadingError.TRANSACTIONS.value) {
                baseViewModel.getTransactions()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume re-requests status, balance and transactions, but not content.
        getStatusBalanceTransactionsData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Content is fetched only when the view model holds none, so a recreated view reuses
        // content that was already loaded.
        if ((baseViewModel.digitalWalletContent.value as DigitalWalletContent).isEmpty()) {
            baseViewModel.getWalletWelcomeContent()
        }

        hereToHelpKeyValue = dataPreferences.showHereToHelpDialog.keyValue
        hideToolbar()
        Util.hideKeyboard(requireActivity())

        (binding as ComposeViewFragmentBinding?)?.composeView?.setContent {
            // The callables are, in order: refresh, top up, play game and search all. The
            // composable returned by the call is invoked at once inside setContent.
            WalletDashboardFragmentOnViewCreatedClosure2x1(baseViewModel,
                this, Callable<Unit> {
                    // Refresh is ignored while any piece is still missing, so a new round of
                    // requests does not start before the current one completes.
                    if (isNotLoading) {
                        getStatusBalanceTransactionsData()
                        baseViewModel.starAnalytics.logEvent(
                            EventAnalytics.REFRESH_ON_DEMAND,
                            hashMapOf(Pair(ParamAnalytics.TYPE, AnalyticsItemType.DIGITAL_WALLET.value))
                        )
                    }
                },
                Callable<Unit> {
                    // Each action logs its analytics event and hides the snack bar before
                    // navigating.
                    walletAnalytics.logHomeEvent(DigipayHomeEvent.TOP_UP)
                    starBaseActivity?.hideSnackBar()
                    navigate(WalletDashboardFragmentDirections.actionWalletDashboardFragmentToWalletTopUpFragment())
                },
                Callable<Unit> {
                    walletAnalytics.logHomeEvent(DigipayHomeEvent.PLAY_GAME)
                    starBaseActivity?.hideSnackBar()
                    navigate(WalletDashboardFragmentDirections.actionWalletDashboardFragmentToWalletPlayGameFragment())
                },
                Callable<Unit> {
                    walletAnalytics.logHomeEvent(DigipayHomeEvent.SEARCH_ALL)
                    starBaseActivity?.hideSnackBar()
                    navigate(WalletDashboardFragmentDirections.actionWalletDashboardFragmentToSearchTransactionsFragment())
                })()
        }
        loggingTitle = "Digipay Home"
    }

    private fun showHereToHelpDialog() {
        val loyalty: Loyalty? = sessionStar.loyalty
        val memberId = loyalty?.memberId
        if (memberId != null) {
            if (!hereToHelpKeyValue.containsKey(memberId)) {
                // The catch covers requireActivity on a detached fragment and show after the state
                // is saved. Either is logged, nothing is recorded, and the dialog can be tried
                // again later.
                try {
                    if (requireActivity().isFinishing) {
                        return
                    }
                    WalletHelpDialogFragment.newInstance(baseViewModel.digitalWalletContent.value as DigitalWalletContent)
                        .show(childFragmentManager, WalletHelpDialogFragment::class.java.simpleName)
                    // Writing the updated map back to preferences stops the dialog for this member
                    // on later launches. The session flag stops it for any member for the rest of
                    // this session.
                    hereToHelpKeyValue[memberId] = true
                    dataPreferences.showHereToHelpDialog = BooleanPrefs(hereToHelpKeyValue)
                    sessionStar.openedDashboardPopups = true
                } catch (e: IllegalStateException) {
                    Logger.e(Util.getString(R.string.illegal_state_error), e.localizedMessage)
                }
            }
        }
    }

    fun walletSettingsPopup() {
        walletAnalytics.logHomeEvent(DigipayHomeEvent.SETTINGS)

        // Settings opens only when loading is complete and no options dialog with that tag is
        // already showing. The analytics event is logged even when the dialog does not open.
        if (isNotLoading) run {
            if (!isFragmentTagAbsent(WalletDashboardOptionsDialogFragment::class.java.simpleName)) return

            val walletStatus: WalletStatus? = sessionStar.walletStatus
            if (walletStatus != null) {
                starBaseActivity?.hideSnackBar()
                WalletDashboardOptionsDialogFragment.newInstance(walletStatus)
                    .show(childFragmentManager, WalletDashboardOptionsDialogFragment::class.java.simpleName)
            }
        }
    }

    @VisibleForTesting
    fun afterStatusBalanceTransactionsData() {
        if (isNotLoading) {
            if (baseViewModel.walletStatus.value == WalletStatus(WalletStatus.Status.NONE.value)) {
                showTryAgainDialog(
                    StarBaseFragment.AlertExitAction.CLOSE_ACTIVITY
                ) {
                    baseViewModel.getWalletStatus()
                }
            } else if (baseViewModel.balance.value == "") {
                showTryAgainDialog(
                    StarBaseFragment.AlertExitAction.CLOSE_ACTIVITY
                ) {
                    baseViewModel.getBalance()
                }
            } else if (!baseViewModel.transactions.isEmpty() && baseViewModel.transactions[0] == null) {
                showTryAgainDialog {
                    baseViewModel.getTransactions()
                }
            } else {
                checkHereToHelpDialog()
            }
        }
    }

    @VisibleForTesting
    fun getStatusBalanceTransactionsData() {
        baseViewModel.getWalletStatus()
        baseViewModel.getBalance()
        baseViewModel.getTransactions()
    }
}
