/*
 * Implements JoinDataSource with one API call and returns the Retrofit Response unchanged, so
 * callers must check success and body themselves.
 */
package au.com.renralia.app.modules.welcome.joinnow.data

import au.com.renralia.app.modules.welcome.joinnow.model.JoinSectionModel
import au.com.renralia.app.starframework.data.api.ApiService
import au.com.renralia.app.starframework.utils.LanguageHelper
import javax.inject.Inject
import retrofit2.Response

class JoinRepository @Inject constructor(private val apiService: ApiService) : JoinDataSource {

    override suspend fun getGuestsJoinNow(): Response<JoinSectionModel> {
        // The language is read on every call, so a change applies to the next request.
        val language = LanguageHelper.getLanguage()
        return apiService.getGuestsJoinNow(language)
    }
}
