/*
 * Fetches vouchers by sending the session's home property as the loc entry to the API service, and
 * returns the response unchanged.
 */
package au.com.renralia.app.modules.member.vouchers.data

import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.member.vouchers.model.MemberIncentives
import au.com.renralia.app.starframework.data.api.ApiAccessTokenService
import javax.inject.Inject
import retrofit2.Response

class MemberVouchersRepository @Inject constructor(
    private var apiAccessTokenService: ApiAccessTokenService,
    private var session: SessionStar
) : MemberVouchersDataSource {

    override suspend fun getVouchers(): Response<MemberIncentives> {
        // When loyalty data or its home property is missing, this falls back to Sydney's location
        // name, so loc is always set.
        val loc = session.loyalty?.homeProperty ?: Location.SYDNEY.locName
        return apiAccessTokenService.getVouchers(mapOf("loc" to loc))
    }

}
