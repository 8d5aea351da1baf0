package au.com.renralia.app.modules.member.wallet.ui

import androidx.compose.runtime.Composable

import au.com.renralia.app.R
import au.com.renralia.app.modules.member.wallet.ui.compose.PlayGameFragmentView
import au.com.renralia.app.modules.member.wallet.viewmodel.PlayGameViewModel
import au.com.renralia.app.starframework.utils.Util

/**
 * Play Game screen content, bound to the view model's state.
 */
internal class WalletPlayGameContent(private val model: PlayGameViewModel, private val fragment: WalletPlayGameFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reads the model's state values here, so the view recomposes when balance, range,
        // processing or button state change.
        PlayGameFragmentView(
            transferTextFieldValue = model.transferTextFieldValue,
            transferableRange = model.transferableRange.value,
            transferableAmount = model.transferableAmount.doubleValue,
            isProcessing = model.isProcessing.value,
            pageContent = Triple(
                model.balance.value?.accountName ?: "",
                model.balance.value?.currentBalance ?: Util.getString(R.string.digital_wallet_play_game_dollar),
                model.gamingMachineValue.value
            ),
            theme = fragment.sessionStar.theme,
            buttonStateOverride = model.buttonStateOverride.value,
            onTransferClick = {
                fragment.openConfirmationDialog(fragment.finalAmount)
            },
            onTransferLimitClick = {
                fragment.openTransferLimitDialog()
            },
            onTextChange = {
                fragment.finalAmount = fragment.baseViewModel.stringToCurrencyDouble(model.transferTextFieldValue.value.text)
            }
        )
    }
}
