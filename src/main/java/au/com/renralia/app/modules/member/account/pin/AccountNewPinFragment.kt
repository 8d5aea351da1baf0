/*
 * Runs a two-stage new-PIN screen. The first tap checks the entry and stores it in newPinMemory.
 * The second tap must match that stored entry before callUpdatePin sends the update through the
 * view model. A successful AccountUpdateResponse shows a closing dialog. Errors mark the PIN
 * field, and 500/520 errors also offer a retry. Back navigation goes through resetForm, which uses
 * the same newPinMemory state.
 */
package au.com.renralia.app.modules.member.account.pin

import android.os.Bundle
import android.view.View

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import au.com.renralia.app.R
import au.com.renralia.app.databinding.AccountNewPinFragmentBinding
import au.com.renralia.app.modules.member.account.email.AccountUpdateResponse
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.starframework.ErrorCodes
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.views.PinViewContent

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

@AndroidEntryPoint
class AccountNewPinFragment :
    Hilt_AccountNewPinFragment<AccountNewPinFragmentBinding, AccountNewPinViewModel>(),
    PinViewContent.OnPinViewTextChangeListener {

    @VisibleForTesting
    val args: AccountNewPinFragmentArgs by navArgs()
    /**
     * Stays empty unless the navigation args supply a value; its length decides which update call
     * is made.
     */
    private var oldPin = ""
    private var password = ""
    private var newPin = ""
    private var content: DigitalWalletContent? = null

    override fun getLayoutId(): Int = R.layout.account_new_pin_fragment

    override fun onData(data: Serializable) {
        super.onData(data)
        if (data is AccountUpdateResponse) {
            showSuccessDialog()
        }
    }


    override fun onError(error: StarThrowableError) {
        // The error message is shown for every error, but only 500 and 520 also offer a retry.
        binding?.newPinViewContent?.showPinErrorMessage(R.string.account_pin_update_error)
        when (error.errorCode) {
            ErrorCodes.ERROR_CODE_500.code,
            ErrorCodes.ERROR_CODE_520.code -> {
                // The retry reuses the newPin field, which still holds the confirmed PIN after
                // newPinMemory has been cleared.
                showTryAgainDialog(callable = { callUpdatePin() })
            }
        }
    }

    /**
     * The flag is true while digits are missing, so the button is enabled only once the PIN is
     * complete.
     */
    override fun onPinViewComplete(isPinViewTextInComplete: Boolean) {
        binding?.run {
            if (!isPinViewTextInComplete) {
                newPinViewContent.clearPinErrorMessage()
            }
            updateButton.isEnabled = !isPinViewTextInComplete
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        content = args.data
        oldPin = args.pin.toString()
        password = args.password.toString()

        binding?.run {
            newPinViewContent.focusInitialPinView(lifecycleScope)

            updateButton.setOnClickListener { handleUpdate(newPinViewContent) }
            newPinViewContent.setOnPinViewTextChangeListener(this@AccountNewPinFragment)
        }
        loggingTitle = "Account CHANGE PIN"
    }

    override fun pageTitle(): Int = R.string.change_pin_title

    // Back navigation first steps out of the confirmation stage before leaving the screen
    override val backNavigationCallable: Callable<Unit>
        get() = Callable<Unit> { resetForm() }

    private fun callUpdatePin() {
        // A four-character old PIN selects the old-PIN update. Otherwise a password longer than
        // one character selects the password update. For example, with oldPin "" and password
        // "ab", updatePinWithPassword is called. If neither holds, nothing is sent.
        if (oldPin.length == 4) {
            baseViewModel.updatePin(oldPin, newPin)
        } else if (password.length > 1) {
            baseViewModel.updatePinWithPassword(newPin, password)
        }
    }

    private fun handleUpdate(secPin: PinViewContent) {
        binding?.run {
            val rootPin = secPin
            newPin = rootPin.pins

            // A blank newPinMemory means the first stage: the entry is checked rather than
            // compared.
            if (newPinMemory.isNullOrBlank()) {
                // This resets the label on each rejection; it is replaced by confirm only when the
                // PIN is accepted.
                updateButton.text = Util.getString(R.string.continue_upper)
                // Reusing the current PIN is rejected before the compliance check runs.
                if (newPin == oldPin) {
                    secPin.showPinErrorMessage(R.string.pin_update_error_same_pin)
                    secPin.clearPinViews()
                } else if (secPin.isPinCompliant()) {
                    updateButton.text = Util.getString(R.string.confirm)
                    newPinTitle.text = Util.getString(R.string.confirm_new_pin)
                    // Storing the first entry moves the screen into the confirmation stage.
                    newPinMemory = newPin
                    secPin.clearPinErrorMessage()
                    secPin.clearPinViews()
                } else {
                    secPin.showPinErrorMessage(R.string.digital_wallet_pin_non_compliant)
                    secPin.clearPinViews()
                }
            } else {
                // On a match the update is sent and the memory is cleared, so the next tap starts
                // over. On a mismatch the memory is kept, so the user retries only the
                // confirmation.
                if (newPin == newPinMemory) {
                    callUpdatePin()
                    newPinMemory = ""
                } else {
                    secPin.showPinErrorMessage(R.string.account_pin_no_match)
                }
                secPin.clearPinViews()
            }
        }
    }

    private fun showSuccessDialog() {
        val data = ResultData(ResultData.ResultType.SUCCESS, getString(R.string.success))
        data.content = Util.getString(R.string.pin_update_success_msg)
        data.primaryButtonText = Util.getString(R.string.close)
        // The dialog can't be dismissed, so closing it always finishes the activity.
        alertUtil.showAlertDialog(
            requireContext(),
            requireActivity(),
            data,
            Callable<Boolean> { requireActivity().finish() },
            dismissible = false
        )
    }

    fun resetForm() {
        binding?.run {
            // An exact empty string leaves the screen. Any other value returns to the first stage
            // with the continue label, and the pins are cleared in both cases.
            if (newPinMemory == "") {
                popBackTop()
            } else {
                newPinMemory = ""
                newPinViewContent.clearPinErrorMessage()
                updateButton.text = Util.getString(R.string.continue_upper)
            }
            newPinViewContent.clearPinViews()
        }
    }


}
