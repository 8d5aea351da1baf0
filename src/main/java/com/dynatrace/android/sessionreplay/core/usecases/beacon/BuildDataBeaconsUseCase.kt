/*
 * Turns one session chunk into encoded JSON beacon byte arrays, and reports a serialization
 * failure as an error result instead of throwing it. start delegates to buildBeacons, which passes
 * the chunk's visitor and visit ids, its time span, its serialized JSON text and its data version
 * to TaggedBeaconBuilder, together with the tenant's maximum beacon size.
 */
package com.dynatrace.android.sessionreplay.core.usecases.beacon

import com.dynatrace.android.sessionreplay.core.configuration.TenantConfiguration
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.BeaconSerializationError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.SessionChunk
import com.dynatrace.protocols.mobile.sessionreplay.BeaconDataType
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidSerializationDataException
import com.dynatrace.protocols.mobile.sessionreplay.tags.TaggedBeaconBuilder

internal class BuildDataBeaconsUseCase(
    private val tenantConfiguration: TenantConfiguration
) : UseCase<BuildDataBeaconsUseCase.Params, Result<List<ByteArray>, BeaconSerializationError.BeaconSerialization>> {

    /**
     * Only InvalidSerializationDataException is caught; any other exception from the builder
     * propagates to the caller.
     */
    override fun start(params: Params): Result<List<ByteArray>, BeaconSerializationError.BeaconSerialization> {
        return try {
            Result.Success(buildBeacons(params))
        } catch (e: InvalidSerializationDataException) {
            Result.Error(BeaconSerializationError.BeaconSerialization)
        }
    }

    @Throws(InvalidSerializationDataException::class)
    private fun buildBeacons(params: Params): List<ByteArray> {
        return with(params.sessionChunk) {
            // The builder returns a list of byte arrays and is given the tenant's size limit;
            // dataVersion is narrowed with toShort before it is passed on.
            TaggedBeaconBuilder()
                .withVisitorId(visitorId)
                .withVisitId(visitId)
                .withType(BeaconDataType.JSON)
                .withJson(serializedData.toString())
                .withEndTime(endTime)
                .withStartTime(startTime)
                .withMaxBeaconSizeInB(tenantConfiguration.maxBeaconSizeInBytes)
                .withDataVersion(dataVersion.toShort())
                .build()
        }
    }

    data class Params(val sessionChunk: SessionChunk) : UseCase.Params()
}
