// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the instants of an app start (in the order they
// follow one another), the kinds of start, and the app's visibility, each with the value the startup event carries.
package com.dynatrace.agent.lifecycle.model

enum class AppStartupInstantType(val value: String) {
    APPLICATION_CREATE_START("application_create_start"),
    APPLICATION_CREATE_END("application_create_end"),
    ACTIVITY_CREATE_START("activity_create_start"),
    ACTIVITY_CREATE_END("activity_create_end"),
    ACTIVITY_START_START("activity_start_start"),
    ACTIVITY_START_END("activity_start_end"),
    ACTIVITY_RESUME_START("activity_resume_start"),
    ACTIVITY_RESUME_END("activity_resume_end"),
}

/** One instant of a start, at its time in epoch millis. */
data class AppStartupInstant(val type: AppStartupInstantType, val time: Long)

/** Cold: the process starts; warm: an activity is created again; hot: a started activity comes back. */
enum class AppStartupType(val value: String) {
    COLD("cold"),
    WARM("warm"),
    HOT("hot"),
}

enum class VisibilityStatus(val keyValue: String) {
    FOREGROUND("foreground"),
    BACKGROUND("background"),
}
