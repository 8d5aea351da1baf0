// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): hands a finished app start event to the agent's
// event pipeline, with its attributes, start time and duration.
package com.dynatrace.agent

import com.dynatrace.agent.di.SessionInformation
import org.json.JSONObject

fun interface OneAgentStartupEventDispatcher {
    fun dispatchNativeEvent(otherEventsData: JSONObject, startTime: Long, duration: Long, sessionInfo: SessionInformation)
}
