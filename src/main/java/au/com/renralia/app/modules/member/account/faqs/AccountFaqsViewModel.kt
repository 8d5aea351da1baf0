/*
 * Holds FAQ screen state: getFaqs picks the account or wallet source by isWallet and hands the
 * response to enqueue inside callWithLoading, while setData publishes an AccountFaq to faqData and
 * navigateToTarget posts the chosen FaqSection to navigateTarget.
 */
package au.com.renralia.app.modules.member.account.faqs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.renralia.app.modules.member.account.repository.AccountDataSource
import au.com.renralia.app.modules.member.wallet.data.DigitalWalletDataSource
import au.com.renralia.app.starframework.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AccountFaqsViewModel @Inject constructor(private val accountDataSource: AccountDataSource, private val digitalWalletDataSource: DigitalWalletDataSource) : BaseViewModel() {
    private val _navigateToDetail = MutableLiveData<FaqSection?>()
    private val _faqData = MediatorLiveData<AccountFaq>()
    val faqData: LiveData<AccountFaq> = _faqData


    fun getFaqs(isWallet:Boolean){
        callWithLoading {
            viewModelScope.launch{
                // When isWallet is false, account FAQs are read; when it is true, wallet FAQs are
                // read.
                val response = if(!isWallet) accountDataSource.getFaqs() else digitalWalletDataSource.getWalletFAQs()
                enqueue(response)
            }
        }
    }

    /**
     * This is the same instance as _navigateToDetail, exposed as mutable and nullable, so
     * observers can also write to it.
     */
    val navigateTarget: MutableLiveData<FaqSection?> = _navigateToDetail

    fun navigateToTarget(section:FaqSection){
        // Assigning value directly must happen on the main thread.
        _navigateToDetail.value = section
    }

    fun setData(data: AccountFaq) {
        _faqData.value = data
    }
}
