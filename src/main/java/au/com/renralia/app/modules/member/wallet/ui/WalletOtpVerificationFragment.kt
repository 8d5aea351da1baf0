/*
 * Runs the phone-code check in wallet onboarding. A code is typed into the OTP view, or filled in
 * by the view model's pin callback, and sent as a PHONE_VERIFY_CODE wallet event with the
 * reference ID from the navigation args. Success arrives in onData and moves to the finalise step
 * with the same content. Failures arrive in onError, which picks a dialog by status code. A resend
 * goes through the same view model call as a SEND_VERIFY_CODE event, so didUserSendOtpAgain
 * records which request a later success belongs to.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import au.com.renralia.app.R
import au.com.renralia.app.databinding.WalletVerificationFragmentBinding
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletStepName
import au.com.renralia.app.modules.member.wallet.model.Payload
import au.com.renralia.app.modules.member.wallet.model.WalletEventErrorStatus
import au.com.renralia.app.modules.member.wallet.model.WalletTermsRequest
import au.com.renralia.app.modules.member.wallet.viewmodel.OtpVerificationViewModel
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.ui.ToolbarData
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.views.OtpContentView
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import timber.log.Timber

@AndroidEntryPoint
class WalletOtpVerificationFragment :
    Hilt_WalletOtpVerificationFragment<WalletVerificationFragmentBinding, OtpVerificationViewModel>(),
    OtpContentView.OnOtpViewTextChangeListener {

    /**
     * Fully qualified class name, used as the Timber tag when a pin is received.
     */
    private val TAG = WalletOtpVerificationFragment::class.java.name

    @VisibleForTesting
    val args: WalletOtpVerificationFragmentArgs by navArgs()

    /**
     * Assigned from the navigation args in onViewCreated; onData and the cancel button read it,
     * and reading it earlier throws because it is lateinit.
     */
    private lateinit var content: DigitalWalletContent

    /**
     * True from a resend request until the next verification attempt, so that a resend's success
     * stays on this screen.
     */
    private var didUserSendOtpAgain: Boolean = false

    override fun manipulateToolbar(): ToolbarData = ToolbarData(false, false)

    override fun getLayoutId(): Int = R.layout.wallet_verification_fragment

    /**
     * Success of both the verify and the resend events lands here; only a verify, which clears the
     * flag, moves on to the finalise screen.
     */
    override fun onData(data: Serializable) {
        super.onData(data)
        if (!didUserSendOtpAgain) {
            val action = WalletOtpVerificationFragmentDirections.actionVerificationFragmentToFinaliseWalletFragment(content)
            navigate(action)
        }
    }

    override fun onError(error: StarThrowableError) {
        when (error.statusCode) {
            WalletEventErrorStatus.INVALID_OTP.statusCode -> {
                // An invalid code and a locked code each show an OK dialog that empties the pin
                // boxes; any other status offers a retry that resends the code currently in the
                // view.
                displayInvalidOtpDialog(
                    Util.getString(R.string.digital_wallet_invalid_otp_heading),
                    Util.getString(R.string.digital_wallet_invalid_otp_content, args.mobileNumber.takeLast(3))
                )
            }
            WalletEventErrorStatus.PHONE_VERIFY_CODE_LOCKED.statusCode -> {
                displayInvalidOtpDialog(
                    Util.getString(R.string.digital_wallet_invalid_otp_verification_code_locked_heading),
                    Util.getString(R.string.digital_wallet_invalid_otp_verification_code_locked_content)
                )
            }
            else -> {
                showTryAgainDialog { performOtpVerification() }
            }
        }
    }

    /**
     * The flag is true while the entry is incomplete, so the verify button is enabled only when
     * the view reports the code complete.
     */
    override fun onOtpViewComplete(isPinViewTextInComplete: Boolean) {
        binding?.verificationBtn?.isEnabled = !isPinViewTextInComplete
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        content = args.data
        // Null when the content has no verification-code item; setData then gets null and the icon
        // load below is skipped.
        val contentItem = content.getDigitalWalletContentItem(ContentApiCodes.VERIFICATION_CODE.code)
        binding?.apply {
            setData(contentItem)
            pinViewContent.focusInitialOtpView(lifecycleScope, pinScrolling)
            // Masked hint built from the last three digits; for example, a number ending 4567
            // gives *567, and a number shorter than three digits is shown whole.
            setLast3Digit("*${args.mobileNumber.takeLast(3)}")
            contentItem?.image?.let {
                val context = requireContext()
                Util.setImageUrl(
                    context,
                    null,
                    null,
                    it,
                    verificationIcon,
                    null
                )
            }

            verificationBtn.setOnClickListener {
                walletAnalytics.logOnBoardingEvent(DigipayBoardingEvent.VERIFY_MOBILE)
                performOtpVerification()
            }

            cancelButton.setOnClickListener {
                walletAnalytics.logCancelOnBoardingEvent(DigitalWalletStepName.VERIFY_PHONE_NUMBER)
                showCancelOnboardingDialog(content)
            }

            didntReceiveBtn.setOnClickListener {
                displayCodeSentDialog()
                walletAnalytics.logOnBoardingEvent(DigipayBoardingEvent.RESEND_CODE)
            }

            needToUpdatePhoneBtn.setOnClickListener {
                popBackTop()
            }

            // When the pin view gains focus, the scroll container moves to its bottom edge.
            pinViewContent.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    pinScrolling.smoothScrollTo(0, pinScrolling.bottom)
                }
            }
        }
        // Registers this fragment so that onOtpViewComplete controls whether the verify button is
        // enabled.
        binding?.pinViewContent?.setOnOtpViewTextChangeListener(this)
        observeViewModel()
        loggingTitle = "Digipay OnBoarding Mobile Enter Code"
    }

    /**
     * Supplies a callable that does nothing when back navigation invokes it.
     */
    override val backNavigationCallable: Callable<Unit>? get() {
        return Callable {
            // No ops
        }
    }

    /**
     * Sends the resend request before the dialog appears; the dialog only tells the user a code
     * went to the number ending in those three digits.
     */
    private fun displayCodeSentDialog() {
        requestCode()
        val message = Util.getString(R.string.digital_wallet_resend_otp_verification, args.mobileNumber.takeLast(3))
        alertUtil.showAlertDialog(
            context = requireContext(),
            activity = requireActivity(),
            resultData = ResultData(
                type = ResultData.ResultType.NEUTRAL,
                heading = Util.getString(R.string.mobile_update_dialog_title)
            ).apply {
                this.content = message
            }
        )
    }

    private fun displayInvalidOtpDialog(heading: String, body: String) {
        alertUtil.showAlertDialog(
            context = requireContext(),
            activity = requireActivity(),
            resultData = ResultData(
                type = ResultData.ResultType.NEUTRAL,
                heading = heading
            ).apply {
                this.content = body
                this.primaryButtonText = Util.getString(R.string.button_ok)
            },
            primaryCallable = Callable<Boolean> {
                // Pressing OK clears every pin box so a fresh code can be typed.
                binding?.pinViewContent?.clearOtpViews()
            }
        )
    }

    /**
     * Registers a pin callback: a received pin is written into the OTP view and verified at once.
     * An IllegalStateException thrown by the registration call is logged rather than passed on.
     */
    private fun observeViewModel() {
        try {
            baseViewModel.requestPin {
                Timber.tag(TAG).d("Pin Received")
                binding?.pinViewContent?.apply {
                    setOtpToPin(it, requireActivity())
                }
                performOtpVerification()
            }
        } catch (e: IllegalStateException) {
            Logger.e(Util.getString(R.string.illegal_state_error), e.localizedMessage)
        }
    }

    /**
     * Clears the resend flag first so that this request's success navigates; the code is read from
     * the view and is null once the binding is gone.
     */
    private fun performOtpVerification() {
        didUserSendOtpAgain = false
        baseViewModel.callWalletEventCoroutines(
            WalletTermsRequest(
                eventType = DigitalWalletStepName.PHONE_VERIFY_CODE.stepName,
                payload = Payload(
                    referenceId = args.referenceId,
                    code = binding?.pinViewContent?.getOtp()
                )
            )
        )
    }

    /**
     * Sets the flag before sending so that onData does not navigate when the resend succeeds.
     */
    private fun requestCode() {
        didUserSendOtpAgain = true
        requestOtp()
    }

    /**
     * Sends the phone number and country code from the args together with a fixed app hash.
     */
    private fun requestOtp() {
        baseViewModel.callWalletEventCoroutines(
            WalletTermsRequest(
                eventType = DigitalWalletStepName.SEND_VERIFY_CODE.stepName,
                payload = Payload(
                    appHash = "N9z90vXj9yo",
                    phoneNumber = args.mobileNumber,
                    countryCode = args.countryCode
                )
            )
        )
    }
}
