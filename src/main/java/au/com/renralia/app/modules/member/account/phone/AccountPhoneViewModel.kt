/*
 * Builds phone changes for a customer profile, sends them, and checks whether a mobile number is
 * already taken. Callers set currentPhoneItem, customerProfile and phoneType before calling
 * updatePhone, which reads all three to fill request. updatePhone does nothing while
 * customerProfile is null. Both network calls launch in viewModelScope and pass their results to
 * enqueue from BaseViewModel.
 */
package au.com.renralia.app.modules.member.account.phone

import androidx.lifecycle.viewModelScope
import au.com.renralia.app.modules.member.account.detail.model.DetailTargets
import au.com.renralia.app.modules.member.account.repository.AccountDataSource
import au.com.renralia.app.modules.member.customer.model.ChannelPreference
import au.com.renralia.app.modules.member.customer.model.CustomerProfile
import au.com.renralia.app.modules.member.customer.model.PhonesListItem
import au.com.renralia.app.starframework.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AccountPhoneViewModel @Inject constructor(private val accountDataSource: AccountDataSource) :
    BaseViewModel() {
    var currentPhoneItem: PhonesListItem? = null

    var customerProfile: CustomerProfile? = null

    /**
     * Assigned only inside updatePhone, so reading it before a call with a non-null
     * customerProfile throws UninitializedPropertyAccessException.
     */
    lateinit var request: AccountPhoneUpdateRequest

    var phoneType: PhoneType = PhoneType.MOBILE

    /**
     * The launch runs inside callWithLoading, and the data source's result goes to enqueue.
     */
    private fun updateCustomerPhone(request: AccountPhoneUpdateRequest) = callWithLoading {
        viewModelScope.launch {
            enqueue(accountDataSource.updateCustomerPhone(request))
        }
    }

    fun checkMobileUniqueness(countryCode: String, mobileNumber: String) {
        viewModelScope.launch {
            // Only one leading zero is dropped, so 0412345678 is sent as 412345678 next to the
            // separate country code.
            val phoneUniqueRequest = PhoneUniquenessRequest(
                countryCode = countryCode,
                mobileNumber = mobileNumber.removePrefix("0")
            )
            enqueue(accountDataSource.checkMobileUniqueness(phoneUniqueRequest))
        }
    }

    fun isPhoneChanged(phoneStr: String): Boolean {
        // Only digits are compared, so "+61 412" and "61-412" count as the same number.
        val phoneOld = phoneStr.filter{ it.isDigit() }
        // With no current item the fallback is "+61" (digits 61), so an input of "+61" counts as
        // unchanged.
        val phoneCurrentNumber = currentPhoneItem?.phoneNumber ?: "+61"
        val phoneCurrent = phoneCurrentNumber.filter{ it.isDigit() }
        return phoneOld != phoneCurrent
    }

    fun updatePhone(newCountryCode: String, newPhone: String) {
        customerProfile?.also {
            // Keeps the current item's type, or uses a DetailTargets.MOBILE item when there is no
            // current item.
            val phoneType: String = currentPhoneItem?.type
                ?: DetailTargets.getDetailTargetItem(DetailTargets.MOBILE, 1)
            // User is modifying home phone
            val newType = if (this.phoneType == PhoneType.HOME_PHONE) {
                DetailTargets.getDetailTargetItem(DetailTargets.HOME_PHONE, 1)
            } else phoneType

            // parse country code
            val countryCode = newCountryCode.substringAfter("+")
            val newCountryCodeParts = countryCode.replace("-", " ").split(" ")
            // "country area" or "country-area" splits into country code and area code
            val (newCountryCodePart, newAreaCode) = if (newCountryCodeParts.size == 2) {
                newCountryCodeParts[0] to newCountryCodeParts[1]
            } else countryCode to ""

            // isContactable and internationalNumber carry over from the current item. A missing
            // channel preference becomes a default ChannelPreference().
            request = AccountPhoneUpdateRequest(
                listOf(
                    AccountPhoneUpdate(
                        isContactable = currentPhoneItem?.isContactable ?: false,
                        delete = false,
                        type = newType,
                        internationalNumber = currentPhoneItem?.internationalNumber ?: "",
                        countryCode = newCountryCodePart,
                        areaCode = newAreaCode,
                        localNumber = newPhone.removePrefix("0")
                    )
                ),
                channelPreference = it.channelPreference ?: ChannelPreference()
            )

            // A MOBILE change leaves request built but unsent. HOME_PHONE sends it through
            // updateCustomerPhone.
            when (this.phoneType) {
                PhoneType.MOBILE -> {
                }
                PhoneType.HOME_PHONE -> {
                    updateCustomerPhone(request = request)
                }
            }
        }
    }
}
