/*
 * Declares the suspending calls that fetch events and moments for a location, each returning the
 * raw Retrofit response wrapping an EventStarResponseModel.
 */
package au.com.renralia.app.modules.common.event.data

import au.com.renralia.app.modules.common.event.model.EventStarResponseModel
import au.com.renralia.app.modules.common.property.model.Location
import retrofit2.Response

interface EventDataSource {

    suspend fun getEvents(
        location: Location,
        tier: String?
    ): Response<EventStarResponseModel>

    suspend fun getMoments(
        location: Location,
        tier: String?,
        program: String,
        period: String,
        partnerEligible: Boolean?
    ): Response<EventStarResponseModel>
}
