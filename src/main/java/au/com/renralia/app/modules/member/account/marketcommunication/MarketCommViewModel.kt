/*
 * Holds the marketing-communication toggles for email, SMS, residential post and mailing post,
 * seeded from a CustomerProfile and compared against it. updateProfile must run with a profile
 * before the toggles mean anything. Each update*Status call writes one toggle and recomputes
 * validationModel. updateMarketPreference builds one request from only the channels whose toggle
 * differs from the profile's isContactable flag, adds the overall channel preference, and sends it
 * through AccountDataSource.
 */
package au.com.renralia.app.modules.member.account.marketcommunication

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.renralia.app.modules.member.account.address.model.AccountAddressUpdate
import au.com.renralia.app.modules.member.account.common.ValidationModel
import au.com.renralia.app.modules.member.account.common.ValidationStatus
import au.com.renralia.app.modules.member.account.email.AccountEmailUpdate
import au.com.renralia.app.modules.member.account.phone.AccountPhoneUpdate
import au.com.renralia.app.modules.member.account.repository.AccountDataSource
import au.com.renralia.app.modules.member.customer.model.ChannelPreference
import au.com.renralia.app.modules.member.customer.model.CustomerProfile
import au.com.renralia.app.starframework.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MarketCommViewModel @Inject constructor(
    private val accountDataSource: AccountDataSource,
    @ApplicationContext context: Context,
) : BaseViewModel() {

    private val _validationModel = MutableLiveData<ValidationModel>()
    private val _customerProfile = MutableLiveData<CustomerProfile>()
    private val _notificationStatus: MutableLiveData<Boolean> =
        MutableLiveData(NotificationManagerCompat.from(context).areNotificationsEnabled())
    private val _isEmailEnabled = MutableLiveData<Boolean>()
    private val _isSmsEnabled = MutableLiveData<Boolean>()
    private val _isResidentialEnabled = MutableLiveData<Boolean>()
    private val _isMailingEnabled = MutableLiveData<Boolean>()

    /**
     * Adds one entry per address whose toggle differs from the profile and which exists on the
     * profile, so the list can be empty but never null. Each entry copies the stored address
     * fields unchanged, and only the contactable flag comes from the toggle.
     */
    private fun addressUpdateRequest(profile: CustomerProfile): MutableList<AccountAddressUpdate> {
        val requests = mutableListOf<AccountAddressUpdate>()
        if (isResidentialChanged()) {
            val residential = profile.residentialAddress
            if (residential != null) {
                requests.add(
                    AccountAddressUpdate(
                        residential.type,
                        isResidentialEnabled.value == true,
                        residential.addressLine1,
                        residential.addressLine2,
                        residential.suburb,
                        residential.province,
                        residential.country,
                        residential.state,
                        residential.postcode,
                        false
                    )
                )
            }
        }
        if (isMailingChanged()) {
            val mailingAddress = profile.mailingAddress
            if (mailingAddress != null) {
                requests.add(
                    AccountAddressUpdate(
                        mailingAddress.type,
                        isMailingEnabled.value == true,
                        mailingAddress.addressLine1,
                        mailingAddress.addressLine2,
                        mailingAddress.suburb,
                        mailingAddress.province,
                        mailingAddress.country,
                        mailingAddress.state,
                        mailingAddress.postcode,
                        false
                    )
                )
            }
        }
        return requests
    }

    /**
     * Post counts as enabled when either address toggle is on, so residential true and mailing
     * false still gives post true.
     */
    private fun currentChannelPreference(): ChannelPreference {
        return ChannelPreference(
            isSmsEnabled.value == true,
            isEmailEnabled.value == true,
            isPostEnabled()
        )
    }

    /**
     * Returns null both when the email toggle is unchanged and when the profile has no email; the
     * caller turns null into an empty list.
     */
    private fun emailUpdateRequest(profile: CustomerProfile): List<AccountEmailUpdate>? {
        if (!isEmailChanged()) {
            return null
        }
        val email = profile.email
        if (email != null) {
            return listOf(
                AccountEmailUpdate(
                    isEmailEnabled.value == true,
                    false,
                    email.type,
                    email.email
                )
            )
        }
        return null
    }

    /**
     * A null toggle or a missing email counts as false on both sides, so with no email on the
     * profile and the toggle off or unset this is false. The mailing, residential and SMS checks
     * below compare the same way.
     */
    private fun isEmailChanged(): Boolean {
        return isEmailEnabled.value == true != (customerProfile.value?.email?.isContactable == true)
    }

    private fun isMailingChanged(): Boolean {
        return isMailingEnabled.value == true != (customerProfile.value?.mailingAddress?.isContactable == true)
    }

    private fun isResidentialChanged(): Boolean {
        return isResidentialEnabled.value == true != (customerProfile.value?.residentialAddress?.isContactable == true)
    }

    private fun isSmsChanged(): Boolean {
        return isSmsEnabled.value == true != (customerProfile.value?.mobilePhone?.isContactable == true)
    }

    /**
     * Mirrors emailUpdateRequest for the mobile phone, copying every number field so only the
     * contactable flag changes.
     */
    private fun mobilePhoneUpdateRequest(profile: CustomerProfile): List<AccountPhoneUpdate>? {
        if (!isSmsChanged()) {
            return null
        }
        val phone = profile.mobilePhone
        if (phone != null) {
            return listOf(
                AccountPhoneUpdate(
                    isSmsEnabled.value == true,
                    false,
                    phone.type,
                    phone.internationalNumber,
                    phone.countryCode,
                    phone.areaCode,
                    phone.localNumber
                )
            )
        }
        return null
    }

    /**
     * Valid only while at least one toggle differs from the profile, so switching a toggle on and
     * back off returns the model to INVALID.
     */
    private fun refreshValidationModel() {
        _validationModel.value = if (isValueChanged()) {
            ValidationModel(ValidationStatus.VALID, "")
        } else {
            ValidationModel(ValidationStatus.INVALID, "")
        }
    }

    val customerProfile: LiveData<CustomerProfile> = _customerProfile
    val notificationStatus: LiveData<Boolean> = _notificationStatus
    val validationModel: LiveData<ValidationModel> = _validationModel
    val isEmailEnabled: LiveData<Boolean> = _isEmailEnabled
    val isMailingEnabled: LiveData<Boolean> = _isMailingEnabled
    val isResidentialEnabled: LiveData<Boolean> = _isResidentialEnabled
    fun isPostEnabled(): Boolean {
        return isResidentialEnabled.value == true || isMailingEnabled.value == true
    }

    val isSmsEnabled: LiveData<Boolean> = _isSmsEnabled

    fun isValueChanged(): Boolean {
        return isEmailChanged() || isSmsChanged() || isResidentialChanged() || isMailingChanged()
    }

    /**
     * Only starts the request; the toggles stay unset until updateProfile is called with a
     * profile.
     */
    fun loadCustomerProfile() {
        viewModelScope.launch {
            handleResponse(accountDataSource.getCustomerProfile())
        }
    }

    fun updateEmailStatus(value: Boolean) {
        _isEmailEnabled.value = value
        refreshValidationModel()
    }

    // Residential and mailing post are mutually exclusive: enabling one disables the other.
    fun updateMailingStatus(value: Boolean) {
        _isMailingEnabled.value = value
        // Switching mailing on while residential is on clears residential through
        // updateResidentialStatus, which refreshes validation itself; the calls stop there because
        // it is passed false.
        if (value && isResidentialEnabled.value == true) {
            updateResidentialStatus(false)
        } else {
            refreshValidationModel()
        }
    }

    fun updateMarketPreference() {
        // Does nothing if no profile has been stored yet. The request is built before the launch,
        // so toggles changed while it is in flight do not alter what is sent.
        customerProfile.value?.let {
            val request = AccountMarketCommPreferencesUpdateRequest(
                addressUpdateRequest(it),
                mobilePhoneUpdateRequest(it) ?: mutableListOf(),
                emailUpdateRequest(it) ?: mutableListOf(),
                currentChannelPreference()
            )
            callWithLoading {
                viewModelScope.launch {
                    handleResponse(accountDataSource.updateMarketCommPreferences(request))
                }
            }
        }
    }

    /**
     * Seeds every toggle from the matching isContactable flag, treating a missing contact as off,
     * so right after this call isValueChanged is false and validation is INVALID. The profile is
     * stored first because the change checks read it.
     */
    fun updateProfile(value: CustomerProfile) {
        _customerProfile.value = value
        _isMailingEnabled.value = value.mailingAddress?.isContactable == true
        _isResidentialEnabled.value = value.residentialAddress?.isContactable == true
        _isEmailEnabled.value = value.email?.isContactable == true
        _isSmsEnabled.value = value.mobilePhone?.isContactable == true
        refreshValidationModel()
    }

    fun updateResidentialStatus(value: Boolean) {
        _isResidentialEnabled.value = value
        // Same exclusion as updateMailingStatus from the other side: enabling residential while
        // mailing is on clears mailing, and that call refreshes validation.
        if (value && isMailingEnabled.value == true) {
            updateMailingStatus(false)
        } else {
            refreshValidationModel()
        }
    }

    fun updateSmsStatus(value: Boolean) {
        _isSmsEnabled.value = value
        refreshValidationModel()
    }
}
