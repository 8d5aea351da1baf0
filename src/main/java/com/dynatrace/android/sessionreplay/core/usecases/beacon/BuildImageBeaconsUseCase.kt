/*
 * Packs one screenshot into image beacon byte arrays, and returns an error result when the builder
 * rejects the data as invalid. start calls buildBeacons, which passes the visitor and visit ids,
 * the screenshot id, the raw image bytes and the tenant's maximum beacon size to
 * TaggedBeaconBuilder.
 */
package com.dynatrace.android.sessionreplay.core.usecases.beacon

import com.dynatrace.android.sessionreplay.core.configuration.TenantConfiguration
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.BeaconSerializationError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.protocols.mobile.sessionreplay.BeaconDataType
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidSerializationDataException
import com.dynatrace.protocols.mobile.sessionreplay.tags.TaggedBeaconBuilder

internal class BuildImageBeaconsUseCase(
    private val tenantConfiguration: TenantConfiguration
) : UseCase<BuildImageBeaconsUseCase.Params, Result<List<ByteArray>, BeaconSerializationError.BeaconSerialization>> {

    override fun start(params: Params): Result<List<ByteArray>, BeaconSerializationError.BeaconSerialization> {
        return try {
            Result.Success(buildBeacons(params))
        } catch (e: InvalidSerializationDataException) {
            Result.Error(BeaconSerializationError.BeaconSerialization)
        }
    }

    @Throws(InvalidSerializationDataException::class)
    private fun buildBeacons(params: Params): List<ByteArray> {
        return with(params) {
            // A screenshot marks a single moment, so the same time serves as both start and end.
            TaggedBeaconBuilder()
                .withVisitorId(visitorId)
                .withVisitId(visitId)
                .withType(BeaconDataType.IMAGE)
                .withImageId(screenshotId)
                .withImage(image)
                .withEndTime(time)
                .withStartTime(time)
                .withMaxBeaconSizeInB(tenantConfiguration.maxBeaconSizeInBytes)
                .build()
        }
    }

    /**
     * This is a plain class rather than a data class because ByteArray compares by identity, so
     * equals and hashCode are written by hand to compare image content.
     */
    class Params(
        public val visitorId: String,
        public val visitId: String,
        public val image: ByteArray,
        public val screenshotId: String,
        public val time: Long
    ) : UseCase.Params() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            // Two params are equal only when every field matches, with the image bytes compared
            // element by element through contentEquals.
            return (other is Params && other.visitId == visitId && other.visitorId == visitorId && other.image contentEquals image && other.screenshotId == screenshotId && other.time == time)
        }

        override fun hashCode(): Int {
            // Folds the field hashes together with multiplier 31 and uses contentHashCode, so
            // params that are equal under equals always produce the same hash.
            return (((visitorId.hashCode() * 31 + visitId.hashCode()) * 31 + image.contentHashCode()) * 31 +
                screenshotId.hashCode()) * 31 + time.hashCode()
        }
    }
}
