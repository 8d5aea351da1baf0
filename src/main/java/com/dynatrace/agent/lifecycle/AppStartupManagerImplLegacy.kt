/*
 * Older variant that uses only start callbacks and infers each end instant from the next start.
 * Instants are timestamped once per callback, so an inferred end shares its time with the start
 * that revealed it. The startup is dispatched when the activity's resume starts right after its
 * start phase.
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
internal class AppStartupManagerImplLegacy(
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

        val now = timeProvider.millisSinceEpoch()

        // Every end callback, resume end included, falls to the empty else branch and is ignored.
        when (appStartupInstantType) {
            AppStartupInstantType.APPLICATION_CREATE_START -> {
                addInstant(AppStartupInstant(AppStartupInstantType.APPLICATION_CREATE_START, now))
            }

            AppStartupInstantType.ACTIVITY_CREATE_START -> {
                if (instants.isNotEmpty() && instants.last().type == AppStartupInstantType.APPLICATION_CREATE_START) {
                    addInstant(AppStartupInstant(AppStartupInstantType.APPLICATION_CREATE_END, now))
                    logPhaseTransition()
                }
                addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_CREATE_START, now))
            }

            AppStartupInstantType.ACTIVITY_START_START -> {
                // The activity-create end is inferred from this start callback; for example,
                // creation starting at 400 and start at 650 give an end at 650.
                if (instants.isNotEmpty() && instants.last().type == AppStartupInstantType.ACTIVITY_CREATE_START) {
                    addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_CREATE_END, now))
                    logPhaseTransition()
                }
                addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_START_START, now))
            }

            AppStartupInstantType.ACTIVITY_RESUME_START -> {
                // A resume start that does not follow an activity start records nothing and does
                // not dispatch.
                if (instants.isNotEmpty() && instants.last().type == AppStartupInstantType.ACTIVITY_START_START) {
                    addInstant(AppStartupInstant(AppStartupInstantType.ACTIVITY_START_END, now))
                    logPhaseTransition()

                    // finish & dispatch the startup since we reached our end point
                    dispatchStartupEvent()
                    // The return skips the navigation check; dispatch has already cleared the
                    // list.
                    return
                }
            }

            else -> {}
        }

        // the first recorded instant starts the app start navigation
        if (instants.size == 1) {
            // Runs when the callback just recorded the first instant of a sequence, which also
            // logs the startup begin.
            startAppStartNavigation()
        }
    }
}
