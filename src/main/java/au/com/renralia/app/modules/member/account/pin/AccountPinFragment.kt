/*
 * Collects a PIN, has AccountPinViewModel verify it, and routes each outcome. Wallet content is
 * requested when the view is created and stored in content when it arrives through onData. A
 * verified PIN (AccountUpdateResponse) or a 400 NON_COMPLIANT error navigates to the new-PIN
 * screen with that content and the entered pins. Other errors retry the content load, retry
 * verification, clear the PIN for re-entry, or disable input when the card is locked.
 */
package au.com.renralia.app.modules.member.account.pin

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import au.com.renralia.app.R
import au.com.renralia.app.databinding.AccountPinFragmentBinding
import au.com.renralia.app.modules.member.account.email.AccountUpdateResponse
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.modules.member.wallet.model.WalletEventErrorStatus
import au.com.renralia.app.modules.member.wallet.model.WalletLoadingError
import au.com.renralia.app.starframework.ErrorCodes
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.extensions.lastPath
import au.com.renralia.app.starframework.views.PinViewContent
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class AccountPinFragment :
    Hilt_AccountPinFragment<AccountPinFragmentBinding, AccountPinViewModel>(),
    PinViewContent.OnPinViewTextChangeListener {

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.account_pin_fragment

    /**
     * Results arrive here by type, so the wallet content and the verification response are handled
     * independently of order.
     */
    override fun onData(data: Serializable) {
        super.onData(data)
        when (data) {
            is AccountUpdateResponse -> {
                binding?.apply {
                    navigate(
                        AccountPinFragmentDirections.actionAccountPinFragmentToAccountNewPinFragment(
                            content,
                            pinViewContent.pins,
                            ""
                        )
                    )
                    // Runs after navigate, so the pins have already been read into the action
                    // arguments before the views are cleared.
                    pinViewContent.clearPinViews(false)
                }
            }
            is DigitalWalletContent -> {
                content = data
            }
        }
    }

    /**
     * Set only when a DigitalWalletContent reaches onData, and read by both navigation paths.
     */
    private lateinit var content: DigitalWalletContent
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Content is requested before the PIN views are set up, so it can arrive while the user is
        // typing.
        loadAccountContent()
        binding?.apply {
            pinViewContent.focusInitialPinView(lifecycleScope)

            continueBtn.setOnClickListener {
                callVerifyPin()
            }
            pinViewContent.setOnPinViewTextChangeListener(this@AccountPinFragment)
        }

        loggingTitle = "Account PIN"
    }

    private fun callVerifyPin() {
        binding?.apply {
            baseViewModel.verifyPin(pinViewContent.pins)
        }
    }

    private fun loadAccountContent() {
        baseViewModel.getWalletContent()
    }

    override fun pageTitle(): Int = R.string.change_pin_title

    override fun onPinViewComplete(isPinViewTextInComplete: Boolean) {
        // The button tracks the listener's flag inverted: an incomplete PIN disables it, a
        // complete one enables it.
        binding?.continueBtn?.isEnabled = !isPinViewTextInComplete
    }

    override fun onError(error: StarThrowableError) {
        binding?.apply {
            // A status message whose last path segment matches the content-loading error means the
            // wallet content failed, not the PIN. Retry reloads content, and leaving the dialog
            // closes the activity.
            if (error.statusMsg?.lastPath() == WalletLoadingError.CONTENT.value) {
                showTryAgainDialog(
                    alertExitAction = AlertExitAction.CLOSE_ACTIVITY,
                    callable = { loadAccountContent() }
                )
                // Returns early so a content failure never reaches the PIN error-code handling
                // below.
                return
            }
            // Example: errorCode 500 or 520 offers a retry with the same pins, and 403 is treated
            // as a wrong PIN. For 400, the statusCode selects the outcome, and any unlisted status
            // does nothing.
            when (error.errorCode) {
                ErrorCodes.ERROR_CODE_500.code, ErrorCodes.ERROR_CODE_520.code ->
                    showTryAgainDialog {
                        callVerifyPin()
                    }
                ErrorCodes.ERROR_CODE_403.code ->
                    handleInvalidPin()
                ErrorCodes.ERROR_CODE_400.code -> {
                    when (error.statusCode) {
                        WalletEventErrorStatus.INVALID_PIN.statusCode -> {
                            handleInvalidPin()
                        }
                        // A non-compliant PIN is still accepted as the old PIN, so the flow
                        // continues to choosing a new one.
                        WalletEventErrorStatus.NON_COMPLIANT.statusCode -> {
                            navigate(
                                AccountPinFragmentDirections.actionAccountPinFragmentToAccountNewPinFragment(
                                    content,
                                    binding?.pinViewContent?.pins,
                                    ""
                                )
                            )
                        }
                        // A locked card shows the lock message and disables the pin view instead
                        // of clearing it for another attempt.
                        WalletEventErrorStatus.CARD_LOCKED.statusCode -> {
                            pinViewContent.apply {
                                showPinErrorMessage(R.string.digital_wallet_invalid_pin_account_locked)
                                disablePinView()
                            }
                        }
                        else -> return
                    }
                }
                else -> if (error.statusCode == WalletEventErrorStatus.INVALID_PIN.statusCode)
                    // For any other errorCode, an INVALID_PIN status still counts as a wrong PIN,
                    // and everything else offers a retry.
                    handleInvalidPin() else {
                    showTryAgainDialog {
                        callVerifyPin()
                    }
                }
            }
        }
    }

    /**
     * Shows the invalid-PIN message and clears the digits so the user can enter the PIN again.
     */
    private fun handleInvalidPin() {
        binding?.apply {
            pinViewContent.apply {
                showPinErrorMessage(R.string.digital_wallet_invalid_pin)
                clearPinViews()
            }
        }
    }
}
