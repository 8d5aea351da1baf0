/*
 * Runs the flow that moves wallet funds onto a gaming machine asset. onViewCreated resumes any
 * saved transfer hold, sets the Compose content and asks the view model for the active asset.
 * onData then handles each result type: an ActiveAssetResponse starts a balance fetch,
 * WalletBalances fills the view model state, and FundsTransferResponse shows the success dialog.
 * openConfirmationDialog stores the confirmed amount in transferAmt and calls
 * performFundsTransfer, which the try-again dialog also reuses. onError maps 400 status codes to
 * dialogs, and the unable-to-transfer case saves a one-minute hold timestamp that
 * isWalletTransferOnHold reads back on the next view creation.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.lifecycleScope
import au.com.renralia.app.R
import au.com.renralia.app.databinding.ComposeViewFragmentBinding
import au.com.renralia.app.databinding.WalletAmountTransferConfirmationDialogBinding
import au.com.renralia.app.modules.member.wallet.model.ActiveAssetResponse
import au.com.renralia.app.modules.member.wallet.model.Balance
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.FundsTransferResponse
import au.com.renralia.app.modules.member.wallet.model.WalletBalances
import au.com.renralia.app.modules.member.wallet.model.WalletEventErrorStatus
import au.com.renralia.app.modules.member.wallet.viewmodel.PlayGameViewModel
import au.com.renralia.app.starframework.ErrorCodes
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.ui.ToolbarData
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Date
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WalletPlayGameFragment : Hilt_WalletPlayGameFragment<ComposeViewFragmentBinding, PlayGameViewModel>() {

    /**
     * Set only when an ActiveAssetResponse reaches onData. The WalletBalances and
     * FundsTransferResponse branches and performFundsTransfer read it without an initialization
     * check, so the asset must have arrived before they run.
     */
    internal lateinit var activeAssetResponse: ActiveAssetResponse

    /**
     * Read by the success message and by the newBalance calculation.
     */
    @VisibleForTesting
    var finalAmount = 0.0

    /**
     * Balance left after the transfer: the unformatted current balance minus finalAmount, computed
     * when the confirmation dialog opens.
     */
    @VisibleForTesting
    var newBalance = 0.0

    /**
     * Amount string from the last confirmed transfer. The try-again dialog resends it, and it is
     * checked with isInitialized because an error can come before any confirmation.
     */
    @VisibleForTesting
    lateinit var transferAmt: String

    override fun manipulateToolbar() = ToolbarData(true, false)
    override fun getLayoutId(): Int = R.layout.compose_view_fragment

    override fun pageTitle(): Int = R.string.digital_wallet_play_game_title

    /**
     * Branches on the runtime type of each result; any other type is ignored after the base
     * handling.
     */
    override fun onData(data: Serializable) {
        super.onData(data)
        when (data) {
            is ActiveAssetResponse -> {
                activeAssetResponse = data
                // The balance is requested for the asset's property, and the answer comes back
                // here as WalletBalances.
                baseViewModel.getBalance(data.property)
            }
            is WalletBalances -> {
                // Only the first balance is used; an empty list makes first() throw
                // NoSuchElementException.
                baseViewModel.balance.value = data.balances.first()
                checkBalanceTransferableAmount(baseViewModel.balance.value)
                // A blank game name falls back to the asset id, so a blank name with assetId "42"
                // shows "#42".
                baseViewModel.gamingMachineValue.value =
                    activeAssetResponse.gameName.ifBlank { "#${activeAssetResponse.assetId}" }
                // The override is true only when the balance carries a non-null, non-empty
                // property, which performFundsTransfer also needs.
                baseViewModel.buttonStateOverride.value =
                    !baseViewModel.balance.value?.property.isNullOrEmpty()
            }
            is FundsTransferResponse -> {
                // Both the Done button and the close action pop back.
                alertUtil.showAlertDialog(
                    requireContext(), requireActivity(),
                    ResultData(
                        ResultData.ResultType.SUCCESS,
                        getString(R.string.success)
                    ).also {
                        it.content =
                            Util.getString(
                                R.string.digital_wallet_transfer_to_game_success_content,
                                baseViewModel.currencyAsDisplay(finalAmount),
                                activeAssetResponse.gameName,
                                sessionStar.loyalty?.retrieveMembershipCopy
                            )
                        it.primaryButtonText =
                            Util.getString(R.string.done_button)
                    }, { popBackTop() }, closeCallable = { popBackTop() }
                )
                starAnalytics.logTitle("Digipay Home Play Game Transfer Success", this)
            }
        }
    }

    /**
     * A null balance or a null unformatted value leaves transferableAmount unchanged.
     */
    private fun checkBalanceTransferableAmount(response: Balance?) {
        response?.currentBalanceUnformatted?.let {
            baseViewModel.transferableAmount.doubleValue = baseViewModel.stringToCurrencyDouble(it)
        }
    }

    /**
     * A 400 is routed by its status code, a 403 shows nothing, and every other error code gets the
     * try-again dialog.
     */
    override fun onError(error: StarThrowableError) {
        super.onError(error)
        when (error.errorCode) {
            ErrorCodes.ERROR_CODE_400.code -> when (error.statusCode) {
                WalletEventErrorStatus.NO_CARD_ERROR.statusCode -> showNoMembershipCardPrompt()
                WalletEventErrorStatus.UNABLE_TO_TRANSFER.statusCode -> handleUnableToTransferDialog()
                WalletEventErrorStatus.UNABLE_TO_PROCESS_TRANSFER.statusCode -> openUnableToProcessTransferDialog()

                else -> displayTryAgainDialog()
            }
            // a 403 shows no dialog here
            ErrorCodes.ERROR_CODE_403.code -> Unit
            else -> displayTryAgainDialog()
        }
    }

    /**
     * Retrying resends the last confirmed amount; if no transfer was confirmed yet, the retry does
     * nothing.
     */
    private fun displayTryAgainDialog() {
        showTryAgainDialog {
            if (::transferAmt.isInitialized)
                performFundsTransfer(transferAmt)
        }
    }

    override val backNavigationCallable: Callable<Unit>? get() = Callable { popBackTop() }

    /**
     * The hold is saved and started before the dialog opens, so processing is blocked while the
     * message shows.
     */
    private fun handleUnableToTransferDialog() {
        updateWalletTransferOnHold()
        alertUtil.showAlertDialog(
            requireContext(),
            requireActivity(),
            ResultData(
                ResultData.ResultType.NEUTRAL,
                Util.getString(R.string.digital_wallet_unable_to_transfer_error)
            ).also {
                it.content =
                    Util.getString(R.string.digital_wallet_unable_to_transfer_error_description)
                it.primaryButtonText =
                    Util.getString(R.string.close)
            }
        )
    }

    /**
     * Reads the stored hold-end time in epoch milliseconds and resumes the hold for whatever time
     * is left. An empty value returns early. For example, an end time 20000 ms ahead of now gives
     * startOnHold(20000); an end time already past starts nothing.
     */
    private fun isWalletTransferOnHold() {
        val onHoldTimeDiff =
            sessionStar.dataPreferences.walletTransferOnHold.ifEmpty { return } // emptiness check

        onHoldTimeDiff.toLong().minus(Date().time) // converting epoch stored as string to long
            .takeIf { it > 0L }?.let {
                startOnHold(it)
            }
    }

    /**
     * Builds the confirmation dialog. The transfer is sent only when Confirm is pressed, which
     * closes the dialog first and then records and sends the amount.
     */
    internal fun openConfirmationDialog(amount: Double) {
        alertUtil.newDialog<WalletAmountTransferConfirmationDialogBinding>(
            requireContext(),
            requireActivity(),
            R.layout.wallet_amount_transfer_confirmation_dialog
        )?.apply {
            alertUtil.getDialog()?.let { dialog ->
                starAnalytics.logTitle("Digipay Home Play Game Transfer Confirmation", dialog)
            }
            // The binding is used as WalletAmountTransferConfirmationDialogBinding so its views
            // can be reached directly.
            this as WalletAmountTransferConfirmationDialogBinding
            imageClose.setOnClickListener {
                alertUtil.closeAlertDialog(requireActivity())
            }
            transferAmount.setText(baseViewModel.currencyAsDisplay(amount))
            val balance = baseViewModel.balance.value
            balance?.let {
                transferDialogAccountName.setText(it.accountName)
                // TextUtils.isEmpty is true for null as well as "", so an available-balance line
                // is set only when there is text.
                if (!TextUtils.isEmpty(it.currentBalance)) {
                    transferDialogAvailableBalance.setText(
                        Util.getString(
                            R.string.digital_wallet_transfer_available_balance,
                            it.currentBalance
                        )
                    )
                }
            }
            // A missing unformatted balance counts as "0.00". For example, "100.00" with
            // finalAmount 25.0 gives 75.0. If the parse fails, the exception is logged and
            // newBalance keeps its previous value.
            try {
                newBalance = (baseViewModel.stringToCurrencyDouble(
                    baseViewModel.balance.value?.currentBalanceUnformatted ?: "0.00"
                ) - finalAmount)
            } catch (e: Exception) {
                Logger.e(e.toString())
            }
            // The machine line is filled only once the asset has arrived.
            if (::activeAssetResponse.isInitialized) {
                gamingMachineId.setText(
                    Util.getString(
                        R.string.digital_wallet_transfer_to_machine,
                        activeAssetResponse.gameName, activeAssetResponse.assetId
                    )
                )
            }
            buttonConfirm.setOnClickListener {
                starAnalytics.logEvent(
                    EventAnalytics.DIGIPAY_TRANSFER, hashMapOf(
                        ParamAnalytics.TYPE to EventAnalytics.DIGIPAY_TRANSFER_ENTER.value,
                        ParamAnalytics.ITEM to amount.toString(),
                        ParamAnalytics.ITEM_DETAIL to activeAssetResponse.assetId,
                    )
                )
                alertUtil.closeAlertDialog(requireActivity())
                // Everything up to and including the first "$" is dropped, so "$25.00" becomes
                // "25.00". A string with no "$" is kept whole.
                transferAmt = baseViewModel.currencyAsDisplay(amount, true).substringAfter("$")
                performFundsTransfer(transferAmt)
            }
        }
    }

    /**
     * Sends nothing if there is no balance or the balance has no property.
     */
    private fun performFundsTransfer(transferAmount: String) {
        (baseViewModel.balance.value)?.let {
            it.property?.let { property ->
                baseViewModel.fundsTransfer(
                    activeAssetResponse.assetId, transferAmount,
                    activeAssetResponse.gameName, property
                )
            }
        }
    }

    /**
     * Closing this dialog also leaves the screen.
     */
    private fun openUnableToProcessTransferDialog() {
        alertUtil.showAlertDialog(
            requireContext(),
            requireActivity(),
            ResultData(
                ResultData.ResultType.NEUTRAL,
                Util.getString(R.string.digital_wallet_unable_to_process_transfer_error)
            ).also {
                it.content =
                    Util.getString(R.string.digital_wallet_unable_to_process_transfer_error_description)
                it.primaryButtonText =
                    Util.getString(R.string.close)
            },
            primaryCallable = { popBackTop() }
        )
    }

    /**
     * Title and text come from welcome content under the transfer-limit key. Local strings, with
     * the member's home property filled in, are used when that content has no entry.
     */
    internal fun openTransferLimitDialog() {
        val content = welcomeContent.getItemOrDefault(
            key = ContentApiCodes.TRANSFER_LIMIT_POPUP.code,
            default = Util.getPropertyString(
                R.string.digital_wallet_play_game_limit_dialog_description,
                sessionStar.loyalty?.homeProperty
            ),
            defaultTitle = Util.getString(R.string.digital_wallet_play_game_limit_dialog_title)
        )
        alertUtil.showAlertDialog(
            requireContext(),
            requireActivity(),
            ResultData(
                ResultData.ResultType.NEUTRAL,
                content.title
            ).also { it.content = content.contentDescription() }
        )
    }

    /**
     * Try Again asks for the active asset again, which restarts the onData chain. Cancel and Close
     * leave the screen.
     */
    private fun showNoMembershipCardPrompt() {
        alertUtil.showAlertDialog(
            requireContext(), requireActivity(),
            ResultData(
                ResultData.ResultType.NEUTRAL,
                Util.getString(R.string.digital_wallet_play_game_no_card)
            ).also {
                it.content =
                    Util.getString(
                        R.string.digital_wallet_play_game_no_card_description,
                        sessionStar.loyalty?.retrieveMembershipCopy
                    )
                it.primaryButtonText =
                    Util.getString(R.string.button_try_again)
                it.secondaryButtonText = Util.getString(R.string.button_cancel)
            },
            primaryCallable = { baseViewModel.getPlayGameActiveAsset() },
            secondaryCallable = { popBackTop() },
            closeCallable = { popBackTop() }
        )
    }

    /**
     * Marks the view model as processing, then launches the hold coroutine for the given number of
     * milliseconds, 60000 by default.
     */
    private fun startOnHold(time: Long = 60000L) {
        baseViewModel.isProcessing.value = true

        lifecycleScope.launch(
            block = WalletPlayGameFragmentStartOnHoldClosure1x1(time, baseViewModel, this@WalletPlayGameFragment)
        )
    }

    private fun updateWalletTransferOnHold() {
        // Stores the hold end as now plus 60000 ms in string form, which is the format
        // isWalletTransferOnHold parses.
        sessionStar.dataPreferences.walletTransferOnHold = (Date().time + 60000).toString()
        startOnHold()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the content is set up, so a hold saved earlier is already active when the
        // screen appears.
        isWalletTransferOnHold()

        baseViewModel.run {
            // The range limit is fetched only outside unit tests.
            if (!isUnitTest)
                this.getRangeLimit(viewLifecycleOwner)

            // Every new view starts with an empty amount field.
            transferTextFieldValue.value = TextFieldValue("")

            (binding as ComposeViewFragmentBinding?)?.composeView?.setContent {
                WalletPlayGameFragmentOnViewCreatedClosure1x1(this, this@WalletPlayGameFragment)()
            }

            // Starts the data chain: the active asset arrives in onData, which then requests the
            // balance.
            getPlayGameActiveAsset()
        }
        loggingTitle = "Digipay Home Play Game Transfer"
    }
}
