/*
 * Implements EventDataSource by forwarding each call to ApiService, adding the location name as a
 * Location header and loc query and the current language from LanguageHelper as lang.
 */
package au.com.renralia.app.modules.common.event.data

import au.com.renralia.app.modules.common.event.model.EventStarResponseModel
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.starframework.data.api.ApiService
import au.com.renralia.app.starframework.utils.LanguageHelper
import javax.inject.Inject
import retrofit2.Response

class EventRepository @Inject constructor(
    private val apiService: ApiService
): EventDataSource {

    /**
     * The location name is sent twice, as the Location header and as the loc query.
     */
    override suspend fun getEvents(
        location: Location,
        tier: String?
    ): Response<EventStarResponseModel> = apiService.getEvents(
        headers = hashMapOf(Pair("Location", location.locName)),
        loc = location.locName,
        tier = tier,
        lang = LanguageHelper.getLanguage()
    )

    /**
     * Unlike getEvents, this call normalises its arguments before sending. A null tier becomes an
     * empty string, tier and program are lowercased, period passes unchanged, and a null
     * partnerEligible is sent as false.
     */
    override suspend fun getMoments(
        location: Location,
        tier: String?,
        program: String,
        period: String,
        partnerEligible: Boolean?
    ): Response<EventStarResponseModel> = apiService.getMoments(
        headers = hashMapOf(Pair("Location", location.locName)),
        loc = location.locName,
        tier = tier?.lowercase() ?: "",
        program = program.lowercase(),
        period = period,
        partnerEligible = partnerEligible ?: false,
        lang = LanguageHelper.getLanguage()
    )
}
