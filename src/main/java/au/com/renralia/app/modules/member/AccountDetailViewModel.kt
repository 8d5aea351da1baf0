/*
 * Keeps the country and address picked for account details as observable state: callers write
 * through the two setters, and screens observe the read-only LiveData views that expose the same
 * private holders.
 */
package au.com.renralia.app.modules.member

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.renralia.app.modules.member.account.address.model.ExperianAddress
import au.com.renralia.app.modules.member.account.common.Country
import au.com.renralia.app.starframework.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountDetailViewModel @Inject constructor() : BaseViewModel() {
    private var _selectedCountry = MutableLiveData<Country>()
    val selectedCountry: LiveData<Country>
        get() = _selectedCountry

    private var _selectedExperianAddress = MutableLiveData<ExperianAddress>()
    val selectedExperianAddress: LiveData<ExperianAddress>
        get() = _selectedExperianAddress

    /**
     * A null country is stored as it is, so observers receive null.
     */
    fun setCountry(country: Country?) {
        _selectedCountry.value = country
    }

    fun setExperianAddress(address: ExperianAddress) {
        _selectedExperianAddress.value = address
    }
}
