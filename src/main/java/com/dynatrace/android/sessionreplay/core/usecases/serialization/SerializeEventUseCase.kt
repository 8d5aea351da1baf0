/*
 * Turns one recorded event into a JSON object, or returns a DisabledEvent error for keyboard shown
 * and hidden events. The injected base serializer runs first. Its output goes, together with the
 * event, to the rich serializer, whose result becomes the only element of the "events" array.
 * Coordinates and masking come from the event's UI metadata, with defaults when that metadata is
 * null.
 */
package com.dynatrace.android.sessionreplay.core.usecases.serialization

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.EventType
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.SerializationError
import org.json.JSONArray
import org.json.JSONObject

internal class SerializeEventUseCase(
    private val baseEventSerializer: BaseEventSerializer,
    private val richEventSerializer: RichEventSerializer,
) : UseCase<Event, Result<JSONObject, SerializationError>> {
    override fun start(event: Event): Result<JSONObject, SerializationError> {
        // This check runs before either serializer, so keyboard events never reach them and the
        // caller gets an error instead of JSON.
        if (isDisabledEvent(event)) {
            return Result.Error(SerializationError.DisabledEvent)
        }

        val baseEventData = baseEventSerializer(event)
        val richEventData = richEventSerializer(event, baseEventData)

        return Result.Success(
            JSONObject()
                .put(
                    "coord",
                    JSONArray().apply {
                        // The order is x, y, width, height, and missing metadata yields [0, 0, 0,
                        // 0].
                        put(event.uIMetadata?.positionX ?: 0)
                        put(event.uIMetadata?.positionY ?: 0)
                        put(event.uIMetadata?.width ?: 0)
                        put(event.uIMetadata?.height ?: 0)
                    },
                )
                .put("masked", event.uIMetadata?.isMasked ?: false)
                .apply {
                    // maskColor is written only for masked events, and a masked event with no
                    // color gets the fixed default string.
                    if (event.uIMetadata?.isMasked == true) {
                        put("maskColor", event.uIMetadata?.maskColor ?: "000000")
                    }
                }
                .put(
                    "events",
                    JSONArray().apply {
                        put(richEventData)
                    },
                ),
        )
    }

    private fun isDisabledEvent(event: Event): Boolean {
        return (event.type == EventType.KEYBOARD_HIDDEN) || (event.type == EventType.KEYBOARD_SHOWN)
    }
}
