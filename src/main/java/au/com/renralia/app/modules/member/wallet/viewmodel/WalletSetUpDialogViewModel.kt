/*
 * Backs the wallet set-up dialog by fetching onboarding content and the wallet step from the data
 * source, passing each result to handleResponse.
 */
package au.com.renralia.app.modules.member.wallet.viewmodel

import androidx.lifecycle.viewModelScope

import au.com.renralia.app.modules.member.wallet.data.DigitalWalletDataSource
import au.com.renralia.app.starframework.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
open class WalletSetUpDialogViewModel @Inject constructor(
    private val digitalWalletDataSource: DigitalWalletDataSource
) : BaseViewModel() {

    fun getWalletContent() = callWithLoading {
        viewModelScope.launch {
            handleResponse(digitalWalletDataSource.getWalletOnboardingContent())
        }
    }

    /**
     * Unlike getWalletContent, this launch is not wrapped in callWithLoading.
     */
    fun getWalletStep() {
        viewModelScope.launch {
            handleResponse(digitalWalletDataSource.getWalletStep())
        }
    }

}
