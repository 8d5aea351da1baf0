/*
 * Builds the beacon-building and serialization use cases, sharing only the configuration
 * controller passed to the constructor. Each getter creates a new instance per call. The data,
 * image and self-monitoring beacon builders receive the controller, while the reason beacon,
 * device-info and log serializers take no dependencies.
 */
package com.dynatrace.android.sessionreplay.core.injection

import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.usecases.beacon.BuildDataBeaconsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.BuildImageBeaconsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.BuildReasonBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.BuildSelfMonitoringBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.serialization.BaseEventSerializer
import com.dynatrace.android.sessionreplay.core.usecases.serialization.RichEventSerializer
import com.dynatrace.android.sessionreplay.core.usecases.serialization.SerializeDeviceInfoUseCase
import com.dynatrace.android.sessionreplay.core.usecases.serialization.SerializeEventUseCase
import com.dynatrace.android.sessionreplay.core.usecases.serialization.SerializeLogUseCase

internal class SerializationUseCaseFactory(
    private val configurationController: ConfigurationController
) {
    private fun getBaseEventSerializer() = BaseEventSerializer()

    private fun getRichEventSerializer() = RichEventSerializer()

    fun getBuildDataBeaconsUseCase() = BuildDataBeaconsUseCase(configurationController)

    fun getBuildImageBeaconsUseCase() = BuildImageBeaconsUseCase(configurationController)

    fun getBuildReasonBeaconUseCase() = BuildReasonBeaconUseCase()

    fun getBuildSelfMonitoringBeaconUseCase() =
        BuildSelfMonitoringBeaconUseCase(configurationController)

    fun getSerializeDeviceInfoUseCase() = SerializeDeviceInfoUseCase()

    /**
     * Each call builds fresh base and rich event serializers through the private helpers and
     * passes both, base first, to the event serialization use case.
     */
    fun getSerializeEventUseCase() =
        SerializeEventUseCase(getBaseEventSerializer(), getRichEventSerializer())

    fun getSerializeLogUseCase() = SerializeLogUseCase()
}
