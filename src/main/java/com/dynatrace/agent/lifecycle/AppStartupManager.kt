/*
 * Collects timestamped startup instants in a fixed order and turns a completed sequence into one
 * startup event whose attributes are offsets from the first instant. Subclasses feed callbacks
 * through onInstant, which calls addInstant, logPhaseTransition and startAppStartNavigation, and
 * finally dispatchStartupEvent. The instants list, the pending navigation and the processing flag
 * are shared state. Every dispatch or cancel clears the list, and only dispatch resets the flag.
 */
package com.dynatrace.agent.lifecycle

import com.dynatrace.agent.OneAgentStartupEventDispatcher
import com.dynatrace.agent.common.time.TimeProvider
import com.dynatrace.agent.di.SessionInformationProvider
import com.dynatrace.agent.events.enrichment.putAllAttributesOf
import com.dynatrace.agent.lifecycle.model.AppStartupInstant
import com.dynatrace.agent.lifecycle.model.AppStartupInstantType
import com.dynatrace.agent.lifecycle.model.AppStartupType
import com.dynatrace.agent.lifecycle.model.VisibilityStatus
import com.dynatrace.agent.lifecycle.util.AppStartupLogger
import com.dynatrace.agent.view.NavigationEvent
import com.dynatrace.agent.view.NavigationTracker
import com.dynatrace.android.agent.util.Utility
import org.json.JSONObject

internal abstract class AppStartupManager(
    protected val timeProvider: TimeProvider,
    private val appStartupLogger: AppStartupLogger,
    private val rumEventDispatcher: OneAgentStartupEventDispatcher,
    private val sessionInformationProvider: SessionInformationProvider,
    private val navigationTracker: NavigationTracker,
    private val visibilityStatusProvider: () -> VisibilityStatus,
) {
    /**
     * Instants in arrival order; the first fixes the startup type and the time origin.
     */
    internal val instants = mutableListOf<AppStartupInstant>()
    internal var appStartNavigation: NavigationEvent? = null

    /**
     * Set by isStartupProcessing on a background reading and reset only by dispatchStartupEvent.
     */
    private var isProcessingStartup = false

    abstract fun onInstant(appStartupInstantType: AppStartupInstantType)

    /**
     * Returns an empty object when no navigation is open, and drops the reference so one
     * navigation feeds at most one event.
     */
    private fun getAndResetFinishedNavigationEvent(): JSONObject {
        val navJson = appStartNavigation?.close()?.toJson() ?: JSONObject()
        appStartNavigation = null
        return navJson
    }

    /**
     * Each new instant must have the ordinal directly after the last one. Any gap or repeat
     * cancels the current sequence, and the new instant is then stored as the first of a fresh
     * one.
     */
    fun addInstant(appStartupInstant: AppStartupInstant) {
        if (instants.isNotEmpty()) {
            val lastType = instants.last().type.ordinal
            val currentType = appStartupInstant.type.ordinal

            if ((lastType + 1) != currentType) {
                cancelStartup()
            }
        }
        instants.add(appStartupInstant)
    }

    /**
     * Once set, the flag stays true through later foreground readings, so the rest of the startup
     * keeps being processed.
     */
    fun isStartupProcessing(): Boolean {
        // a startup is only processed if it began while the app was in the background
        if (visibilityStatusProvider() == VisibilityStatus.BACKGROUND) {
            isProcessingStartup = true
        }
        return isProcessingStartup
    }

    /**
     * Only the first instant decides. The list must be non-empty, since first() throws otherwise.
     */
    fun getStartupType(): AppStartupType? {
        return when (instants.first().type) {
            AppStartupInstantType.APPLICATION_CREATE_START -> AppStartupType.COLD
            AppStartupInstantType.ACTIVITY_CREATE_START -> AppStartupType.WARM
            AppStartupInstantType.ACTIVITY_START_START -> AppStartupType.HOT
            else -> null
        }
    }

    fun logPhaseTransition() {
        val startupType = getStartupType() ?: return
        // Needs at least two instants: the phase runs from second-to-last to last.
        val from = instants[instants.size - 2]
        val to = instants.last()
        appStartupLogger.logPhase(startupType, from, to)
    }

    fun logStartupBegin() {
        val type = getStartupType() ?: return
        appStartupLogger.logApplicationStartupBegin(type, instants.first().time)
    }

    fun startAppStartNavigation() {
        appStartNavigation = navigationTracker.startNavigation(null, null, false)
        logStartupBegin()
    }

    fun dispatchStartupEvent() {
        // Reset before the checks so every exit, early returns included, ends processing.
        isProcessingStartup = false
        val sessionInfo = sessionInformationProvider.collectSessionInfo()
        // When events can't be captured or the session is inactive, instants and navigation are
        // discarded and nothing is sent.
        if (!sessionInfo.isGrailEventsCanBeCaptured) {
            Utility.devLog("dtxLifecycle", "startup event cannot be tracked, isGrailEventsCanBeCaptured == false")
            appStartNavigation = null
            instants.clear()
            return
        }
        if (!sessionInfo.sessionActive) {
            Utility.devLog("dtxLifecycle", "startup event cannot be tracked, session is disabled")
            appStartNavigation = null
            instants.clear()
            return
        }

        val type = getStartupType() ?: run { instants.clear(); return }
        val startTime = instants.first().time
        val endTime = instants.last().time
        appStartupLogger.logApplicationStartup(type, startTime, endTime)

        val attributes = JSONObject()
        // app start
        attributes.put("characteristics.has_app_start", true)
        attributes.put("app_start.type", type.value)
        // Each instant is stored as an offset from the first; for example, start 1000 and an
        // instant at 1250 store 250, and an end at 1800 gives end_time 800.
        instants.forEach { attributes.put("app_start.${it.type.value}", it.time - startTime) }
        attributes.put("app_start.start_time", 0)
        attributes.put("app_start.end_time", endTime - startTime)
        // visibility change
        attributes.put("characteristics.has_visibility_change", true)
        attributes.put("visibility.state", VisibilityStatus.FOREGROUND.keyValue)

        val data = attributes.putAllAttributesOf(
            otherAttributes = getAndResetFinishedNavigationEvent(),
            ignoredAttrKeys = listOf("start_time", "duration"),
        )

        rumEventDispatcher.dispatchNativeEvent(
            otherEventsData = data,
            startTime = startTime,
            duration = endTime - startTime,
            sessionInfo = sessionInfo,
        )
        instants.clear()
    }

    /**
     * Logs the cancel only when the first instant maps to a startup type.
     */
    fun cancelStartup() {
        getStartupType()?.let { type ->
            appStartupLogger.logApplicationStartupCancel(type)
        }
        instants.clear()
        appStartNavigation = null
    }
}
