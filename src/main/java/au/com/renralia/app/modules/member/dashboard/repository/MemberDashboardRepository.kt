/*
 * Implements the dashboard data source by forwarding each request to one of two API services, with
 * a Location header taken from the member's stored selected property. Every method reads
 * preferencesStorage again on each call, so a change of property takes effect on the next request
 * without rebuilding the repository. getSectionList alone goes through apiAuthService, and the
 * other four go through apiAccessTokenService.
 */
package au.com.renralia.app.modules.member.dashboard.repository

import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.member.dashboard.model.BenefitList
import au.com.renralia.app.modules.member.dashboard.model.Dashboard
import au.com.renralia.app.modules.member.dashboard.model.DashboardBenefits
import au.com.renralia.app.modules.member.dashboard.model.DashboardItemList
import au.com.renralia.app.modules.member.home.ui.model.Loyalty
import au.com.renralia.app.starframework.data.api.ApiAccessTokenService
import au.com.renralia.app.starframework.data.api.ApiAuthService
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.data.result.Result
import androidx.lifecycle.MutableLiveData
import retrofit2.Response
import javax.inject.Inject

class MemberDashboardRepository @Inject constructor(
    private var apiAuthService: ApiAuthService,
    private val apiAccessTokenService: ApiAccessTokenService,
    private var preferencesStorage: PreferencesStorage,
) : MemberDashboardDataSource {

    /**
     * Passes content "all" to request every dashboard section, and sends the same location both as
     * the header and as the property argument.
     */
    override suspend fun getDashboard(): Response<Dashboard> {
        val headers = mutableMapOf<String, String>()
        val selectedProperty = preferencesStorage.selectedProperty
        // With no selected property, the header falls back to an empty string rather than being
        // left out.
        val locName = selectedProperty?.locName ?: ""
        headers["Location"] = locName
        return apiAccessTokenService.getDashboard(
            headers = headers,
            property = locName,
            content = "all"
        )
    }

    override suspend fun getLoyaltyProfile(): Response<Loyalty> {
        val headers = mutableMapOf<String, String>()
        val selectedProperty = preferencesStorage.selectedProperty
        val locName = selectedProperty?.locName ?: ""
        headers["Location"] = locName
        return apiAccessTokenService.getCustomerLoyaltyProfile(headers)
    }

    override suspend fun getBenefitList(): Response<BenefitList> {
        val headers = mutableMapOf<String, String>()
        val selectedProperty = preferencesStorage.selectedProperty
        val locName = selectedProperty?.locName ?: ""
        headers["Location"] = locName
        return apiAccessTokenService.getBenefitList(headers = headers)
    }

    override suspend fun getDashboardBenefits(
        content: String,
        tier: String,
        program: String,
        partnerTier: String?,
        lang: String,
    ): Response<DashboardBenefits> {
        MutableLiveData<Any>().value = Result.Loading
        val headers = mutableMapOf<String, String>()
        val selectedProperty = preferencesStorage.selectedProperty
        // The property argument falls back to Location.SYDNEY.locName when nothing is selected,
        // while the Location header below falls back to an empty string. The two values differ
        // only when no property is stored.
        val locName = selectedProperty?.locName ?: Location.SYDNEY.locName
        val selectedProperty2 = preferencesStorage.selectedProperty
        val locName2 = selectedProperty2?.locName ?: ""
        headers["Location"] = locName2
        return apiAccessTokenService.getDashboardBenefits(
            headers = headers,
            content = content,
            tier = tier,
            property = locName,
            program = program,
            partnerTier = partnerTier,
            lang = lang
        )
    }

    override suspend fun getSectionList(
        tier: String,
        programType: String,
        language: String
    ): Response<DashboardItemList> {
        val headers = mutableMapOf<String, String>()
        val selectedProperty = preferencesStorage.selectedProperty
        val locName = selectedProperty?.locName ?: ""
        headers["Location"] = locName
        // Tier and program type are lowercased before sending, so "Gold" and "gold" request the
        // same sections; language and location pass through unchanged.
        return apiAuthService.getSectionList(
            headers,
            tier.lowercase(),
            programType.lowercase(),
            language,
            locName
        )
    }

}
