/*
 * Collects and checks a mobile number during wallet onboarding, then asks the backend to send a
 * verification code. When the view is created, it requests the customer profile, binds static
 * content and attaches the input's validation listener. The profile later arrives in onData and
 * prefills the number and country code. Each valid edit that differs from the profile number
 * triggers a uniqueness check, and the check's outcome decides whether confirm is enabled. Confirm
 * sends a verify-code event whose response navigates onward, errors are routed by status message
 * and code, and a country picked on another screen arrives through the host activity's view model.
 */
package au.com.renralia.app.modules.member.wallet.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import au.com.renralia.app.R
import au.com.renralia.app.databinding.WalletMobileFragmentBinding
import au.com.renralia.app.modules.login.ui.BaseAuthenticationFragment
import au.com.renralia.app.modules.member.account.phone.PhoneUniquenessResponse
import au.com.renralia.app.modules.member.customer.model.CustomerProfile
import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletStepName
import au.com.renralia.app.modules.member.wallet.model.Payload
import au.com.renralia.app.modules.member.wallet.model.WalletEventErrorStatus
import au.com.renralia.app.modules.member.wallet.model.WalletEventResponse
import au.com.renralia.app.modules.member.wallet.model.WalletTermsRequest
import au.com.renralia.app.modules.member.wallet.viewmodel.MobileViewModel
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.extensions.lastPath
import au.com.renralia.app.starframework.ui.ToolbarData
import au.com.renralia.app.starframework.ui.model.ResultData
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.views.text.ValidationChangeListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class WalletMobileFragment :
    Hilt_WalletMobileFragment<WalletMobileFragmentBinding, MobileViewModel>(),
    ValidationChangeListener {

    /**
     * Assigned from the navigation arguments in onViewCreated and later passed to the cancel
     * dialog and to the verification destination, so reading it before onViewCreated throws.
     */
    private lateinit var content: DigitalWalletContent


    @VisibleForTesting
    val args: WalletMobileFragmentArgs by navArgs()

    /**
     * Set only after navigating to verification; when profile data arrives again, this value takes
     * precedence over the profile number, so the user's last entry is kept.
     */
    private lateinit var storedMobileNumber: String

    /**
     * Stays uninitialized if the profile has no local number, in which case every valid input
     * triggers a uniqueness check.
     */
    private lateinit var profileMobileNumber: String

    /**
     * Rebuilt on every callWalletEvent call, including retries from the error dialog.
     */
    lateinit var walletTermsRequest: WalletTermsRequest

    override fun getLayoutId(): Int {
        return R.layout.wallet_mobile_fragment
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        content = args.data

        // Prepopulate profile data
        baseViewModel.getCustomerProfile()

        //Set Static labels/contents
        val item = content.getDigitalWalletContentItem(ContentApiCodes.MOBILE_NUMBER.code)
        binding?.apply {
            this.data = item
            Util.showKeyboard(lifecycleScope, inputPhone.editText, verificationScroll)
            item?.image?.let {
                Util.setImageUrl(requireContext(), null, null, it, setupIcon, null)
            }
            inputPhone.editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Scrolls to the bottom of the scroll view whenever the phone field gains
                    // focus.
                    verificationScroll.smoothScrollTo(0, verificationScroll.bottom)
                }
            }

            // Without this registration onValidationChanged never runs and the confirm button
            // state is never updated.
            inputPhone.setOnValidationChangeListener(this@WalletMobileFragment)
        }

        handleButtons()

        // Must run after the binding exists, because the observer writes the chosen dial code into
        // it.
        getSelectedCountryCode()

        loggingTitle = "Digipay OnBoarding Mobile Enter Number"
    }

    private fun callWalletEvent() {
        // One leading "0" is stripped from the number and "+" from the country code, so an input
        // of "0412" with "+61" sends "412" and "61".
        walletTermsRequest = WalletTermsRequest(
            eventType = DigitalWalletStepName.SEND_VERIFY_CODE.stepName,
            payload = Payload(
                appHash = "YOUR_APPLICATION_ID",
                phoneNumber = binding?.inputPhone?.editTextValue?.removePrefix("0"),
                countryCode = binding?.countryCode?.replace("+", "")
            )
        )

        // The outcome returns through onData as a WalletEventResponse or through onError.
        baseViewModel.callWalletEventCoroutines(walletTermsRequest)
    }

    private fun handleButtons() {
        binding?.apply {
            buttonConfirm.setOnClickListener {
                walletAnalytics.logOnBoardingEvent(DigipayBoardingEvent.SEND_CODE)
                callWalletEvent()
            }
            cancelButton.setOnClickListener {
                walletAnalytics.logCancelOnBoardingEvent(DigitalWalletStepName.VERIFY_PHONE_NUMBER)
                showCancelOnboardingDialog(content)
            }
            inputPhone.selectCountryButton.setOnClickListener {
                // The chosen country comes back through the activity view model observed in
                // getSelectedCountryCode, not as a navigation result.
                navigate(WalletMobileFragmentDirections.actionMobileFragmentToSelectCountryFragment("phone"))
            }
        }
    }

    override fun manipulateToolbar(): ToolbarData {
        return ToolbarData(showBackIcon = false)
    }

    /**
     * The callable has an empty body, so a back press does nothing on this screen.
     */
    override val backNavigationCallable: Callable<Unit>? get() {
        return Callable {
            // Back navigation is blocked in this screen
        }
    }

    override fun onData(data: Serializable) {
        super.onData(data)

        when (data) {
            is CustomerProfile -> {
                binding?.apply {
                    data.mobilePhone?.phoneNumberLocal?.let { mobile ->
                        mobileNumber = if (::storedMobileNumber.isInitialized) storedMobileNumber else mobile

                        // Keep the profile's mobile number so that we dont call checkMobileUniqueness unnecessarily later on
                        profileMobileNumber = mobile
                    }

                    // Falls back to "+61" when the profile's display code is null or empty.
                    countryCode =
                        if (!TextUtils.isEmpty(data.mobilePhone?.countryCodeDisplay)) data.mobilePhone?.countryCodeDisplay else "+61"

                    showToolbar()
                }
            }

            is PhoneUniquenessResponse -> {
                // The response object itself updates the input and the confirm button.
                binding?.apply { data.handleResponse(inputPhone, buttonConfirm, isUnitTest) }
            }

            is WalletEventResponse -> {
                binding?.apply {
                    // Reads the raw input text and the input's own country code; the leading "0"
                    // is kept here, unlike in callWalletEvent.
                    val mobileNumber = inputPhone.editTextValue
                    val countryCode = inputPhone.countryCode?.replace("+", "")
                    val referenceId = data.referenceId
                    navigate(
                        WalletMobileFragmentDirections.actionMobileFragmentToVerificationFragment(
                            mobileNumber, countryCode, referenceId, content
                        )
                    )
                    // Stored after navigating so that a later profile reload shows this number
                    // instead of the profile's.
                    storedMobileNumber = inputPhone.editTextValue
                }
            }
        }
    }

    override fun onError(error: StarThrowableError) {
        error.statusMsg?.let {
            // The last path segment of the status message is compared with a lowercased string
            // resource; on a match, confirm is disabled, retry reruns the uniqueness check, and
            // status-code handling is skipped.
            if (it.lastPath() == Util.getString(R.string.update_mobile_number).lowercase()) {
                binding?.buttonConfirm?.isEnabled = false

                showTryAgainDialog(
                    description = Util.getString(R.string.try_again_error_message_description_contact),
                    callable = { checkMobile() }
                )
                return
            }
        }

        when (error.statusCode) {
            WalletEventErrorStatus.INVALID_MOBILE_NUMBER.statusCode -> {
                binding?.apply {
                    inputPhone.setCustomErrorMessage(R.string.digital_wallet_invalid_mobile_number)
                }
            }
            WalletEventErrorStatus.PHONE_VERIFY_CODE_LOCKED.statusCode -> {
                displayInvalidOtpDialog(
                    Util.getString(R.string.digital_wallet_invalid_otp_verification_code_locked_heading),
                    Util.getString(R.string.digital_wallet_invalid_otp_verification_code_locked_content)
                )
            }
            else -> {
                // Any other status code offers a retry that rebuilds and resends the verify-code
                // event.
                showTryAgainDialog(
                    callable = { callWalletEvent() }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        binding?.apply {
            // Shows the keyboard again on resume, for example after returning from country
            // selection.
            Util.showKeyboard(lifecycleScope, inputPhone.editText, verificationScroll)
        }
    }

    /**
     * Enables the confirm button if the mobile number is valid and matches the profile's number.
     * Perform network request to check mobile uniqueness if mobileInput has changed.
     */
    override fun onValidationChanged(result: Boolean) {
        // Perform network call only if phone number is valid and different than the acount phone number
        binding?.apply {
            if (result) {
                // One leading zero is ignored on each side, so a profile number of "0412" matches
                // an input of "412", and confirm is enabled without a network call.
                if (::profileMobileNumber.isInitialized && profileMobileNumber.removePrefix("0") == inputPhone.editTextValue.removePrefix(
                        "0"
                    )
                ) {
                    buttonConfirm.isEnabled = true
                    return
                }

                // From here on, the confirm state is set by the PhoneUniquenessResponse in onData
                // or by onError.
                checkMobile()
            } else {
                buttonConfirm.isEnabled = false
            }
        }
    }

    private fun checkMobile() {
        binding?.apply {
            // Sends the input's current country code and unstripped text.
            baseViewModel.checkMobileUniqueness(
                inputPhone.countryCode,
                inputPhone.editTextValue
            )
        }
    }

    private fun displayInvalidOtpDialog(heading: String, body: String) {
        // A neutral result with a single OK button.
        val results = ResultData(ResultData.ResultType.NEUTRAL, heading)
        results.setContent(body)
        results.primaryButtonText = Util.getString(R.string.button_ok)

        alertUtil.showAlertDialog(requireContext(), requireActivity(), results)
    }

    private fun getSelectedCountryCode() {
        // Only a WalletActivity host supplies the shared country selection; under any other host,
        // the country code comes only from the profile.
        if (starBaseActivity is WalletActivity) {
            (starBaseActivity as WalletActivity).baseViewModel.selectedCountry.observe(
                viewLifecycleOwner
            ) {
                // Resetting the selection to null afterwards stops the same country from being
                // reapplied when the observer fires again; the null emission is skipped by this
                // let.
                it?.let { country ->
                    binding?.apply { this.countryCode = country.dialCode }
                    (starBaseActivity as WalletActivity).baseViewModel.setCountry(null)
                }
            }
        }
    }
}
