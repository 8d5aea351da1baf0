/*
 * Implements the digital card source by passing each request to the access-token API service with
 * a Location header from the stored selected property. The Retrofit response is returned as is, so
 * callers check success and read the body themselves.
 */
package au.com.renralia.app.modules.welcome.card.data

import au.com.renralia.app.modules.welcome.card.model.DigitalCardRequest
import au.com.renralia.app.modules.welcome.card.model.DigitalCardResponses
import au.com.renralia.app.starframework.data.api.ApiAccessTokenService
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import javax.inject.Inject
import retrofit2.Response

class DigitalCardRepository
@Inject
    constructor(
        private var preferences: PreferencesStorage,
        private var apiAccessTokenService: ApiAccessTokenService,
    ) : DigitalCardDataSource {
        // The request object is passed as the body unchanged, with no field checks here.
        override suspend fun getDigitalCard(request: DigitalCardRequest): Response<DigitalCardResponses> {
            // The selected property is read from preferences on every call, so a change of
            // property applies to the next request.
            return apiAccessTokenService.getDigitalCard(
                headers = mapOf("Location" to preferences.selectedProperty?.locName) as Map<String, String>,
                request = request,
            )
        }
    }
