/*
 * Declares one suspending call that returns the member's incentives inside a raw Retrofit
 * response.
 */
package au.com.renralia.app.modules.member.vouchers.data

import au.com.renralia.app.modules.member.vouchers.model.MemberIncentives
import retrofit2.Response

interface MemberVouchersDataSource {

    suspend fun getVouchers(): Response<MemberIncentives>
}
