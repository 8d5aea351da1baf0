/*
 * Keeps wallet screen state as LiveData: a selected country and welcome content, each exposed
 * read-only over a private mutable holder.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.renralia.app.modules.member.account.common.Country
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.starframework.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WalletActivityViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Starts empty in init, so selectedCountry reads null until setCountry runs.
     */
    private var _selectedCountry: MutableLiveData<Country>
    private val _welcomeContent = MutableLiveData<DigitalWalletContent>()
    val selectedCountry: LiveData<Country>
        get() = _selectedCountry
    val welcomeContent: LiveData<DigitalWalletContent>
        get() = _welcomeContent
    val welcomeContentData: DigitalWalletContent?
        get() = welcomeContent.value

    init {
        _selectedCountry = MutableLiveData()
    }

    fun setCountry(country: Country?) {
        // Assigning value is synchronous and allowed only on the main thread, unlike the postValue
        // below, which may be called from any thread.
        _selectedCountry.value = country
    }

    fun updateWelcomeContentData(data: DigitalWalletContent) {
        _welcomeContent.postValue(data)
    }
}
