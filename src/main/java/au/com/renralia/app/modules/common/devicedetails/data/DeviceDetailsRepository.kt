/*
 * Implements DeviceDetailsDataSource by passing the record straight to the injected ApiService. It
 * adds no mapping, caching or error handling, so callers must check the Response status and body
 * themselves.
 */
package au.com.renralia.app.modules.common.devicedetails.data

import au.com.renralia.app.modules.common.devicedetails.model.DeviceDetails
import au.com.renralia.app.starframework.data.api.ApiService
import au.com.renralia.app.starframework.data.api.CommonResponse
import javax.inject.Inject
import retrofit2.Response

class DeviceDetailsRepository @Inject constructor(private val apiService: ApiService) :
    DeviceDetailsDataSource {

    override suspend fun setDeviceDetails(deviceDetails: DeviceDetails): Response<CommonResponse> {
        return apiService.setDeviceDetails(deviceDetails)
    }

}
