/*
 * Encodes self-monitoring records into one or more beacons, each paired with the records it holds.
 * buildBeacons joins all records into a JSON array string and first tries to fit them in a single
 * beacon. When the builder cannot split that beacon, the list is halved, each half is built
 * recursively, and the results are concatenated. start reports an empty outcome as an error
 * result.
 */
package com.dynatrace.android.sessionreplay.core.usecases.beacon

import com.dynatrace.android.sessionreplay.core.configuration.TenantConfiguration
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.selfmonitor.model.SelfMonitoringBeaconWithDataList
import com.dynatrace.android.sessionreplay.model.BeaconSerializationError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringSerializedData
import com.dynatrace.protocols.mobile.sessionreplay.BeaconDataType
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.CannotSplitSelfMonitoringBeaconsException
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidSerializationDataException
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidTypeException
import com.dynatrace.protocols.mobile.sessionreplay.tags.TaggedBeaconBuilder

internal class BuildSelfMonitoringBeaconUseCase(
    private val tenantConfiguration: TenantConfiguration
) : UseCase<BuildSelfMonitoringBeaconUseCase.Params, Result<List<SelfMonitoringBeaconWithDataList>, BeaconSerializationError.BeaconSerialization>> {

    override fun start(params: Params): Result<List<SelfMonitoringBeaconWithDataList>, BeaconSerializationError.BeaconSerialization> {
        // An empty list becomes null and then an error, covering empty input, top-level invalid
        // data or type, and a single oversized record; if only some halves fail, their records are
        // dropped and the rest still returns success.
        return buildBeacons(params.data).ifEmpty { null }
            ?.let { Result.Success(it) }
            ?: Result.Error(BeaconSerializationError.BeaconSerialization)
    }

    private fun buildBeacons(data: List<SelfMonitoringSerializedData>): List<SelfMonitoringBeaconWithDataList> {
        return if (data.isEmpty()) {
            emptyList()
        } else {
            try {
                // Only the first beacon from the builder is used, and it is paired with exactly
                // the records that were joined into it.
                val beaconData = TaggedBeaconBuilder()
                    .withType(BeaconDataType.SELF_MONITORING)
                    .withFullSessionMetrics(concat(data))
                    .withMaxBeaconSizeInB(tenantConfiguration.maxBeaconSizeInBytes)
                    .build()
                    .first()
                listOf(SelfMonitoringBeaconWithDataList(beaconData, data))
            } catch (e: InvalidSerializationDataException) {
                emptyList()
            } catch (e: CannotSplitSelfMonitoringBeaconsException) {
                // Too large for one beacon: split the data in two halves and build each recursively
                if (data.size > 1) {
                    // Rounding up gives the first half the extra record: 5 records give splitBy 3,
                    // so the chunks hold 3 and 2, and chunked yields at most two chunks here.
                    val splitBy = (data.size + 1) / 2
                    val firstBeaconsData = data.chunked(splitBy).first()
                    val secondBeaconsData = data.chunked(splitBy).last()
                    buildBeacons(firstBeaconsData) + buildBeacons(secondBeaconsData)
                } else {
                    // A single record that still cannot fit in a beacon is dropped.
                    emptyList()
                }
            } catch (e: InvalidTypeException) {
                emptyList()
            }
        }
    }

    private fun concat(list: List<SelfMonitoringSerializedData>): String {
        // Records are joined raw, so three records whose data are a, b and c become the string
        // [a,b,c].
        return list.map { it.data }.joinToString(prefix = "[", postfix = "]", separator = ",")
    }

    data class Params(val data: List<SelfMonitoringSerializedData>) : UseCase.Params()
}
