/*
 * Serves legal footer content from the API, and first fills the session's cached copy from a
 * bundled JSON resource when that cache is empty.
 */
package au.com.renralia.app.starframework.ui.starLegalFooter.data

import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.starframework.data.api.ApiService
import au.com.renralia.app.starframework.mock.MockResource
import au.com.renralia.app.starframework.ui.starLegalFooter.model.StarLegalFooterContent

import javax.inject.Inject

import retrofit2.Response

class StarLegalFooterRepository @Inject constructor(
    private val apiService: ApiService,
    private val mockResource: MockResource,
    private val sessionStar: SessionStar
) : StarLegalFooterDataSource {

    override suspend fun getStarLegalFooterContent(): Response<StarLegalFooterContent> {
        if (sessionStar.starLegalFooterContent == null) {
            // Only a successful local load is stored; a failed load leaves the cache null, so the
            // next call tries again.
            sessionStar.starLegalFooterContent = getStarLocalLegalFooterContent().takeIf { it.isSuccessful }?.body()
        }
        // The API response is returned whether or not the local load succeeded.
        return apiService.getStarLegalFooterContent()
    }

    override suspend fun getStarLocalLegalFooterContent(): Response<StarLegalFooterContent> {
        val source = "json"
        val path = "star_legal_footer_content.json"
        return mockResource.loadMockResource(source, path, StarLegalFooterContent::class.java)
    }
}
