/*
 * Sends PIN change requests through AccountDataSource, either with the old PIN or with the account
 * password instead. Each call launches in viewModelScope inside callWithLoading and passes the
 * response to enqueue.
 */
package au.com.renralia.app.modules.member.account.pin

import androidx.lifecycle.viewModelScope
import au.com.renralia.app.modules.member.account.repository.AccountDataSource
import au.com.renralia.app.starframework.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AccountNewPinViewModel @Inject constructor(
    private val accountDataSource: AccountDataSource
) : BaseViewModel() {

    fun updatePin(oldPin: String, newPin: String) {
        // The request object is built inside the coroutine, so both PIN values are captured when
        // updatePin is called.
        callWithLoading {
            viewModelScope.launch {
                val response = accountDataSource.updatePin(UpdatePinRequest(oldPin, newPin))
                enqueue(response)
            }
        }
    }

    fun updatePinWithPassword(newPin: String, password: String) {
        callWithLoading {
            viewModelScope.launch {
                val response =
                    accountDataSource.updatePinWithPass(UpdatePinWithPassRequest(newPin, password))
                enqueue(response)
            }
        }
    }
}
