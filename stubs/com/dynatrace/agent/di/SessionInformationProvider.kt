// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): what the agent knows of the current session when an
// event is about to be recorded: whether the session is active and whether its events may be captured and reported.
package com.dynatrace.agent.di

data class SessionInformation(
    val sessionActive: Boolean,
    val isActiveGrailSession: Boolean,
    val isGrailEventsCanBeCaptured: Boolean,
    val eventReporting: Boolean,
)

fun interface SessionInformationProvider {
    fun collectSessionInfo(): SessionInformation
}
