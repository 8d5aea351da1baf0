/*
 * Encodes one reason beacon from ReasonBeaconData, carrying the visitor and visit ids, the reason,
 * and the start and end times. A serialization failure comes back as an error result.
 */
package com.dynatrace.android.sessionreplay.core.usecases.beacon

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.model.ReasonBeaconData
import com.dynatrace.android.sessionreplay.model.BeaconSerializationError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.protocols.mobile.sessionreplay.BeaconDataType
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidSerializationDataException
import com.dynatrace.protocols.mobile.sessionreplay.tags.TaggedBeaconBuilder

internal class BuildReasonBeaconUseCase : UseCase<BuildReasonBeaconUseCase.Params, Result<ByteArray, BeaconSerializationError.BeaconSerialization>> {

    override fun start(params: Params): Result<ByteArray, BeaconSerializationError.BeaconSerialization> {
        return try {
            // Only the first beacon from the builder is kept; an empty list would make first throw
            // NoSuchElementException, which is not caught here.
            Result.Success(buildBeacons(params).first())
        } catch (e: InvalidSerializationDataException) {
            Result.Error(BeaconSerializationError.BeaconSerialization)
        }
    }

    @Throws(InvalidSerializationDataException::class)
    private fun buildBeacons(params: Params): List<ByteArray> {
        return with(params.reasonBeaconData) {
            // Unlike the data and image use cases, no maximum beacon size is passed to this
            // builder.
            TaggedBeaconBuilder()
                .withVisitorId(visitorId)
                .withVisitId(visitId)
                .withType(BeaconDataType.REASON)
                .withReason(reason)
                .withEndTime(endTime)
                .withStartTime(startTime)
                .build()
        }
    }

    data class Params(val reasonBeaconData: ReasonBeaconData) : UseCase.Params()
}
