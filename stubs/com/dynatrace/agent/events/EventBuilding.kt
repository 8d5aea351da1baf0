// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): how the public event data classes become an event:
// the custom properties under their namespace ("event_properties." unless another is given) and the agent's own
// properties (the event's name, and its duration when one was set).
package com.dynatrace.agent.events

import com.dynatrace.android.agent.util.Utility
import org.json.JSONException
import org.json.JSONObject

class EventBuildingContext(private val prefix: String, private val eventName: String) {
    constructor(eventName: String) : this("event_properties.", eventName)

    val customProperties = JSONObject()
    private var duration: Long? = null

    /** Keeps a property whose key is given and whose value is a string, number or boolean; drops others. */
    fun putSafeProperty(key: String?, value: Any?) {
        if (key.isNullOrEmpty() || !(value is String || value is Number || value is Boolean)) {
            Utility.devLog("dtxEventGeneration", "$eventName: property '$key' is dropped")
            return
        }
        customProperties.put(if (key.startsWith(prefix)) key else prefix + key, value)
    }

    fun putDuration(duration: Long) {
        this.duration = duration
    }

    @Throws(JSONException::class)
    fun buildAgentProperties(): JSONObject = JSONObject().apply {
        put("dt.support.api.event_source", eventName)
        duration?.let { put("duration", it) }
    }
}

/** An event's content: the app's custom properties and the agent's properties. */
class EventContent(val customProperties: JSONObject, val agentProperties: JSONObject)
