/*
 * A single process-wide object wires up session replay. It builds the shared tracking state, task
 * manager, sync scheduler, crash handler and configuration handler. It then drives them through a
 * lifecycle state machine whose start, record and stop callbacks call onStart, onRecord and
 * onStop. Most work goes to the task manager through enqueueTask, which runs only after onStart
 * has stored the application context, so anything enqueued earlier is silently dropped. App
 * background and foreground events pause and resume the sync scheduler. Public entry points let
 * callers track custom events and rage taps and set masking levels and the transmission mode.
 */
package com.dynatrace.android.sessionreplay.core.manager

import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.view.View
import com.dynatrace.android.agent.crash.CrashCatcher
import com.dynatrace.android.agent.crash.CrashListener
import com.dynatrace.android.lifecycle.appstate.ApplicationStateListener
import com.dynatrace.android.lifecycle.appstate.ApplicationStateTracker
import com.dynatrace.android.lifecycle.callback.ActivityComponentIdentifier
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.TrackingState
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationControllerProvider
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationWrapper
import com.dynatrace.android.sessionreplay.core.configuration.TransmissionMode
import com.dynatrace.android.sessionreplay.core.configuration.masking.MaskingComposeConfigurationProvider
import com.dynatrace.android.sessionreplay.core.configuration.masking.MaskingLevelConfig
import com.dynatrace.android.sessionreplay.core.executor.Task
import com.dynatrace.android.sessionreplay.core.executor.TaskManager
import com.dynatrace.android.sessionreplay.core.executor.TaskManagerImpl
import com.dynatrace.android.sessionreplay.core.executor.appBackgroundedFlowTask
import com.dynatrace.android.sessionreplay.core.executor.saveAgentConfigTask
import com.dynatrace.android.sessionreplay.core.executor.saveLogTask
import com.dynatrace.android.sessionreplay.core.executor.saveTransmissionModeTask
import com.dynatrace.android.sessionreplay.core.executor.stopFlowTask
import com.dynatrace.android.sessionreplay.core.executor.trackRageTap
import com.dynatrace.android.sessionreplay.core.injection.AgentInjection
import com.dynatrace.android.sessionreplay.core.manager.listeners.SessionReplayCrashListener
import com.dynatrace.android.sessionreplay.core.manager.model.SessionStateConfiguration
import com.dynatrace.android.sessionreplay.core.observer.EventsObserver
import com.dynatrace.android.sessionreplay.core.observer.TrackingObserverProvider
import com.dynatrace.android.sessionreplay.core.scheduler.SecondaryProcessServiceConnector
import com.dynatrace.android.sessionreplay.core.scheduler.SyncSchedulerCoroutines
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveAgentConfigurationUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveTransmissionModeUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.TrackRageTapUseCase
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.core.utils.DiceSimulatorImpl
import com.dynatrace.android.sessionreplay.core.utils.isMainThread
import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfoHelper
import com.dynatrace.android.sessionreplay.data.screenshots.hashing.MD5ByteArrayHasher
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Acts as the ContextExecutor and CoroutineScope passed to the helpers it builds, so they all
 * reach the same stored application context through it.
 */
object SessionReplayManager : ContextExecutor, CoroutineScope {
    /**
     * One task manager instance is shared by the scheduler, crash handler, config handler and
     * events observer.
     */
    private val taskManager: TaskManager = TaskManagerImpl()

    /**
     * Shared mutable state: onStop reads and clears its current visit id, and sendSessionLog
     * writes logs only while it holds one.
     */
    private val trackingState = TrackingState()

    internal val syncScheduler = SyncSchedulerCoroutines(this, taskManager, trackingState)
    /**
     * Started in onStart only when newLogicForSecondaryAllowed is true.
     */
    private val secondaryProcessServiceConnector = SecondaryProcessServiceConnector(this)

    private val configControllerProvider = ConfigurationControllerProvider()
    /**
     * Both providers start empty and are filled in onStart; onRecord reads the observer from
     * trackingObserverProvider, so it relies on onStart having run.
     */
    private val trackingObserverProvider = TrackingObserverProvider()
    private val crashHandler: CrashHandler = CrashHandlerImpl(this, trackingState, taskManager)

