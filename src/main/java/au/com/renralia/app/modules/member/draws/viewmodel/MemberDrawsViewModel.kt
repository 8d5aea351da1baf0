/*
 * Requests the promotional draws for the signed-in member's loyalty tier and selected property.
 * gettingPromoDraws reads the session and preferences, then builds the request and hands it to the
 * base class's enqueue.
 */
package au.com.renralia.app.modules.member.draws.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import au.com.renralia.app.modules.common.promotion.model.PromotionResponseModel
import au.com.renralia.app.modules.common.promotion.model.PromotionType
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.member.draws.data.MemberDrawsDataSource
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class MemberDrawsViewModel @Inject constructor(
    private val drawsDataSource: MemberDrawsDataSource,
    private val prefs: PreferencesStorage,
    private val session: SessionStar
) : BaseViewModel() {

    val drawsData = MediatorLiveData<PromotionResponseModel>()

    fun gettingPromoDraws() {
        // Nothing is requested when the session has no loyalty record or that record has no
        // current tier.
        val loyalty = session.loyalty ?: return
        val tier = loyalty.currentTier ?: return
        // With no saved property, Location.SYDNEY is used.
        val property = prefs.selectedProperty ?: Location.SYDNEY

        // Running in viewModelScope cancels the work when the view model is cleared.
        viewModelScope.launch {
            val request = drawsDataSource.getPromoDraws(PromotionType.DRAWS.type, property, tier)

            enqueue(request)
        }
    }
}
