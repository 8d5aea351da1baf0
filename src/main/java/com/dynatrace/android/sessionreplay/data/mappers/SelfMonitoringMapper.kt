/*
 * Rebuilds a SelfMonitoringSerializedData record from the current cursor row, holding its visit
 * id, creation time, serialization string and the type decoded from an integer code.
 */
package com.dynatrace.android.sessionreplay.data.mappers

import android.database.Cursor
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringSerializedData
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringType

internal class SelfMonitoringMapper : Mapper<Cursor, SelfMonitoringSerializedData> {
    override fun map(source: Cursor): SelfMonitoringSerializedData {
        val id = source.getInt(source.getColumnIndexOrThrow("id"))
        val visitId = source.getString(source.getColumnIndexOrThrow("visit_id"))
        val creationTime = source.getLong(source.getColumnIndexOrThrow("creation_time"))
        val serialization = source.getString(source.getColumnIndexOrThrow("serialization"))
        val selfMonitoringTypeId = source.getInt(source.getColumnIndexOrThrow("type"))
        // The stored integer type column is resolved to a SelfMonitoringType through fromId.
        val selfMonitoringType = SelfMonitoringType.fromId(selfMonitoringTypeId)

        val data = SelfMonitoringSerializedData(visitId, creationTime, serialization, selfMonitoringType)
        // The row id is not a constructor argument, so it is set on the mutable id property after
        // the object is built.
        data.id = id

        return data
    }
}
