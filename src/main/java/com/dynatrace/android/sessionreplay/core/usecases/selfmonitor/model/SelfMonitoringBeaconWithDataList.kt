/*
 * Bundles an encoded beacon byte array with the self-monitoring records it goes with, and both
 * default to empty. Equality and hashing are overridden, so two instances match when their bytes
 * and their lists match.
 */
package com.dynatrace.android.sessionreplay.core.usecases.selfmonitor.model

import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringSerializedData

internal data class SelfMonitoringBeaconWithDataList(
    val beacon: ByteArray = ByteArray(0),
    val dataList: List<SelfMonitoringSerializedData> = listOf()
) {
    // The beacon array is compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SelfMonitoringBeaconWithDataList

        if (!beacon.contentEquals(other.beacon)) return false
        if (dataList != other.dataList) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the array's content hash so that it stays consistent with equals.
        // An identity-based array hash would put equal instances in different hash buckets.
        var result = beacon.contentHashCode()
        result = 31 * result + dataList.hashCode()
        return result
    }
}
