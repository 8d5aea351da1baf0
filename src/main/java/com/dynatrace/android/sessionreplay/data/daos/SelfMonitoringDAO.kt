/*
 * Declares storage for serialized self-monitoring records, with three getAll overloads that filter
 * by nothing, by type, or by visit id and type.
 */
package com.dynatrace.android.sessionreplay.data.daos

import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringSerializedData
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringType

interface SelfMonitoringDAO {
    fun create(selfmoData: SelfMonitoringSerializedData): Result<SelfMonitoringSerializedData, DataError>

    fun getAll(): Result<List<SelfMonitoringSerializedData>, DataError>

    fun getAll(visitId: String, type: SelfMonitoringType): Result<List<SelfMonitoringSerializedData>, DataError>

    fun getAll(type: SelfMonitoringType): Result<List<SelfMonitoringSerializedData>, DataError>

    fun deleteAll()

    /**
     * Deletion takes the records themselves, since this interface offers no id-based delete for
     * them.
     */
    fun delete(list: List<SelfMonitoringSerializedData>)
}
