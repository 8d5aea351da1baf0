/*
 * A suspendable closure that writes the given device details through the model's
 * deviceDetailsDataSource and passes the returned result to the model's enqueue.
 */
package au.com.renralia.app.modules.common.home.viewmodel

import au.com.renralia.app.modules.common.devicedetails.model.DeviceDetails

import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelSetDeviceDetailsClosure1x1(
    private val model: HomeViewModel,
    private val deviceDetails: DeviceDetails,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val deviceDetailsResult = model.deviceDetailsDataSource.setDeviceDetails(deviceDetails)
        model.enqueue(deviceDetailsResult)
    }
}
