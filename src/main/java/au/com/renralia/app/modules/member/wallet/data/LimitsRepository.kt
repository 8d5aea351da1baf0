/*
 * Implements LimitsDataSource by passing each call to a Retrofit service and returning its
 * Response untouched. Limits content is fetched through apiAuthService, while detail, status and
 * both setters go through apiAccessTokenService. No session is injected, so every location comes
 * from the caller, except in the status call, which takes none.
 */
package au.com.renralia.app.modules.member.wallet.data

import androidx.compose.runtime.internal.StabilityInferred
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.member.wallet.model.DepositLimitsSetResponse
import au.com.renralia.app.modules.member.wallet.model.LimitsContentResponse
import au.com.renralia.app.modules.member.wallet.model.LimitsDetailResponse
import au.com.renralia.app.modules.member.wallet.model.LimitsSetRequest
import au.com.renralia.app.modules.member.wallet.model.LimitsStatus
import au.com.renralia.app.modules.member.wallet.model.LossLimitsSetResponse
import au.com.renralia.app.starframework.data.api.ApiAccessTokenService
import au.com.renralia.app.starframework.data.api.ApiAuthService
import javax.inject.Inject
import retrofit2.Response

@StabilityInferred(parameters = 0)
class LimitsRepository @Inject constructor(
    private val apiAuthService: ApiAuthService,
    private var apiAccessTokenService: ApiAccessTokenService) :
    LimitsDataSource {

    override suspend fun getLimitsContent(location:String): Response<LimitsContentResponse> {
        return apiAuthService.getLimitsContent(location)
    }

    override suspend fun getLimitsDetail(type:String,location:String): Response<LimitsDetailResponse> {
        return apiAccessTokenService.getLimitsDetail(type,location)
    }

    override suspend fun getLimitsStatus(): Response<LimitsStatus> {
        // The status call always queries Location.SYDNEY.locName, because the interface method
        // takes no location; this path gives callers no way to ask for another property.
        return apiAccessTokenService.getLimitsStatus(Location.SYDNEY.locName)
    }

    override suspend fun setDepositLimit(limits: LimitsSetRequest,location: String): Response<DepositLimitsSetResponse> {
        // The deposit and loss setters take the same LimitsSetRequest type and differ only in the
        // service method and the response type.
        return apiAccessTokenService.setDepositLimit(limits,location)
    }

    override suspend fun setLossLimit(limits: LimitsSetRequest,location: String): Response<LossLimitsSetResponse> {
        return apiAccessTokenService.setLossLimit(limits,location)
    }
}
