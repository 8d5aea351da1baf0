/*
 * Suspending contract that returns getting-here data wrapped in a Retrofit Response.
 */
package au.com.renralia.app.modules.common.gettinghere.data

import au.com.renralia.app.modules.common.gettinghere.model.GettingHereData
import retrofit2.Response

interface GettingHereDataSource {
    suspend fun getGettingHereData (): Response<GettingHereData>
}
