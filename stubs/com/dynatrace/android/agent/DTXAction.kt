// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): a user action with the values, events and errors reported on it;
// when it is left, it goes to the local stand-in server (POST <stub.server.url>/dynatrace/beacon).
package com.dynatrace.android.agent

import org.json.JSONArray
import org.json.JSONObject

interface DTXAction {
    fun reportValue(name: String, value: String)
    fun reportEvent(name: String)
    fun reportError(name: String, code: Int)
    fun reportError(name: String, throwable: Throwable?)
    fun leaveAction()
}

internal class RecordedAction(private val name: String, private val user: String?) : DTXAction {
    private val startMillis = System.currentTimeMillis()
    private val entries = JSONArray()
    private var left = false

    private fun add(type: String, name: String, value: Any?) {
        if (!left) entries.put(JSONObject().put("type", type).put("name", name).put("value", value))
    }

    override fun reportValue(name: String, value: String) = add("value", name, value)
    override fun reportEvent(name: String) = add("event", name, null)
    override fun reportError(name: String, code: Int) = add("error", name, code)
    override fun reportError(name: String, throwable: Throwable?) = add("error", name, throwable?.toString())

    override fun leaveAction() {
        if (left) return
        left = true
        Beacon.post(
            "/dynatrace/beacon",
            JSONObject().put("name", name).put("user", user).put("start", startMillis)
                .put("end", System.currentTimeMillis()).put("entries", entries)
        )
    }
}

/** An action of an agent that may not collect: it records nothing. */
internal object NoAction : DTXAction {
    override fun reportValue(name: String, value: String) {}
    override fun reportEvent(name: String) {}
    override fun reportError(name: String, code: Int) {}
    override fun reportError(name: String, throwable: Throwable?) {}
    override fun leaveAction() {}
}
