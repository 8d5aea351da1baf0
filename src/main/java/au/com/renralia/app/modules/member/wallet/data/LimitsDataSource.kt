/*
 * Declares the suspend operations for limits: fetching content and detail for a location, reading
 * the overall limit status, and setting deposit or loss limits. Each method returns a Retrofit
 * Response and leaves the status and body checks to the caller.
 */
package au.com.renralia.app.modules.member.wallet.data

import au.com.renralia.app.modules.member.wallet.model.DepositLimitsSetResponse
import au.com.renralia.app.modules.member.wallet.model.LimitsContentResponse
import au.com.renralia.app.modules.member.wallet.model.LimitsDetailResponse
import au.com.renralia.app.modules.member.wallet.model.LimitsSetRequest
import au.com.renralia.app.modules.member.wallet.model.LimitsStatus
import au.com.renralia.app.modules.member.wallet.model.LossLimitsSetResponse
import retrofit2.Response

interface LimitsDataSource {

    suspend fun getLimitsContent(location:String): Response<LimitsContentResponse>
    /**
     * LimitsRepository forwards type, which picks the limit whose detail is fetched, together with
     * location unchanged to the service.
     */
    suspend fun getLimitsDetail(type:String,location:String): Response<LimitsDetailResponse>
    suspend fun getLimitsStatus(): Response<LimitsStatus>
    suspend fun setDepositLimit(limits: LimitsSetRequest,location: String): Response<DepositLimitsSetResponse>
    suspend fun setLossLimit(limits: LimitsSetRequest,location: String): Response<LossLimitsSetResponse>
}
