/*
 * Integer message codes, compared by each receiving Handler against Message.what.
 */
package com.dynatrace.android.sessionreplay.core.executor.services

internal enum class MessengerCode(val code: Int) {
    STOP_SESSION(1),
    TASK_PROCESSED(2),
    TRACK_TASK_PROCESSED(3)
}
