/*
 * Loads countries through the account data source inside a loading wrapper, filters a given list
 * by name, and holds the chosen country in a mutable field.
 */
package au.com.renralia.app.modules.member.account.common

import androidx.lifecycle.viewModelScope
import au.com.renralia.app.modules.member.account.repository.AccountDataSource
import au.com.renralia.app.starframework.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SelectCountryViewModel @Inject constructor(
    private val accountDataSource: AccountDataSource,
) : BaseViewModel() {
    var selectCountry: Country? = null

    fun filterCountries(searchQuery: String, countries: List<Country>): List<Country> {
        // Lowercases both sides, so "aus" matches "Australia"; an empty query keeps every country.
        return countries.filter { it.name.lowercase().contains(searchQuery.lowercase()) }
    }

    fun getCountries() = callWithLoading {
        viewModelScope.launch {
            enqueue(accountDataSource.getCountries())
        }
    }
}
