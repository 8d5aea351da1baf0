/*
 * Extends the shared home view model for the member home screen. It passes most injected sources
 * to the parent and keeps the account, limits, wallet and dashboard sources for member-only
 * requests. Each request method launches a coroutine in viewModelScope and hands the data source's
 * result to the inherited enqueue, so the work is tied to the view model's lifetime. loadData
 * starts the parent's section loads, then the loyalty profile request. checkOnboardingReminders is
 * an observable flag that only setOnboardingReminders changes.
 */
package au.com.renralia.app.modules.member.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.renralia.app.modules.common.devicedetails.data.DeviceDetailsDataSource
import au.com.renralia.app.modules.common.event.data.EventDataSource
import au.com.renralia.app.modules.common.home.viewmodel.HomeViewModel
import au.com.renralia.app.modules.common.promotion.data.PromotionDataSource
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.login.data.NoContentDataSource
import au.com.renralia.app.modules.member.account.repository.AccountDataSource
import au.com.renralia.app.modules.member.dashboard.repository.MemberDashboardDataSource
import au.com.renralia.app.modules.member.wallet.data.DigitalWalletDataSource
import au.com.renralia.app.modules.member.wallet.data.LimitsDataSource
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage
import au.com.renralia.app.starframework.ui.starLegalFooter.data.StarLegalFooterDataSource
import au.com.renralia.salesforce.SFMCSdkManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The current tier is read from the session's loyalty data once, at construction, and is null when
 * loyalty is null. preferences is a public var that callers can replace.
 */
@HiltViewModel
class MemberHomeViewModel @Inject constructor(
    mEventDataSource: EventDataSource,
    promotionDataSource: PromotionDataSource,
    mPrefs: PreferencesStorage,
    mSession: SessionStar,
    var preferences: SharedPreferencesStorage,
    private val memberDashboardDataSource: MemberDashboardDataSource,
    deviceDetailsDataSource: DeviceDetailsDataSource,
    noContentDataSource: NoContentDataSource,
    starLegalFooterDataSource: StarLegalFooterDataSource,
    private val digitalWalletDataSource: DigitalWalletDataSource,
    private val limitsDataSource: LimitsDataSource,
    private val accountDataSource: AccountDataSource,
    salesForceManager: SFMCSdkManager
) : HomeViewModel(
    mEventDataSource,
    promotionDataSource,
    mPrefs,
    mSession.loyalty?.currentTier,
    mSession,
    deviceDetailsDataSource,
    noContentDataSource,
    starLegalFooterDataSource,
    salesForceManager
) {

    /**
     * Starts false, so observers see no reminder until setOnboardingReminders runs. Nothing in
     * this class sets it back to false.
     */
    val checkOnboardingReminders: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    fun getCustomerProfile() {
        viewModelScope.launch {
            enqueue(accountDataSource.getCustomerProfile())
        }
    }

    fun getLimitsStatus() {
        viewModelScope.launch {
            enqueue(limitsDataSource.getLimitsStatus())
        }
    }

    fun getWalletStatus() {
        viewModelScope.launch {
                enqueue(digitalWalletDataSource.getWalletStatus())
        }
    }

    /**
     * isInit defaults to false and is passed unchanged to each of the five parent loaders, which
     * are called in order before the loyalty request is launched.
     */
    fun loadData(isInit: Boolean = false) {
        super.getEvents(isInit)
        super.getExMoments(isInit)
        super.getPromotions(isInit)
        super.getShopping(isInit)
        super.getGiftCards(isInit)
        // The loyalty profile is requested in its own coroutine, so loadData returns without
        // waiting for it.
        viewModelScope.launch {
            enqueue(memberDashboardDataSource.getLoyaltyProfile())
        }
    }
    /**
     * Assigns value directly, so this must be called on the main thread, as LiveData requires for
     * setValue.
     */
    fun setOnboardingReminders() {
        checkOnboardingReminders.value = true
    }
}
