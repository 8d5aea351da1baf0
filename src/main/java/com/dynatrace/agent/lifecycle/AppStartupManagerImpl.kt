/*
 * Turns lifecycle callbacks into startup instants, recording start and end callbacks as they
 * arrive and dispatching the startup once the activity's resume ends. Every callback is ignored
 * unless the base class reports a startup in progress. The application-create end callback is
 * never recorded directly; that end instant is synthesized when the activity's creation starts.
 */
package com.dynatrace.agent.lifecycle

import android.annotation.SuppressLint
import com.dynatrace.agent.OneAgentStartupEventDispatcher
import com.dynatrace.agent.common.time.TimeProvider
import com.dynatrace.agent.di.SessionInformationProvider
import com.dynatrace.agent.lifecycle.model.AppStartupInstant
import com.dynatrace.agent.lifecycle.model.AppStartupInstantType
import com.dynatrace.agent.lifecycle.model.VisibilityStatus
import com.dynatrace.agent.lifecycle.util.AppStartupLogger
import com.dynatrace.agent.view.NavigationTracker

@SuppressLint("DynaLog")
internal class AppStartupManagerImpl(
    timeProvider: TimeProvider,
    appStartupLogger: AppStartupLogger,
    rumEventDispatcher: OneAgentStartupEventDispatcher,
    sessionInformationProvider: SessionInformationProvider,
    navigationTracker: NavigationTracker,
    visibilityStatusProvider: () -> VisibilityStatus,
) : AppStartupManager(
    timeProvider,
    appStartupLogger,
    rumEventDispatcher,
    sessionInformationProvider,
    navigationTracker,
    visibilityStatusProvider,
) {

    override fun onInstant(
        appStartupInstantType: AppStartupInstantType,
    ) {
        // do we currently process an app startup?
        if (!isStartupProcessing()) {
            return
        }

        // One timestamp per callback, so a synthesized end instant and the start that follows
        // share the same time.
        val now = timeProvider.millisSinceEpoch()

        when (appStartupInstantType) {
            AppStartupInstantType.APPLICATION_CREATE_START -> {
                addInstant(AppStartupInstant(AppStartupInstantType.APPLICATION_CREATE_START, now))
            }

            // Ignored here, because the end is inferred in the ACTIVITY_CREATE_START branch
            // instead.
            AppStartupInstantType.APPLICATION_CREATE_END -> {}

            AppStartupInstantType.ACTIVITY_CREATE_START -> {
                // Example: application create start at 100 and activity create start at 400 record
                // an application-create end at 400, closing that phase before the next begins.
                if (instants.isNotEmpty() && instants.last().type == AppStartupInstantType.APPLICATION_CREATE_START) {
                    addInstant(AppStartupInstant(AppStartupInstantType.APPLICATION_CREATE_END, now))
                    logPhaseTransition()
                }
                addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_CREATE_START, now))
            }

            AppStartupInstantType.ACTIVITY_CREATE_END -> {
                addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_CREATE_END, now))
                logPhaseTransition()
            }

            AppStartupInstantType.ACTIVITY_START_START -> {
                addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_START_START, now))
            }

            AppStartupInstantType.ACTIVITY_START_END -> {
                addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_START_END, now))
                logPhaseTransition()
            }

            AppStartupInstantType.ACTIVITY_RESUME_START -> {
                addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_RESUME_START, now))
            }

            // The resume end is the final phase. After dispatch the list is empty, so the
            // navigation check below does nothing.
            AppStartupInstantType.ACTIVITY_RESUME_END -> {
                addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_RESUME_END, now))
                logPhaseTransition()

                // finish & dispatch the startup since we reached our end point
                dispatchStartupEvent()
            }
        }

        // the first recorded instant starts the app start navigation
        if (instants.size == 1) {
            // Reached when this callback began a sequence, including one restarted by a cancel
            // inside addInstant.
            startAppStartNavigation()
        }
    }
}
