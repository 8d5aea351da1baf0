/*
 * Holds the address search state: a long enough query starts a search, and a picked result starts
 * a detail lookup, with each response passed to enqueue. A boolean LiveData flag asks the fragment
 * to open the manual breakdown screen, and the fragment clears it once it has navigated. The
 * fragment sets customerProfile from its navigation arguments.
 */
package au.com.renralia.app.modules.member.account.address.search

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.renralia.app.modules.member.account.address.model.AddressSearchResultItem
import au.com.renralia.app.modules.member.account.repository.AccountDataSource
import au.com.renralia.app.modules.member.customer.model.CustomerProfile
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.extensions.removeAll
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AddressSearchViewModel
@Inject constructor(val accountDataSource: AccountDataSource): BaseViewModel() {

    private val _navigateToAddressBreakdown = MutableLiveData<Boolean>()
    var customerProfile: CustomerProfile? = null
    val navigateToAddressBreakdown: LiveData<Boolean>
        get() = _navigateToAddressBreakdown


    // Reads the id query parameter from the format string: a query of id=abc gives abc, and a
    // missing id gives an empty result.
    internal fun getQueryString(url: String): String {
        return Uri.parse(url).getQueryParameter("id") ?: ""
    }

    fun navigationToAddressBreakdown() {
        _navigateToAddressBreakdown.value = true
    }

    fun navigationToAddressBreakdownDone() {
        _navigateToAddressBreakdown.value = false
    }

    fun updateQuery(search: String) {
        // Searches only when the trimmed text is longer than 3 characters: "abcd" searches, " abc
        // " does not, and the untrimmed text is what gets cleaned.
        if(search.trim().length > 3) {
            // Earlier launches are not cancelled, so each qualifying edit runs its own search.
            viewModelScope.launch {
                // Turns backslashes into slashes and drops the listed symbols, so "Unit 5\2 Main
                // St #3" becomes "Unit 5/2 Main St 3".
                val cleaned = search.replace('\\', '/').removeAll("#","?","&","%","{","}","|","^", "`")
                val response = accountDataSource.searchAddress(cleaned)
                enqueue(response)
            }
        }
    }

    fun updateSelectedAddress(addressItem: AddressSearchResultItem) {
        callWithLoading {
            viewModelScope.launch {
                // The id inside the result's format string is the key for the detail lookup.
                val queryId = getQueryString(addressItem.format)
                val details = accountDataSource.getAddress(queryId)
                enqueue(details)
            }
        }
    }
}
