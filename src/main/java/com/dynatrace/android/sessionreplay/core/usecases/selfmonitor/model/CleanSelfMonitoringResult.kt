/*
 * Pairs the self-monitoring records that remain after a cleanup with those the cleanup removed,
 * kept as two separate lists.
 */
package com.dynatrace.android.sessionreplay.core.usecases.selfmonitor.model

import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringSerializedData

data class CleanSelfMonitoringResult(val existingList: List<SelfMonitoringSerializedData>, val removedList: List<SelfMonitoringSerializedData>)
