/*
 * Offers a screen two actions: loading wallet onboarding content and checking an entered PIN. Each
 * one runs inside BaseViewModel's callWithLoading, starts a coroutine in viewModelScope (cancelled
 * when the ViewModel is cleared), and passes the data source result to enqueue.
 */
package au.com.renralia.app.modules.member.account.pin

import androidx.lifecycle.viewModelScope
import au.com.renralia.app.modules.login.model.LoginPinRequest
import au.com.renralia.app.modules.member.account.repository.AccountDataSource
import au.com.renralia.app.modules.member.wallet.data.DigitalWalletDataSource
import au.com.renralia.app.starframework.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AccountPinViewModel @Inject constructor(
    private val digitalWalletDataSource: DigitalWalletDataSource,
    private val accountDataSource: AccountDataSource
): BaseViewModel() {

    fun getWalletContent() {
        callWithLoading {
            viewModelScope.launch {
                enqueue(digitalWalletDataSource.getWalletOnboardingContent())
            }
        }
    }
    fun verifyPin(pin: String) {
        callWithLoading {
            viewModelScope.launch {
                // The raw pin string is wrapped in a LoginPinRequest, and no format or length
                // check happens here.
                enqueue(accountDataSource.pinValidation(LoginPinRequest(pin = pin) ))
            }
        }
    }
}
