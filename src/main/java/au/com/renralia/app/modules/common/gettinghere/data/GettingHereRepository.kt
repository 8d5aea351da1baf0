/*
 * Supplies getting-here data by parsing a bundled mock JSON resource, satisfying the data source
 * contract.
 */
package au.com.renralia.app.modules.common.gettinghere.data

import au.com.renralia.app.modules.common.gettinghere.model.GettingHereData
import au.com.renralia.app.starframework.mock.MockResource
import javax.inject.Inject
import retrofit2.Response

class GettingHereRepository  @Inject constructor (
    private val mockResource: MockResource,
): GettingHereDataSource {
    override suspend fun getGettingHereData(): Response<GettingHereData> {
        // Passes the file name and GettingHereData as the parse target to MockResource.
        return mockResource.loadMockResource("json", "gettingHere.json", GettingHereData::class.java)
    }
}
