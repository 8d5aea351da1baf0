/*
 * Defines the suspend call that uploads a DeviceDetails record and returns the raw Retrofit
 * Response.
 */
package au.com.renralia.app.modules.common.devicedetails.data

import au.com.renralia.app.modules.common.devicedetails.model.DeviceDetails
import au.com.renralia.app.starframework.data.api.CommonResponse
import retrofit2.Response

interface DeviceDetailsDataSource {
    suspend fun setDeviceDetails(deviceDetails: DeviceDetails): Response<CommonResponse>
}
