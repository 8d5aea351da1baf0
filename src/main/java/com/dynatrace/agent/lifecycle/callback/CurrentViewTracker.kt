/*
 * Ties the visible activity to the agent's view context. On resume it stores the activity's class
 * name as the screen name, and on pause it clears that name. Both paths first check the
 * viewTrackingAllowed flag, then read fresh session info on each call. They act only in an active
 * Grail session with event reporting on; otherwise they write a dev log.
 */
package com.dynatrace.agent.lifecycle.callback

import android.app.Activity
import com.dynatrace.agent.OneAgentConfiguration
import com.dynatrace.agent.common.InstrumentationFlavor
import com.dynatrace.agent.di.SessionInformationProvider
import com.dynatrace.agent.view.ViewContextManagerApi
import com.dynatrace.android.agent.util.Utility

class CurrentViewTracker(
    private val sessionInformationProvider: SessionInformationProvider,
    private val viewContextManager: ViewContextManagerApi,
    private val oneAgentConfiguration: OneAgentConfiguration,
) {
    /**
     * Evaluated once at construction. It is true only when activity monitoring is on and the
     * flavor is not Flutter, React Native or MAUI.
     */
    internal val viewTrackingAllowed: Boolean =
        oneAgentConfiguration.activityMonitoring &&
            oneAgentConfiguration.instrumentationFlavor != InstrumentationFlavor.FLUTTER &&
            oneAgentConfiguration.instrumentationFlavor !=
            InstrumentationFlavor.REACT_NATIVE &&
            oneAgentConfiguration.instrumentationFlavor !=
            InstrumentationFlavor.MAUI

    fun startViewOnActivity(activity: Activity) {
        if (!viewTrackingAllowed) {
            return
        }

        val sessionInfo = sessionInformationProvider.collectSessionInfo()
        // className is fully qualified, for example com.example.MainActivity, and that full string
        // becomes the screen name.
        val activityName = activity.componentName.className

        // All three must hold; an empty name, an inactive Grail session or disabled event
        // reporting leaves the context unchanged.
        if (sessionInfo.isActiveGrailSession && activityName.isNotEmpty() && sessionInfo.eventReporting) {
            viewContextManager.storeContext(
                screenName = activityName,
            )
        } else {
            Utility.devLog(
                "dtxViewContext",
                "start view can't be executed, sessionInfo: $sessionInfo name: $activityName"
            )
        }
    }

    fun stopView() {
        if (!viewTrackingAllowed) {
            return
        }

        val sessionInfo = sessionInformationProvider.collectSessionInfo()

        // Uses the same session checks as startViewOnActivity but drops the name check, since
        // clearing needs no screen name.
        if (sessionInfo.isActiveGrailSession && sessionInfo.eventReporting) {
            viewContextManager.clearContext()
        } else {
            Utility.devLog("dtxViewContext", "stop view can't be executed, sessionInfo: $sessionInfo")
        }
    }
}
