/*
 * Lets a member edit either their home phone or their mobile number, depending on the phone type
 * passed in the navigation arguments. onViewCreated stores the passed profile in the view model,
 * picks the matching ValidatedEditText and wires the country and update buttons. After the
 * transition delay it observes the host activity's selected country and defaults the dialling code
 * to "+61". Validation changes enable the update button directly for home phones. For mobiles the
 * button stays disabled and a uniqueness check is requested, whose PhoneUniquenessResponse comes
 * back through onData.
 */
package au.com.renralia.app.modules.member.account.phone

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import au.com.renralia.app.R
import au.com.renralia.app.databinding.AccountPhoneFragmentBinding
import au.com.renralia.app.modules.member.AccountDetailViewModel
import au.com.renralia.app.modules.member.account.detail.model.DetailTargets
import au.com.renralia.app.modules.member.account.detail.model.DetailTargets.Companion.getDetailTargetItem
import au.com.renralia.app.modules.member.account.email.AccountUpdateResponse
import au.com.renralia.app.modules.member.account.ui.AccountPersonalDetailActivity
import au.com.renralia.app.modules.member.account.ui.BaseAccountFragment
import au.com.renralia.app.modules.member.customer.model.PhonesListItem
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.extensions.lastPath
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.AnalyticsScreen
import au.com.renralia.app.starframework.views.text.ValidatedEditText
import au.com.renralia.app.starframework.views.text.ValidationChangeListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountPhoneFragment :
    Hilt_AccountPhoneFragment<AccountPhoneFragmentBinding, AccountPhoneViewModel>(), ValidationChangeListener {

    private val args: AccountPhoneFragmentArgs by navArgs()
    /**
     * Assigned only in updatePhoneType, which must run before onValidationChanged, confirmBack or
     * checkMobile read it.
     */
    private lateinit var accountInput: ValidatedEditText
    /**
     * Set in onResume and used to tag analytics for clicks, country changes and error or success
     * dialogs.
     */
    private lateinit var analyticsType: AnalyticsScreen
    /**
     * Mirrors the profile's invalid flag from checkIsInvalid, so a valid number can be submitted
     * even when it is unchanged.
     */
    @VisibleForTesting
    var phoneIsInvalid: Boolean = false

    override fun getLayoutId(): Int = R.layout.account_phone_fragment

    override val backNavigationCallable: Callable<Unit>?
        get() = Callable { confirmBack() }
    override fun pageTitle() = R.string.update_mobile_number

    override fun onResume() {
        // These are assigned before super.onResume() so any base-class use during resume already
        // sees the values for the current phone type.
        when (baseViewModel.phoneType) {
            PhoneType.HOME_PHONE -> {
                loggingTitle = "Account Home Phone"
                analyticsType = AnalyticsScreen.HOME_PHONE
            }
            PhoneType.MOBILE -> {
                loggingTitle = "Account Mobile"
                analyticsType = AnalyticsScreen.MOBILE
            }
        }
        super.onResume()
        // The title and mobile header are chosen after the base resume, so they follow the phone
        // type for this screen.
        when (baseViewModel.phoneType) {
            PhoneType.HOME_PHONE -> {
                setActivityPageTitle(R.string.update_home_phone)
                binding?.mobileHeader?.let { hideViews(it) }
            }
            PhoneType.MOBILE -> {
                setActivityPageTitle(R.string.update_mobile_number)
                binding?.mobileHeader?.let { showViews(it) }
            }
        }
        showToolbar()
    }

    override fun onPause() {
        super.onPause()
        Util.hideKeyboard(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // The profile must be stored before updatePhoneType, which reads homePhone or
            // mobilePhone from it.
            baseViewModel.customerProfile = args.customerProfile
            val phoneType = args.phoneType
            updatePhoneType(phoneType)
            // The button belongs to whichever input updatePhoneType selected, so only the visible
            // field opens country selection.
            accountInput.selectCountryButton.setOnClickListener {
                logAccountAction(analyticsType, AnalyticsItemType.OPEN_COUNTRY.value)
                val actionSelectCountryFragment =
                    AccountPhoneFragmentDirections.actionAccountPhoneFragmentToSelectCountryFragment(
                        "phone")
                navigate(actionSelectCountryFragment)
            }
            phoneUpdateButton.setOnClickListener {
                Util.hideKeyboard(requireActivity())
                // The update sends the selected input's country code and text, not the values
                // bound at load time.
                baseViewModel.updatePhone(accountInput.countryCode, accountInput.editTextValue)
            }
        }
        // After the transition delay, observe the selected country and fall back to a default dialling code
        viewLifecycleOwner.lifecycleScope.launch {
            // The delay pushes both the country observer and the fallback past the screen
            // transition.
            delay(Util.getInt(R.integer.transition_duration_delay).toLong())
            getSelectedCountryCode()

            binding?.apply {
                // The fallback applies only when nothing filled the code. For example, a profile
                // with no matching phone gives a null countryCodeDisplay, so "+61" is used.
                if (countryCode.isNullOrBlank()) {
                    countryCode = "+61"
                }
            }
        }
        // Runs straight away, before the delayed coroutine above resumes.
        checkIsInvalid()
    }

    private fun getSelectedCountryCode() {
        // Casts that throw unless the host is AccountPersonalDetailActivity backed by
        // AccountDetailViewModel.
        val activity = starBaseActivity as AccountPersonalDetailActivity
        (activity.baseViewModel as AccountDetailViewModel).selectedCountry.observe(
            viewLifecycleOwner) { country ->
            if (country != null) {
                // Null selections are ignored, so the current code is kept.
                logAccountAction(analyticsType, "country ${country.name}")
                binding?.countryCode = country.dialCode
            }
        }
    }

    /**
     * Shows one input and hides the other, then stores the existing number as the view model's
     * baseline for change checks.
     */
    private fun updatePhoneType(type: PhoneType) {
        val number = when (type) {
            PhoneType.HOME_PHONE -> {
                binding?.apply {
                    accountInput = accountInputPhone
                    hideViews(accountInputMobile)
                }
                baseViewModel.customerProfile?.homePhone
            }
            PhoneType.MOBILE -> {
                binding?.apply {
                    accountInput = accountInputMobile
                    hideViews(accountInputPhone)
                }
                baseViewModel.customerProfile?.mobilePhone
            }
        }
        baseViewModel.currentPhoneItem = number
        binding?.apply {
            baseViewModel.phoneType = type
            phoneNumber = baseViewModel.currentPhoneItem?.phoneNumberLocal
            countryCode = baseViewModel.currentPhoneItem?.countryCodeDisplay
        }
        accountInput.setEditTextTitle(Util.getString(R.string.phone_number))
        // Routes the chosen input's validation results to onValidationChanged.
        accountInput.setOnValidationChangeListener(this)
    }

    /**
     * The result comes back as a PhoneUniquenessResponse in onData, or through onError.
     */
    private fun checkMobile() {
        val code = accountInput.countryCode
        baseViewModel.checkMobileUniqueness(code, accountInput.editTextValue)
    }

    override fun onDetach() {
        super.onDetach()
        Util.hideKeyboard(requireActivity())
    }

    /**
     * For example, a valid but unchanged number with phoneIsInvalid false gives enable false. Home
     * phones then disable the button, and mobiles skip the uniqueness check.
     */
    override fun onValidationChanged(result: Boolean) {
        binding?.apply {
            var enable = false
            if (result) {
                enable = baseViewModel.isPhoneChanged(accountInput.phoneNumber) || phoneIsInvalid
            }

            when (baseViewModel.phoneType) {
                PhoneType.HOME_PHONE -> {
                    phoneUpdateButton.isEnabled = enable
                }
                PhoneType.MOBILE -> {
                    // Disable until we have confirmation of uniqueness of the entered mobile number.
                    phoneUpdateButton.isEnabled = false
                    if (enable) {
                        checkMobile()
                    }
                }
            }
        }
    }

    private fun confirmBack() {
        binding?.apply {
            // The popup is told whether the entered number differs from the stored one.
            val phoneChange = baseViewModel.isPhoneChanged(accountInput.phoneNumber)
            confirmBackPopup(phoneChange, requireContext())
        }
    }

    override fun onError(error: StarThrowableError) {
        error.statusMsg?.let {
            val endKey = Util.getString(R.string.update_mobile_number).lowercase()
            // Only errors whose last path equals the lowercased update-mobile title count as
            // uniqueness-check failures and offer a retry.
            if (it.lastPath() == endKey) {
                binding?.phoneUpdateButton?.isEnabled = false
                // The retry runs the uniqueness check again; it does not resend the update.
                showTryAgainDialog(callable = Callable { checkMobile() }, description = Util.getString(R.string.try_again_error_message_description_contact))
            } else {
                showUpdateErrorDialog(analyticsType,
                                      error.toString(),
                                      R.string.account_phone_update_error)
            }
        }
    }

    /**
     * Reads the flag from the navigation arguments rather than the view model. It matches the
     * first phone entry whose type equals the target item for index 1. A null list or no match
     * leaves the phone not invalid.
     */
    @VisibleForTesting
    fun checkIsInvalid() {
        val isInvalid: Boolean
        val contactDetailSection: DetailTargets
        val contactItem: PhonesListItem?
        when (args.phoneType) {
            PhoneType.HOME_PHONE -> {
                val targetItem = getDetailTargetItem(DetailTargets.HOME_PHONE, 1)
                contactDetailSection = DetailTargets.HOME_PHONE
                contactItem =
                    args.customerProfile.phonesList?.firstOrNull { it.type == targetItem }
            }
            PhoneType.MOBILE -> {
                val targetItem = getDetailTargetItem(DetailTargets.MOBILE, 1)
                contactDetailSection = DetailTargets.MOBILE
                contactItem =
                    args.customerProfile.phonesList?.firstOrNull { it.type == targetItem }
            }
        }
        isInvalid = contactItem?.isInvalid == true
        phoneIsInvalid = isInvalid

        // The sheet is skipped if one has already been shown, and this fragment is passed as its
        // host.
        if (isInvalid && !hasBottomSheetDisplayed) {
            showContactDetailsSheet(contactDetailSection, this)
        }
    }

    override fun onData(data: Serializable) {
        super.onData(data)
        binding?.apply {
            when (data) {
                is AccountUpdateResponse -> {
                    // Only home phones get a success dialog here; a mobile update response gets
                    // nothing beyond super.onData.
                    when (baseViewModel.phoneType) {
                        PhoneType.HOME_PHONE -> showUpdateSuccessDialog(analyticsType,
                                                                        R.string.home_phone_update_success_msg)
                        else -> {}
                    }
                }
                is PhoneUniquenessResponse -> {
                    // The response object itself updates the input and the update button, which is
                    // how a unique mobile number becomes submittable.
                    data.handleResponse(accountInput, phoneUpdateButton, isUnitTest)
                }
            }
        }
    }
}