    internal val configHandler =
        ConfigurationHandlerImpl(
            contextExecutor = this,
            trackingState = trackingState,
            taskManager = taskManager,
            deviceResolutionProvider = DeviceResolutionProviderImpl(),
            sessionStateConfigurationBuilder = SessionStateConfiguration.Builder(DiceSimulatorImpl()),
            sessionStateCalculator = SessionStateCalculatorImpl(),
            srParamCalculator = SrParamCalculatorImpl()
        )

    /**
     * Maps the state machine's start, record and stop callbacks onto the private onStart, onRecord
     * and onStop; setTransmissionMode also locks on this object and checks isStarted.
     */
    internal val lifecycleHandler =
        lifecycleStateMachine {
            onStart { application, config ->
                onStart(
                    application,
                    config
                )
            }

            onRecord { onRecord() }

            // forceDelete is passed through unchanged into the stop flow task.
            onStop { forceDelete ->
                onStop(
                    forceDelete
                )
            }
        }

    private val applicationStateTracker = ApplicationStateTracker(ActivityComponentIdentifier())

    /**
     * Builds a new listener on each call; onStart calls it once to register one with the tracker.
     */
    private fun getAppStateListener(): ApplicationStateListener =
        object : ApplicationStateListener {
            // The background flow task is enqueued before the scheduler stops, so it is still
            // queued even though periodic syncing halts until onForeground.
            override fun onBackground() {
                enqueueTask(appBackgroundedFlowTask())
                syncScheduler.stop()
            }

            override fun onForeground() {
                syncScheduler.start()
            }
        }

    /**
     * Set in onStart and read by onRecord and onStop, so calling either of those before onStart
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var crashListener: CrashListener

    /**
     * Checked with isInitialized in execute and executeWithCoroutine, which skip their block until
     * onStart sets it.
     */
    private lateinit var appContext: Context

    /**
     * Tracks only on the main thread; from any other thread nothing is tracked and a warning is
     * logged instead. A null view tracks the full screen, and a non-null view tracks just that
     * view.
     */
    fun trackCustomEvent(
        name: String,
        view: View?
    ) {
        if (isMainThread()) {
            if (view == null) {
                TrackingManager.trackingApi.trackCustomFull(name)
            } else {
                TrackingManager.trackingApi.trackCustomPartial(
                    name = name,
                    view = view
                )
            }
        } else {
            processCustomEventOnBackground()
        }
    }

    /**
     * Follows the same main-thread rule as the view overload, but tracks the given screen area.
     */
    fun trackCustomEvent(
        name: String,
        rect: Rect
    ) {
        if (isMainThread()) {
            TrackingManager.trackingApi.trackCustomArea(name = name, rect = rect)
        } else {
            processCustomEventOnBackground()
        }
    }

    /**
     * Before onStart sets the context, execute skips the block, so the task is discarded rather
     * than held for later.
     */
    internal fun enqueueTask(task: Task) {
        execute { appContext -> taskManager.enqueueTask(appContext, task) }
    }

    private fun onStart(
        application: Application,
        config: ConfigurationWrapper
    ) {
        // Must come first, because updateAgentConfig enqueues a task that would be dropped if the
        // context were not yet set.
        appContext = application.applicationContext
        updateAgentConfig(config)
        if (newLogicForSecondaryAllowed) {
            secondaryProcessServiceConnector.start()
        }
        // Initialised before the EventsObserver below is built, because that construction calls
        // AgentInjection.get().
        AgentInjection.init(appContext)

        val configurationController = ConfigurationController(application)
        configControllerProvider.configurationController = configurationController
        applicationStateTracker.registerAppStateListener(getAppStateListener())
        application.registerActivityLifecycleCallbacks(applicationStateTracker)

        trackingObserverProvider.trackingObserver =
            EventsObserver(
                contextExecutor = this,
                state = trackingState,
                taskManager = taskManager,
                screenshotInfoHelper = ScreenshotInfoHelper(MD5ByteArrayHasher()),
                saveTmpScreenshotUseCase =
                    AgentInjection.get()
                        .dataAccessUseCaseFactory
                        .getSaveTmpScreenshotUseCase()
            )
        crashListener =
            SessionReplayCrashListener(
                crashHandler = crashHandler,
            )

        TrackingManager.init(application)
        // Sets the native masking default to Safest after TrackingManager is initialised;
        // setMaskingConfiguration can replace it later.
        setDefaultMaskingConfiguration(config.composeEnabled)
        DTLogger.info("Session replay agent started.")
    }

