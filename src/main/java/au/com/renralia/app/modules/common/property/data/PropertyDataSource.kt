/*
 * Contract for suspending retrieval of the property list as a Retrofit Response.
 */
package au.com.renralia.app.modules.common.property.data

import au.com.renralia.app.modules.common.property.model.PropertiesStar
import retrofit2.Response

interface PropertyDataSource {

    suspend fun getProperties(): Response<PropertiesStar>
}
