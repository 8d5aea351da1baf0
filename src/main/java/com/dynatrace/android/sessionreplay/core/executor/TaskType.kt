/*
 * Lists the fifteen kinds of work a Task can carry. Task stores the constant's name and restores
 * it with valueOf, so renaming a constant makes valueOf throw for tasks serialized under the old
 * name.
 */
package com.dynatrace.android.sessionreplay.core.executor

/**
 * Possible tasks types
 */
@Suppress("SpellCheckingInspection")
enum class TaskType {
    RESET_EMERGENCY_STOP_STATUS,
    TRACK_EVENT,
    TRACK_RAGE_TAP,
    SAVE_LOG,
    SAVE_SERVER_ID,
    SAVE_AGENT_CONFIG,
    SAVE_SERVER_CONFIG,
    SAVE_TRANSMISSION_MODE,
    UPDATE_VISIT_ID,
    UPDATE_SESSION_STATE,

    FLOW_NEW_SESSION,
    FLOW_SCHEDULER,
    FLOW_CRASH,
    FLOW_APP_BACKGROUNDED,
    FLOW_STOP
}