    /**
     * Subscribes the observer and registers the crash listener that onStart created, so both must
     * already exist.
     */
    private fun onRecord() {
        TrackingManager.subscribe(trackingObserverProvider.trackingObserver)
        CrashCatcher.registerUncaughtExceptionListener(crashListener)
        DTLogger.info("Session replay agent working.")
    }

    /**
     * Undoes onRecord, then hands the current visit, if any, to a stop flow task and clears the
     * visit id, so a second stop enqueues nothing. For example, with a visit id set and
     * forceDelete true, one stopFlowTask(visitId, true) is enqueued.
     */
    private fun onStop(forceDelete: Boolean) {
        TrackingManager.unsubscribe()

        CrashCatcher.unregisterUncaughtExceptionListener(crashListener)

        val stopVisitId = trackingState.currentVisitId
        if (stopVisitId != null) {
            enqueueTask(stopFlowTask(stopVisitId, forceDelete))
            trackingState.currentVisitId = null
        }
        DTLogger.info("Session replay agent stopped.")
    }

    private fun processCustomEventOnBackground() {
        val logMessage = "Trying to track custom event in a background thread"

        DTLogger.warning(logMessage)
        sendSessionLog(logMessage)
    }

    /**
     * Nothing is saved while no visit is active, so background-thread warnings outside a visit
     * reach only the local logger.
     */
    private fun sendSessionLog(logMessage: String) {
        trackingState.currentVisitId?.let { currentVisitId ->
            val log = Log(visitId = currentVisitId, value = logMessage)
            enqueueTask(
                saveLogTask(
                    SaveLogUseCase.Params(log = log)
                )
            )
        }
    }

    private fun setDefaultMaskingConfiguration(composeEnabled: Boolean) {
        MaskingComposeConfigurationProvider.updateComposeEnabled(composeEnabled)
        TrackingManager.configurationApi.setDefaultNativeMaskingConfigProvider(MaskingLevelConfig.Safest)
    }

    /**
     * Logging is switched on or off at once, while the rest of the configuration is persisted
     * through a queued task.
     */
    private fun updateAgentConfig(config: ConfigurationWrapper) {
        DTLogger.enableLogs(config.loggingEnabled)

        enqueueTask(saveAgentConfigTask(
            SaveAgentConfigurationUseCase.Params(
                appId = config.appId,
                beaconUrl = config.beaconUrl,
                enableLogs = config.loggingEnabled,
                certificateValidation = config.certificateValidation
            )
        ))
    }

    override fun execute(block: (Context) -> Unit) {
        if (this::appContext.isInitialized) {
            block(appContext)
        }
    }

    override fun executeWithCoroutine(block: (Context, CoroutineScope) -> Unit) {
        if (this::appContext.isInitialized) {
            block(appContext, this)
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + Job()

    /**
     * Timestamps and touch count are forwarded unchanged into a queued rage-tap task; like every
     * enqueued task, it is dropped before onStart.
     */
    fun onRageTap(
        startTime: Long,
        endTime: Long,
        numOfTouches: Int
    ) {
        enqueueTask(
            trackRageTap(
                TrackRageTapUseCase.Params(
                    systemStartTime = startTime,
                    systemEndTime = endTime,
                    numOfTouches = numOfTouches
                )
            )
        )
    }

    fun setMaskingConfiguration(maskingLevelConfig: MaskingLevelConfig) {
        TrackingManager.configurationApi.setNativeMaskingConfigProvider(maskingLevelConfig)
    }

    /**
     * Holds the lifecycleHandler lock while checking isStarted; when the handler is not started,
     * the mode is not saved at all.
     */
    internal fun setTransmissionMode(transmissionMode: TransmissionMode) {
        synchronized(lifecycleHandler) {
            if (lifecycleHandler.isStarted) {
                enqueueTask(
                    saveTransmissionModeTask(
                        SaveTransmissionModeUseCase.Params(
                            transmissionMode = transmissionMode
                        )
                    )
                )
            }
        }
    }
}
