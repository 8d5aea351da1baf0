/*
 * Renders the play-game transfer view from the view model's state and routes its events to the
 * fragment. Typing recomputes the fragment's finalAmount by parsing the text field's current text
 * through the fragment's view model. The transfer action opens the confirmation dialog with
 * whatever finalAmount was last parsed. The info action opens the transfer-limit dialog.
 */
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
        // The amounts triple carries the account name, then the current balance, then the gaming
        // machine value. With no balance loaded, the name is empty and the balance shows a string
        // resource instead. The value-change callback reads the text from the model's field state,
        // not from its own argument.
        PlayGameFragmentView(
            textFieldValueState = model.transferTextFieldValue,
            transferableRange = model.transferableRange.value,
            balance = model.transferableAmount.doubleValue,
            isPlaying = model.isProcessing.value,
            amounts = Triple(
                model.balance.value?.accountName ?: "",
                model.balance.value?.currentBalance ?: Util.getString(R.string.digital_wallet_play_game_dollar),
                model.gamingMachineValue.value
            ),
            theme = fragment.sessionStar.theme,
            enabled = model.buttonStateOverride.value,
            onTransfer = {
                fragment.openConfirmationDialog(fragment.finalAmount)
            },
            onInfoClick = {
                fragment.openTransferLimitDialog()
            },
            onValueChange = {
                fragment.finalAmount = fragment.baseViewModel.stringToCurrencyDouble(model.transferTextFieldValue.value.text)
            }
        )
    }
}
