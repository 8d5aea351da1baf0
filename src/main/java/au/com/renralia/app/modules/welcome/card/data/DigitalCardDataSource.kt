/*
 * Declares a suspend call that sends a digital card request and returns the raw Retrofit response.
 */
package au.com.renralia.app.modules.welcome.card.data

import au.com.renralia.app.modules.welcome.card.model.DigitalCardRequest
import au.com.renralia.app.modules.welcome.card.model.DigitalCardResponses
import retrofit2.Response

interface DigitalCardDataSource {
    suspend fun getDigitalCard(request: DigitalCardRequest): Response<DigitalCardResponses>
}
