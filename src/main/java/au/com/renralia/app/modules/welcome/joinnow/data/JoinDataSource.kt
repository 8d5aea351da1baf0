/*
 * Declares one suspend call that returns the guest join-now section as a raw Retrofit Response.
 */
package au.com.renralia.app.modules.welcome.joinnow.data

import au.com.renralia.app.modules.welcome.joinnow.model.JoinSectionModel
import retrofit2.Response

/**
 *  Interface class to retrieve data
 */
interface JoinDataSource {

    suspend fun getGuestsJoinNow(): Response<JoinSectionModel>

}
