/*
 * Self-monitoring storage facade over SelfMonitoringDAO, with three getAll overloads that narrow
 * the query from all records, to one type, to one type within one visit. Every call is forwarded
 * unchanged.
 */
package com.dynatrace.android.sessionreplay.data.repositories

import com.dynatrace.android.sessionreplay.data.daos.SelfMonitoringDAO
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringSerializedData
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringType

internal class SelfMonitoringRepository(
    private val selfMonitoringDAO: SelfMonitoringDAO
) {

    fun getAll(): Result<List<SelfMonitoringSerializedData>, DataError> = selfMonitoringDAO.getAll()

    fun getAll(type: SelfMonitoringType): Result<List<SelfMonitoringSerializedData>, DataError> = selfMonitoringDAO.getAll(type)

    fun getAll(visitId: String, type: SelfMonitoringType): Result<List<SelfMonitoringSerializedData>, DataError> = selfMonitoringDAO.getAll(visitId, type)

    fun create(selfmoData: SelfMonitoringSerializedData): Result<SelfMonitoringSerializedData, DataError> = selfMonitoringDAO.create(selfmoData)

    /**
     * Deletes the given records as objects rather than by id, and how they are matched is up to
     * the DAO.
     */
    fun delete(list: List<SelfMonitoringSerializedData>) = selfMonitoringDAO.delete(list)

    /**
     * Takes no filter, unlike the typed getAll overloads.
     */
    fun deleteAll() = selfMonitoringDAO.deleteAll()
}
