/*
 * Wallet screen view model that checks whether a phone number is free and loads the customer
 * profile through the account data source, passing each result to the inherited handleResponse.
 * Both requests run as coroutines on viewModelScope, so they are cancelled when the view model is
 * cleared.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.renralia.app.modules.member.account.phone.PhoneUniquenessRequest
import au.com.renralia.app.modules.member.account.repository.AccountDataSource
import au.com.renralia.app.modules.member.wallet.data.DigitalWalletDataSource
import au.com.renralia.app.starframework.utils.SmsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MobileViewModel @Inject constructor(
    private val accountDataSource: AccountDataSource,
    digitalWalletDataSource: DigitalWalletDataSource,
) : BaseWalletViewModel(digitalWalletDataSource) {

    override fun unregisterSmsReceiver() {
        SmsManager.unregisterReceiver()
    }

    fun checkMobileUniqueness(countryCode: String, mobileNumber: String) {
        viewModelScope.launch {
            // Only one leading zero is removed before the request is built, so country code "61"
            // with "0412345678" sends "412345678", while "00412" becomes "0412".
            val response = accountDataSource.checkMobileUniqueness(
                PhoneUniquenessRequest(countryCode, mobileNumber.removePrefix("0"))
            )
            handleResponse(response)
        }
    }

    fun getCustomerProfile() {
        executeWithCallback {
            viewModelScope.launch {
                val response = accountDataSource.getCustomerProfile()
                handleResponse(response)
            }
        }
    }
}
