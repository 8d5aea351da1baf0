/*
 * Declares the suspend calls that load a member's dashboard, loyalty profile, benefit lists and
 * tier sections, each returning the raw Retrofit Response so callers check the status and body
 * themselves.
 */
package au.com.renralia.app.modules.member.dashboard.repository

import au.com.renralia.app.modules.member.dashboard.model.BenefitList
import au.com.renralia.app.modules.member.dashboard.model.Dashboard
import au.com.renralia.app.modules.member.dashboard.model.DashboardBenefits
import au.com.renralia.app.modules.member.dashboard.model.DashboardItemList
import au.com.renralia.app.modules.member.home.ui.model.Loyalty
import retrofit2.Response

interface MemberDashboardDataSource {

    suspend fun getDashboard(): Response<Dashboard>
    suspend fun getLoyaltyProfile(): Response<Loyalty>
    suspend fun getBenefitList(): Response<BenefitList>
    /**
     * partnerTier is the only nullable argument, so callers may omit a partner tier while every
     * other filter must be supplied.
     */
    suspend fun getDashboardBenefits(
        content: String,
        tier: String,
        program: String,
        partnerTier: String?,
        lang: String,
    ): Response<DashboardBenefits>
    suspend fun getSectionList(tier: String, programType: String, language: String): Response<DashboardItemList>

}
