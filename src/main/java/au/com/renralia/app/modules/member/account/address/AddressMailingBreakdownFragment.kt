/*
 * Runs a form for editing a mailing address split into address lines, suburb, state and postcode,
 * keeping the field text in the view model and having it validate as the user types. onViewCreated
 * loads the profile and country from the navigation arguments, wires the text watchers and
 * buttons, then calls addObservers. Country changes swap between an Australian state spinner with
 * a numeric 4-character postcode and a free-text state with a 50-character postcode. onResume
 * reloads stored values into the fields, and the Save button starts updateAddress, whose outcome
 * comes back through onData or onError.
 */
package au.com.renralia.app.modules.member.account.address

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import au.com.renralia.app.R
import au.com.renralia.app.databinding.AddressMailingBreakdownFragmentBinding
import au.com.renralia.app.modules.member.AccountDetailViewModel
import au.com.renralia.app.modules.member.account.email.AccountUpdateResponse
import au.com.renralia.app.modules.member.account.ui.AccountPersonalDetailActivity
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItem
import au.com.renralia.app.starframework.utils.analytics.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
open class AddressMailingBreakdownFragment :
    Hilt_AddressMailingBreakdownFragment<AddressMailingBreakdownFragmentBinding, AddressMailingBreakdownViewModel>(),
    AdapterView.OnItemSelectedListener {

    /**
     * Read lazily from the fragment arguments; the first read happens in onViewCreated, where the
     * profile and country are handed to the view model.
     */
    private val args: AddressMailingBreakdownFragmentArgs by NavArgsLazy(
        AddressMailingBreakdownFragmentArgs::class,
        AddressMailingBreakdownFragmentSpecialInlinedNavArgsClosure(this),
    )

    private fun confirmBack() {
        binding?.apply {
            val isValuesChanged =
                baseViewModel.isValueChanged(countryButton.text.toString(), addressLine1.editText.text.toString())

            confirmBackPopup(isValuesChanged, requireContext(), R.id.accountDetailFragment)
        }
    }

    /**
     * Passes "address" as the argument of the select-country screen.
     */
    private fun navigateToCountry() {
        val navDirections =
            AddressMailingBreakdownFragmentDirections.actionAddressMailingBreakdownFragmentToSelectCountryFragment(
                "address",
            )

        navigate(navDirections)
    }

    /**
     * If getCustomerProfile returns null, nothing happens and the user stays on this form.
     */
    private fun navigateToMailingAddress() {
        baseViewModel.getCustomerProfile()?.let {
            val navDirections =
                AddressMailingBreakdownFragmentDirections.actionAddressMailingBreakdownFragmentToAccountMailingAddressFragment(
                    it,
                )

            navigate(navDirections)
        }
    }

    /**
     * Empty stored strings are skipped, so reloading never blanks text already in a field. If no
     * country is selected yet, the state is not restored at all.
     */
    private fun reloadValues() {
        binding?.apply {
            baseViewModel.apply {
                setTextIfNotEmpty(addressLine1.editText, getAddressLine1String())
                setTextIfNotEmpty(addressLine2, getAddressLine2String())
                setTextIfNotEmpty(suburbView.editText, getSuburbString())

                if (getStateString().isNotEmpty()) {
                    selectedCountry.value?.let {
                        if (it.code == "AU") {
                            // The stored state is matched against the spinner's entries; for
                            // example, a state equal to the third entry in au_states_array gives
                            // position 2.
                            val pos = Util.getStringArray(R.array.au_states_array).indexOf(getStateString())
                            auState.setSelection(pos)
                        } else {
                            state.setText(getStateString())
                        }
                    }
                }

                setTextIfNotEmpty(postcodeView.editText, getPostcodeString())
            }
        }
    }

    private fun setTextIfNotEmpty(textView: TextView, newText: String) {
        if (newText.isNotEmpty()) {
            textView.text = newText
        }
    }

    /**
     * Must run after the binding and the view model's country are set up in onViewCreated, because
     * both observers read them.
     */
    private fun addObservers() {
        binding?.apply {
            auState.onItemSelectedListener = this@AddressMailingBreakdownFragment
        }

        binding?.apply {
            if (starBaseActivity is AccountPersonalDetailActivity) {
                ((starBaseActivity as AccountPersonalDetailActivity).baseViewModel as AccountDetailViewModel)
                    .selectedCountry.observe(
                        viewLifecycleOwner,
                        AddressMailingBreakdownFragmentSamAndroidxLifecycleObserverClosure0 { country ->
                            country?.apply {
                                // Picking Australia while a country is already set leads to the
                                // mailing address screen instead of changing the country here; any
                                // other pick, or a first pick, is applied through changeCountry.
                                if (country.code == "AU" &&
                                    baseViewModel.selectedCountry.value != null
                                ) {
                                    navigateToMailingAddress()
                                } else {
                                    // After either branch the activity's country is set back to
                                    // null, so the observer's null check skips it and the same
                                    // pick is not handled twice when LiveData redelivers its last
                                    // value.
                                    baseViewModel.changeCountry(country)
                                }

                                (starBaseActivity as AccountPersonalDetailActivity).baseViewModel.setCountry(null)
                            }
                        },
                    )
            }

            // Runs for every change of this form's country, including the current value when the
            // observer attaches, so the state and postcode fields match the country from the
            // start.
            baseViewModel.selectedCountry.observe(
                viewLifecycleOwner,
                AddressMailingBreakdownFragmentSamAndroidxLifecycleObserverClosure0 {
                    if (it.code == "AU") {
                        hideViews(state)
                        showViews(stateSpinner)

                        // A new adapter is built each time Australia is selected, which replaces
                        // the spinner's list and its current selection.
                        ArrayAdapter.createFromResource(
                            requireContext(),
                            R.array.au_states_array,
                            R.layout.custom_spinner,
                        ).also { adapter ->
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                            auState.adapter = adapter
                        }

                        postcodeView.editText.inputType = InputType.TYPE_CLASS_NUMBER
                        // Any earlier LengthFilter is replaced on every country change, so only
                        // the limit for the current country applies.
                        postcodeView.editText.filters =
                            postcodeView.editText.filters.filterNot { f -> f is InputFilter.LengthFilter }
                                .toTypedArray() + InputFilter.LengthFilter(4)
                    } else {
                        // For other countries the state is typed freely and the postcode accepts
                        // general text.
                        showViews(state)
                        hideViews(stateSpinner)

                        postcodeView.editText.inputType = InputType.TYPE_CLASS_TEXT
                        postcodeView.editText.filters =
                            postcodeView.editText.filters.filterNot { f -> f is InputFilter.LengthFilter }
                                .toTypedArray() + InputFilter.LengthFilter(50)
                    }
                },
            )
        }
    }

    /**
     * The chosen item's text is validated as the state; a null parent yields the string "null",
     * because toString on a null value returns that text.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        baseViewModel.validateState(parent?.getItemAtPosition(position).toString())
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * The keyboard opened in onViewCreated is hidden whenever the form leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        Util.hideKeyboard(requireActivity())
    }

    override fun pageTitle(): Int {
        return R.string.mailing_address_title
    }

    /**
     * A new Callable is made on each read; each one routes back navigation through confirmBack.
     */
    override val backNavigationCallable: Callable<Unit>
        get() = Callable { confirmBack() }

    override fun getLayoutId(): Int = R.layout.address_mailing_breakdown_fragment

    /**
     * Only an AccountUpdateResponse shows the success dialog, and only while the binding exists;
     * other data is left to the superclass.
     */
    override fun onData(data: Serializable) {
        super.onData(data)

        binding?.apply {
            if (data is AccountUpdateResponse) {
                showUpdateSuccessDialog(
                    AnalyticsScreen.ADDRESS_FORM,
                    R.string.mail_address_update_success_msg,
                    R.id.accountDetailFragment,
                )
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        Util.hideKeyboard(requireActivity())
    }

    /**
     * The superclass is not called; the error's text is shown in the update error dialog.
     */
    override fun onError(error: StarThrowableError) {
        showUpdateErrorDialog(AnalyticsScreen.ADDRESS_FORM, error.toString())
    }

    /**
     * Validation status is reset before the fields are reloaded; setting text fires the watchers,
     * so the restored values are validated again.
     */
    override fun onResume() {
        super.onResume()
        showToolbar()
        baseViewModel.resetValidationStatus()
        reloadValues()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The label lets the state watcher below receive the binding itself rather than the view
        // model.
        binding?.apply binding@{
            viewModel = baseViewModel
            // The layout's LiveData (the checks, Save's state) is observed while the view lives.
            lifecycleOwner = viewLifecycleOwner
            Util.showKeyboard(lifecycleScope, addressLine1.editText)

            baseViewModel.apply {
                // Save from previous screen
                setCustomerProfile(args.customerProfile)
                // The country from the arguments is applied before the observers attach, so the
                // country observer sees it as its first value.
                updateCountry(args.country)

                countryButton.setOnClickListener {
                    navigateToCountry()
                }

                addressLine1.editText.addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                        }

                        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                        }

                        override fun afterTextChanged(editable: Editable?) {
                            baseViewModel.validateAddressLine1(addressLine1.editText.text.toString())
                        }
                    },
                )

                suburbView.editText.addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                        }

                        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                        }

                        override fun afterTextChanged(editable: Editable?) {
                            baseViewModel.validateSuburb(suburbView.editText.text.toString())
                        }
                    },
                )

                postcodeView.editText.addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                        }

                        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                        }

                        override fun afterTextChanged(editable: Editable?) {
                            baseViewModel.validatePostcode(postcodeView.editText.text.toString())
                        }
                    },
                )

                addressLine2.addTextChangedListener(
                    object : TextWatcher {
                        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                        }

                        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                        }

                        override fun afterTextChanged(editable: Editable?) {
                            baseViewModel.setAddressLine2String(addressLine2.text.toString())
                        }
                    },
                )

                // The state watcher is given both the view model and the binding.
                state.addTextChangedListener(
                    AddressMailingBreakdownFragmentOnViewCreatedLambdaLambdaInlinedAddTextChangedListenerDefaultClosure10x9x5(
                        baseViewModel,
                        this@binding,
                    ),
                )

                // The update action is logged before updateAddress is called, so it is recorded
                // whether or not the update succeeds.
                mailingBreakdownUpdateButton.setOnClickListener {
                    logAccountAction(AnalyticsScreen.ADDRESS_FORM, AnalyticsItem.UPDATE.value)

                    updateAddress()
                }
            }

            addObservers()
        }

        // Set after all setup in this method has run.
        loggingTitle = "Account Mailing Address Generic"
    }
}
