/*
 * Supplies NoContent from the network, and seeds sessionStar.noContent from the bundled
 * no_content.json whenever that value is still empty.
 */
package au.com.renralia.app.modules.login.data

import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.login.model.NoContent
import au.com.renralia.app.starframework.data.api.ApiService
import au.com.renralia.app.starframework.mock.MockResource
import javax.inject.Inject
import retrofit2.Response

class NoContentRepository @Inject constructor(
    private val apiService: ApiService,
    private val mockResource: MockResource,
    private val sessionStar: SessionStar
) : NoContentDataSource {

    override suspend fun getLocalNoContent(): Response<NoContent> {
        return mockResource.loadMockResource("json", "no_content.json", NoContent::class.java)
    }

    override suspend fun getNoContent(): Response<NoContent> {
        if(sessionStar.noContent == null) {
            val noContentLocalResponse = getLocalNoContent().let {
                // A failed local load leaves noContent null, so the next call tries again.
                if(it.isSuccessful) it else null
            }
            sessionStar.noContent = noContentLocalResponse?.body()
        }

        // The network result is returned untouched and is never written to sessionStar.
        return apiService.getNoContent()
    }
}
