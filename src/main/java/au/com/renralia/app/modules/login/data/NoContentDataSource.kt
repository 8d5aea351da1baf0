/*
 * Contract for loading NoContent either from a bundled local resource or from the network.
 */
package au.com.renralia.app.modules.login.data

import au.com.renralia.app.modules.login.model.NoContent
import retrofit2.Response

interface NoContentDataSource {
    suspend fun getLocalNoContent(): Response<NoContent>
    suspend fun getNoContent() : Response<NoContent>
}
