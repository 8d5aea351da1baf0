/*
 * Builds a parameter string from the session configuration, which varies with whether a new
 * session started or its status changed.
 */
package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.sessionreplay.core.manager.model.SessionStateConfiguration

internal interface SrParamCalculator{
    fun calculate(notificationType: NotificationType, sessionStateConfig: SessionStateConfiguration): String

    enum class NotificationType{
        NEW_SESSION, STATUS_CHANGED
    }
}
