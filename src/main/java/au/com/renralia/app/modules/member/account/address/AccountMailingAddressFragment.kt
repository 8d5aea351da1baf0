/*
 * Edits the member's mailing address: the screen shows a country button and an address button
 * bound to the view model, and submits the change through that view model. Country and address
 * chosen on other screens arrive through the parent activity's view model and are copied into this
 * screen's view model. Navigation runs on one-shot LiveData flags that the view model raises and
 * this fragment observes and then clears. A successful update shows a success dialog, and a failed
 * one shows an error dialog. Leaving the screen asks for confirmation whenever the values differ
 * from the stored ones.
 */
package au.com.renralia.app.modules.member.account.address

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs
import au.com.renralia.app.R
import au.com.renralia.app.databinding.AccountMailingAddressFragmentBinding
import au.com.renralia.app.modules.member.AccountDetailViewModel
import au.com.renralia.app.modules.member.account.common.Country
import au.com.renralia.app.modules.member.account.detail.model.DetailTargets
import au.com.renralia.app.modules.member.account.email.AccountUpdateResponse
import au.com.renralia.app.modules.member.account.ui.AccountPersonalDetailActivity
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import au.com.renralia.app.starframework.utils.analytics.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class AccountMailingAddressFragment :
    Hilt_AccountMailingAddressFragment<AccountMailingAddressFragmentBinding, AccountMailingAddressViewModel>() {

    override fun getLayoutId(): Int = R.layout.account_mailing_address_fragment

    /**
     * The getter builds a new Callable on each read, so every back press goes through confirmBack.
     */
    override val backNavigationCallable: Callable<Unit>
        get() = Callable { confirmBack() }

    override fun onData(data: Serializable) {
        super.onData(data)
        // Data that arrives after the view is gone, or that is not an AccountUpdateResponse, gets
        // only the base class handling.
        if (binding != null) {
            if (data is AccountUpdateResponse) {
                showUpdateSuccessDialog(
                    AnalyticsScreen.MAIL_ADDRESS,
                    R.string.mail_address_update_success_msg,
                )
            }
        }
    }

    override fun onError(error: StarThrowableError) {
        showUpdateErrorDialog(AnalyticsScreen.MAIL_ADDRESS, error.toString())
    }

    /**
     * This supplies the customer profile, which onViewCreated passes to the view model and
     * checkIsInvalid searches for the mailing address.
     */
    private val args: AccountMailingAddressFragmentArgs by navArgs()

    private fun confirmBack() {
        binding?.let { binding ->
            val countryValue = binding.countryButton.text.toString()
            val addressValue = binding.addressButton.text.toString()
            // This is the same placeholder string given to setEmptyAddress in onViewCreated, so
            // both calls work from one hint text.
            val addressHint = requireContext().getString(R.string.mailing_address_hint)

            val isChanged = baseViewModel.isValueChanged(
                countryValue,
                addressValue,
                addressHint
            )
            // When the binding is null, none of this block runs, and pressing back does nothing
            // here.
            confirmBackPopup(isChanged, requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        showToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            viewModel = baseViewModel
            baseViewModel.setEmptyAddress(requireContext().getString(R.string.mailing_address_hint))
            countryButton.setOnClickListener { view ->
                handleCountryClick(view)
            }
            addressButton.setOnClickListener { view ->
                handleAddressClick(view)
            }

            // Australia is set each time the view is created. observers() registers after this, so
            // a non-null country already held by the parent activity is applied afterwards and
            // replaces this default.
            this@AccountMailingAddressFragment.baseViewModel.updateCountry(
                Country("AU", "Australia", "+61", "")
            )

            ResourcesCompat.getColor(resources, R.color.body_text_hint, null)

            addObservers()
            // The navigation observers read customerProfile only when a flag turns true, so
            // assigning it after addObservers still comes before any click can raise a flag.
            baseViewModel.customerProfile = args.customerProfile

            addressUpdateButton.setOnClickListener { view ->
                handleUpdateClick(view)
            }
        }
        observers()
        loggingTitle = "Account Mailing Address"
        checkIsInvalid()
    }

    /**
     * Observes the country and the address selected in the parent activity
     * and applies them to this screen.
     */
    private fun observers() {
        // When any other activity hosts this fragment, no country or address from elsewhere is
        // applied.
        if (starBaseActivity is AccountPersonalDetailActivity) {
            starBaseActivity.let { it ->
                (it as AccountPersonalDetailActivity).baseViewModel.let { baseVM ->
                    (baseVM as AccountDetailViewModel).selectedCountry.observe(viewLifecycleOwner) { country ->
                        if (country != null) {
                            logAccountAction(
                                AnalyticsScreen.MAIL_ADDRESS,
                                "country ${country.name}"
                            )
                            // The null check matters because the breakdown navigation resets the
                            // parent's country to null, and that null must not overwrite this
                            // screen's country.
                            this.baseViewModel.updateCountry(country)

                        }
                    }
                }
            }
            starBaseActivity.let { it ->
                (it as AccountPersonalDetailActivity).baseViewModel.let { baseVM ->
                    (baseVM as AccountDetailViewModel).selectedExperianAddress.observe(
                        viewLifecycleOwner
                    ) { experianAddress ->
                        if (experianAddress != null) {
                            baseViewModel.updateSelectedAddress(experianAddress)
                            binding?.addressButton?.apply {
                                // The address text switches from the hint colour to the normal
                                // body colour once a real address has been picked.
                                setTextColor(
                                    ResourcesCompat.getColor(
                                        this@AccountMailingAddressFragment.resources,
                                        R.color.body_text,
                                        null
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Handles the event when the country button is clicked.
     * Navigates to the country selection screen.
     */
    private fun handleCountryClick(view: View) {
        logAccountAction(
            AnalyticsScreen.MAIL_ADDRESS,
            AnalyticsItemType.OPEN_COUNTRY.value
        )
        baseViewModel.navigationToCountry()
    }

    /**
     * Handles the event when the address button is clicked.
     * Navigates to the address search screen.
     */
    private fun handleAddressClick(view: View) {
        baseViewModel.navigationToAddressSearch()
    }

    private fun handleUpdateClick(view: View) {
        baseViewModel.updateAddress()
    }

    private fun addObservers() {
        baseViewModel.apply {
            validationModel.observe(viewLifecycleOwner) {
                binding?.validationModel = it
            }

            /**
             * Observes the navigation target for the address breakdown.
             * Navigates to the address breakdown screen with the selected country
             * and customer profile when the target is true.
             */
            navigateToAddressBreakdown.observe(viewLifecycleOwner) {
                // The flags are nullable, so only an explicit true starts navigation. Each handler
                // calls its matching done method right after navigate, because LiveData replays
                // its last value to a new observer when the view is recreated.
                if (it == true) {
                    val country = selectedCountry.value
                    if (country != null) {
                        // When either the country or the profile is null, no navigation happens
                        // and no done method is called.
                        customerProfile?.let { profile ->
                            navigate(
                                AccountMailingAddressFragmentDirections.actionAccountMailingAddressFragmentToAddressMailingBreakdownFragment(
                                    country,
                                    profile
                                )
                            )
                            // Clearing the parent's country stops its selectedCountry observer
                            // from applying the old pick again when this screen comes back. The
                            // null is ignored by the check in observers().
                            navigationToAddressBreakdownDone()
                            (starBaseActivity as AccountPersonalDetailActivity).baseViewModel.setCountry(
                                null
                            )
                        }

                    }
                }
            }

            /**
             * Observes the navigation target for selecting a country.
             * Navigates to the country selection screen when the target is true.
             */
            navigateToCountry.observe(viewLifecycleOwner) {
                if (it == true) {
                    navigate(
                        AccountMailingAddressFragmentDirections.actionAccountMailingAddressFragmentToSelectCountryFragment(
                            "address"
                        )
                    )
                    navigationDone()
                }
            }

            navigateToAddressSearch.observe(viewLifecycleOwner) {
                if (it == true) {
                    // Without a customer profile the address search is never opened.
                    customerProfile?.let { profile ->
                        navigate(
                            AccountMailingAddressFragmentDirections.actionAccountMailingAddressFragmentToAddressSearchFragment(
                                profile
                            )
                        )
                        addressNavigationDone()
                    }

                }
            }

        }
    }

    private fun checkIsInvalid() {
        // The search keeps the first address whose type equals the mailing-address target item
        // built with 1. A null list, no match, or a null isInvalid all fail the == true test, so
        // no sheet is shown.
        if ((args.customerProfile.addressesList?.find { item ->
                item.type == DetailTargets.getDetailTargetItem(
                    DetailTargets.MAILING_ADDRESS,
                    1
                )
            })?.isInvalid == true) {
            // This guard keeps the contact-details sheet from opening again once it has been
            // displayed.
            if (!hasBottomSheetDisplayed) {
                showContactDetailsSheet(DetailTargets.MAILING_ADDRESS, this)
            }
        }
    }

    /**
     * This supplies the string resource used as the toolbar title, which onResume shows.
     */
    override fun pageTitle(): Int = R.string.mailing_address_title
}
