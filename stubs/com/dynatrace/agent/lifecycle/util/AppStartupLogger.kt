// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): writes the phases of an app start to the agent's log.
package com.dynatrace.agent.lifecycle.util

import com.dynatrace.agent.lifecycle.model.AppStartupInstant
import com.dynatrace.agent.lifecycle.model.AppStartupType
import com.dynatrace.android.agent.util.Utility

class AppStartupLogger {
    fun logApplicationStartupBegin(type: AppStartupType, startTime: Long) =
        Utility.devLog(TAG, "${type.value} start began at $startTime")

    fun logPhase(type: AppStartupType, from: AppStartupInstant, to: AppStartupInstant) =
        Utility.devLog(TAG, "${type.value} start: ${from.type.value} -> ${to.type.value} in ${to.time - from.time} ms")

    fun logApplicationStartup(type: AppStartupType, startTime: Long, endTime: Long) =
        Utility.devLog(TAG, "${type.value} start took ${endTime - startTime} ms")

    fun logApplicationStartupCancel(type: AppStartupType) = Utility.devLog(TAG, "${type.value} start cancelled")

    private companion object {
        const val TAG = "dtxLifecycle"
    }
}
