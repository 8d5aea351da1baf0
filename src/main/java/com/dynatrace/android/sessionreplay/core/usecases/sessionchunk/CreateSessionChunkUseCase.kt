/*
 * Assembles a session chunk for a visit from its stored events, logs and device info. start
 * fetches the events and returns null when there are none. Otherwise createSessionChunk walks the
 * events once: it serializes each event into a views array, keeps one screenshot entry per
 * distinct screenshot id and tracks the time span the events cover. It then adds serialized logs
 * under debug and device info under metadata, giving JSON shaped {windows:[{views:[...]}],
 * debug:{logs:[...]}, metadata:{...}} that is packed into the SessionChunk with the raw data and a
 * protocol version.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sessionchunk

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.configuration.TenantConfiguration
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsByVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.log.GetLogsByVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.serialization.SerializeDeviceInfoUseCase
import com.dynatrace.android.sessionreplay.core.usecases.serialization.SerializeEventUseCase
import com.dynatrace.android.sessionreplay.core.usecases.serialization.SerializeLogUseCase
import com.dynatrace.android.sessionreplay.model.Durable
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.android.sessionreplay.model.SessionChunk
import org.json.JSONArray
import org.json.JSONObject

internal class CreateSessionChunkUseCase(private val getEventsUseCase: GetAllEventsByVisitIdUseCase,
                                private val serializeEventUseCase: SerializeEventUseCase,
                                private val serializeLogUseCase: SerializeLogUseCase,
                                private val getLogsByVisitIdUseCase: GetLogsByVisitIdUseCase,
                                private val serializeDeviceInfoUseCase: SerializeDeviceInfoUseCase,
                                private val tenantConfiguration: TenantConfiguration): UseCase<Session, SessionChunk> {
    /**
     * Returns null rather than an empty chunk when the visit has no events, so callers must handle
     * null; this also means createSessionChunk never receives an empty set.
     */
    override fun start(session: Session): SessionChunk? {
        val events = getEventsUseCase.start(session.visitId)
        if(events.isEmpty()) {
            DTLogger.info("Session chunk not created due to lack of events")
            return null
        }
        return createSessionChunk(session, events.toSet())

    }

    private fun createSessionChunk(session: Session, events: Set<Event>) : SessionChunk{

        val jsonRoot = JSONObject()
        val windowsArray = JSONArray()
        jsonRoot.put("windows", windowsArray)
        val viewsWrapper = JSONObject()
        windowsArray.put(viewsWrapper)
        val viewsArray = JSONArray()
        viewsWrapper.put("views", viewsArray)
        val screenshots = mutableSetOf<SessionChunk.ScreenshotInfo>()
        // Sentinel starting values that the first event always overwrites; because the set is
        // never empty here, they never reach the chunk.
        var firstTimeStamp = Long.MAX_VALUE
        var lastTimeStamp = Long.MIN_VALUE

        events.forEach { event ->

            firstTimeStamp = minOf(firstTimeStamp, event.startTime.time)
            // Durable events extend the span to their end time, for example a durable event from
            // 100 to 250 plus a plain event at 200 give firstTimeStamp 100 and lastTimeStamp 250.
            val endTime = if (event is Durable) event.endTime.time else event.startTime.time
            lastTimeStamp = maxOf(lastTimeStamp, endTime)

            val eventToJsonResult = serializeEventUseCase.start(event)
            // An event whose serialization fails is left out of the views array without any log,
            // but it still counts toward the time span and the screenshots.
            if (eventToJsonResult is Result.Success) viewsArray.put(eventToJsonResult.data)

            val screenshotId = event.screenshotId
            if (screenshotId != null) {
                // add screenshot info only if it wasn't added yet
                if(screenshots.isEmpty() || screenshots.none{ it.md5 == screenshotId }) {
                    val screenshotInfo = SessionChunk.ScreenshotInfo(screenshotId, event.startTime)
                    screenshots.add(screenshotInfo)
                }
            }
        }
        val logs = getLogs(session.visitId)
        val debugObject: JSONObject = JSONObject().apply {
                put("logs", serializeLogs(logs,session.visitId))
            }
        jsonRoot.put("debug", debugObject)
        val deviceInfo = serializeDeviceInfoUseCase.start(SerializeDeviceInfoUseCase.Params(session))
        jsonRoot.put("metadata", getJsonFromMap(deviceInfo))
        DTLogger.info("Creating session chunk metadata for visitId ${session.visitId}: $jsonRoot")
        return SessionChunk(
            session.visitorId,
            session.visitId,
            events,
            screenshots,
            logs,
            jsonRoot,
            firstTimeStamp,
            lastTimeStamp,
            whichSerialVersionShouldUse())
    }

    /**
     * Recursively copies a map into a JSONObject, so the metadata is plain JSON objects all the
     * way down; a nested map is cast unchecked to Map<String, Any?>, and any other value is put as
     * it is.
     */
    private fun getJsonFromMap(map: Map<String, Any?>): JSONObject {
        val jsonObject = JSONObject()
        map.keys.forEach { key ->
            var value = map[key]
            value = if (value is Map<*, *>) {
                getJsonFromMap(value as Map<String, Any?>)
            } else value
            jsonObject.put(key, value)
        }
        return jsonObject
    }

    private fun getLogs(visitId: String) : Set<Log> {
        val result = getLogsByVisitIdUseCase.start(GetLogsByVisitIdUseCase.Params(visitId))
        return when (result) {
            is Result.Success -> {result.data.toSet()}
            is Result.Error -> {
                val logToJsonResult = serializeLogUseCase.start(SerializeLogUseCase.Params(Log(visitId,
                    "Error retrieving logs: ${result.error}"))).getOrNull()
                logToJsonResult?.let { setOf<Log>() } ?: emptyList<Log>().toSet()
            }
        }
    }

    /**
     * Serializes each log in the set's iteration order into one JSON array; an empty set yields an
     * empty array.
     */
    private fun serializeLogs(logs: Set<Log>, visitId: String): JSONArray {
        return if(logs.isNotEmpty()) {
            val logsJsonArray = logs.map { log ->
                val logToJsonResult =
                    serializeLogUseCase.start(SerializeLogUseCase.Params(log)).getOrNull()
                logToJsonResult
            }

            JSONArray(logsJsonArray)
        } else {
            val dummyLog = Log(visitId, "There are no logs for this session")
            JSONArray()
        }
    }

    private fun whichSerialVersionShouldUse() : Int {
        // Caps the serial version at 1: a configured version of 3 gives 1, while 0 gives 0.
        return minOf(1, tenantConfiguration.dataProtocolVersion)
    }
}
