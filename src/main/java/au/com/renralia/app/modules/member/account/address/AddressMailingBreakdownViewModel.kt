/*
 * Holds a mailing-address form's field values and per-field validation results, and sends the
 * stored values as a mailing-address update for the current customer profile. A country must be
 * selected through changeCountry or updateCountry before the postcode, state and suburb validators
 * do anything, because each of them returns early while selectedCountry is null. For country code
 * "AU" the validators store a value only when it passes, while for other countries they store it
 * unchecked. formValidateStatus merges the per-field results into one form status. updateAddress
 * then builds the request from the stored strings, so each field must have gone through its setter
 * or validator first.
 */
package au.com.renralia.app.modules.member.account.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.renralia.app.R
import au.com.renralia.app.modules.member.account.address.model.AccountAddressUpdate
import au.com.renralia.app.modules.member.account.address.model.AccountAddressUpdateRequest
import au.com.renralia.app.modules.member.account.common.Country
import au.com.renralia.app.modules.member.account.common.ValidationModel
import au.com.renralia.app.modules.member.account.common.ValidationStatus
import au.com.renralia.app.modules.member.account.detail.model.DetailTargets
import au.com.renralia.app.modules.member.account.repository.AccountDataSource
import au.com.renralia.app.modules.member.customer.model.ChannelPreference
import au.com.renralia.app.modules.member.customer.model.CustomerProfile
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.utils.Util
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AddressMailingBreakdownViewModel @Inject constructor(
    internal val accountDataSource: AccountDataSource
) : BaseViewModel() {
    /**
     * Titles and hint switch between AU and non-AU text in updateTitleAndHints.
     */
    private val _suburbTitle = MutableLiveData<String>()
    private val _stateTitle = MutableLiveData<String>()
    private val _hint = MutableLiveData<String>()

    /**
     * These are the values updateAddress sends. For accepted input the validators write them, but
     * a rejected entry leaves the previous value in place.
     */
    private var stateString: String = ""
    private var addressLine1String: String = ""
    private var addressLine2String: String = ""
    private var postcodeString: String = ""
    private var suburbString: String = ""
    private var customerProfile: CustomerProfile? = null

    /**
     * Country code "AU" decides which checks run and which validation sources feed the form
     * status.
     */
    private val _selectedCountry = MutableLiveData<Country>()
    private val _validationModel = MutableLiveData<ValidationModel>()
    private val _line1ValidationModel = MutableLiveData<ValidationModel>()
    private val _suburbValidationModel = MutableLiveData<ValidationModel>()
    private val _postcodeValidationModel = MutableLiveData<ValidationModel>()
    private val _stateValidationModel = MutableLiveData<ValidationModel>()

    val validationModel: LiveData<ValidationModel> get() = _validationModel
    val selectedCountry: LiveData<Country> get() = _selectedCountry
    val line1ValidationModel: LiveData<ValidationModel> get() = _line1ValidationModel
    val suburbValidationModel: LiveData<ValidationModel> get() = _suburbValidationModel
    val postcodeValidationModel: LiveData<ValidationModel> get() = _postcodeValidationModel
    val stateValidationModel: LiveData<ValidationModel> get() = _stateValidationModel

    val suburbTitle: LiveData<String> get() = _suburbTitle
    val stateTitle: LiveData<String> get() = _stateTitle
    val hint: LiveData<String> get() = _hint

    /**
     * Compares by country name, not code. For "Australia" the state counts as changed only when it
     * is set and differs from the first entry of au_states_array; for any other name, any
     * non-empty state counts.
     */
    private fun isStateChanged(countryName: String): Boolean {
        return when (countryName) {
            "Australia" -> stateString.isNotEmpty() && stateString != Util.getStringArray(R.array.au_states_array).firstOrNull()
            else -> stateString.isNotEmpty()
        }
    }

    fun getAddressLine1String() = addressLine1String
    fun getAddressLine2String() = addressLine2String
    fun getCustomerProfile() = customerProfile
    fun getPostcodeString() = postcodeString
    fun getStateString() = stateString
    fun getSuburbString() = suburbString

    // Returns the parsed Int, or the original string when it is not numeric.
    private fun intOrString(input: String): Any {
        val number = input.toIntOrNull()
        // validatePostcode compares this result with its input, and only a non-numeric string
        // comes back equal to it.
        return if (number==null) return input else return number
    }

    fun isValueChanged(countryName: String, addressLine1: String): Boolean {
        return countryName != "Australia" ||
                addressLine1.isNotEmpty() ||
                suburbString.isNotEmpty() ||
                addressLine2String.isNotEmpty() ||
                isStateChanged(countryName) ||
                postcodeString.isNotEmpty()
    }

    /**
     * Puts all four field results back to NONE with an empty message. Stored strings and the
     * selected country are kept, so combineValidationData yields INVALID until the fields are
     * validated again.
     */
    fun resetValidationStatus() {
        _postcodeValidationModel.value = ValidationModel(ValidationStatus.NONE,"")
        _suburbValidationModel.value = ValidationModel(ValidationStatus.NONE,"")
        _line1ValidationModel.value = ValidationModel(ValidationStatus.NONE,"")
        _stateValidationModel.value = ValidationModel(ValidationStatus.NONE,"")
    }
    fun setAddressLine1String(addressLine1String: String) {
        this.addressLine1String = addressLine1String
    }

    fun setAddressLine2String(addressLine2String: String) {
        this.addressLine2String = addressLine2String
    }

    fun setCustomerProfile(customerProfile: CustomerProfile?) {
        this.customerProfile = customerProfile
    }

    fun setPostcodeString(postcodeString: String) {
        this.postcodeString = postcodeString
    }

    fun setStateString(stateString: String) {
        this.stateString = stateString
    }

    fun setSuburbString(suburbString: String) {
        this.suburbString = suburbString
    }

    /**
     * Does nothing while customerProfile is null. The stored state string fills both province and
     * state. isContactable is carried over from the profile's current mailing address and defaults
     * to false, and channelPreference falls back to a fresh ChannelPreference.
     */
    fun updateAddress() {
        customerProfile?.run {
            val accountAddressUpdate = AccountAddressUpdate(
                type = DetailTargets.getDetailTargetItem(DetailTargets.MAILING_ADDRESS, 1),
                isContactable = this.mailingAddress?.isContactable ?: false,
                addressLine1 = addressLine1String,
                addressLine2 = addressLine2String,
                suburb = suburbString,
                province = stateString,
                country = selectedCountry.value?.code.nullToEmpty(),
                state = stateString,
                postcode = postcodeString,
                delete = false
            )
            val addressUpdateRequest =
                AccountAddressUpdateRequest(listOf(accountAddressUpdate), this.channelPreference ?: ChannelPreference())
            // The update call is launched in viewModelScope inside callWithLoading, so it is tied
            // to this ViewModel's lifetime.
            callWithLoading { handleProgress ->
                viewModelScope.launch {
                    enqueue(accountDataSource.updateCustomerMailingAddress(addressUpdateRequest))
                }
            }
        }
    }

    private fun updateTitleAndHints(country: Country) {
        if (country.code == "AU") {
            _suburbTitle.value = Util.getString(R.string.mailing_address_suburb_au_title)
            _stateTitle.value = Util.getString(R.string.mailing_address_state_au_title)
            _hint.value = Util.getString(R.string.mailing_address_required_field_placeholder)
        } else {
            _suburbTitle.value = Util.getString(R.string.mailing_address_suburb_title)
            _stateTitle.value = Util.getString(R.string.mailing_address_state_title)
            _hint.value = Util.getString(R.string.mailing_address_optional_field_placeholder)
        }
    }

    /**
     * Titles and hint are posted before the country, so an observer of selectedCountry sees them
     * already matching it.
     */
    fun changeCountry(country: Country) {
        updateTitleAndHints(country)
        _selectedCountry.value = country
    }

    /**
     * Takes the same steps as changeCountry, and either one satisfies the validators' need for a
     * selected country.
     */
    fun updateCountry(country: Country) {
        updateTitleAndHints(country)
        _selectedCountry.value = country
    }

    /**
     * Runs whatever the country is. Blank or whitespace-only text is rejected, and
     * addressLine1String keeps its earlier value.
     */
    fun validateAddressLine1(line1: String) {
        if (line1.isBlank()) {
            _line1ValidationModel.value = ValidationModel(
                ValidationStatus.INVALID,
                Util.getString(R.string.mailing_address_line1_required)
            )
        } else {
            _line1ValidationModel.value = ValidationModel(ValidationStatus.VALID)
            addressLine1String = line1
        }
    }

    fun formValidateStatus(): LiveData<ValidationModel> {
        val result = MediatorLiveData<ValidationModel>()
        result.addSource(_line1ValidationModel) { result.value = combineValidationData() }
        if (selectedCountry.value?.code == "AU") {
            result.addSource(_suburbValidationModel) { result.value = combineValidationData() }
            result.addSource(_postcodeValidationModel) { result.value = combineValidationData() }
            result.addSource(_stateValidationModel) { result.value = combineValidationData() }
        }
        return result
    }


    private fun combineValidationData(): ValidationModel {
        val line1 = _line1ValidationModel.value
        val suburb = _suburbValidationModel.value
        val postcode = _postcodeValidationModel.value
        val state = _stateValidationModel.value

        return ValidationModel(ValidationStatus.INVALID, "").apply {
            selectedCountry.value?.let { country ->
                when (country.code) {
                    "AU" -> if (line1?.status == ValidationStatus.VALID && suburb?.status == ValidationStatus.VALID && postcode?.status == ValidationStatus.VALID && state?.status == ValidationStatus.VALID) status =
                        ValidationStatus.VALID

                    else -> if (line1?.status == ValidationStatus.VALID) status =
                        ValidationStatus.VALID
                }
            }
        }
    }

    fun validatePostcode(postcode: String) {
        selectedCountry.value?.let { country ->
            if (country.code == "AU") {
                // Rejects anything that is not exactly four characters or does not parse as an
                // Int. "3000" becomes the Int 3000, which is unequal to the string, so it passes;
                // "30a0" comes back as the same string, so it fails.
                if (postcode.isBlank() || postcode.length!=4 || intOrString(postcode) == postcode) {
                    _postcodeValidationModel.value = ValidationModel(
                        ValidationStatus.INVALID,
                        Util.getString(R.string.mailing_address_postcode_required)
                    )
                } else {
                    _postcodeValidationModel.value = ValidationModel(ValidationStatus.VALID,"")
                    postcodeString = postcode
                }
            } else {
                // Outside "AU" the postcode is stored unchecked and its validation result is left
                // as it was.
                postcodeString = postcode
            }
        }
    }

    fun validateState(selectedState: String) {
        selectedCountry.value?.let { country ->
            if (country.code != "AU") {
                stateString = selectedState
            } else {
                // Any choice other than the array's first entry is accepted. Choosing the first
                // entry marks the field INVALID only when a state was stored before, and
                // stateString is not cleared, so the previous state is still what updateAddress
                // sends. With nothing stored, no result is posted.
                if (selectedState != Util.getStringArray(R.array.au_states_array).firstOrNull()) {
                    _stateValidationModel.value = ValidationModel(ValidationStatus.VALID)
                    stateString = selectedState
                } else if (stateString.isNotEmpty()) {
                    _stateValidationModel.value = ValidationModel(
                        ValidationStatus.INVALID,
                        Util.getString(R.string.mailing_address_state_required)
                    )
                }
            }
        }
    }

    fun validateSuburb(suburb: String) {
        selectedCountry.value?.let { country ->
            if (country.code != "AU") {
                suburbString = suburb
            } else {
                // Whitespace-only text counts as blank, and on rejection suburbString keeps its
                // earlier value.
                if (suburb.isBlank()) {
                    _suburbValidationModel.value = ValidationModel(
                        ValidationStatus.INVALID,
                        Util.getString(R.string.mailing_address_suburb_required)
                    )
                } else {
                    _suburbValidationModel.value = ValidationModel(ValidationStatus.VALID)
                    suburbString = suburb
                }
            }
        }
    }
}
