/*
 * Builds the session replay's composite use cases and flows by wiring use cases from the
 * data-access and serialization factories to the controllers, handlers and providers passed into
 * the constructor. Each member is a getter with no backing field. Reading one constructs a new
 * object, and through the getters it reads, its whole dependency tree. A getter may use getters
 * declared further down, because nothing is evaluated until it is read. The eight constructor
 * arguments are the only instances shared between trees. Everything composed here is new on every
 * read.
 */
package com.dynatrace.android.sessionreplay.core.injection

import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.connection.NetworkStatusProvider
import com.dynatrace.android.sessionreplay.core.executor.services.NewSessionStopHandler
import com.dynatrace.android.sessionreplay.core.executor.services.SessionStopHandler
import com.dynatrace.android.sessionreplay.core.manager.RetryManager
import com.dynatrace.android.sessionreplay.core.manager.SessionErrorHandler
import com.dynatrace.android.sessionreplay.core.manager.SessionErrorHandlerImpl
import com.dynatrace.android.sessionreplay.core.manager.SessionStopper
import com.dynatrace.android.sessionreplay.core.usecases.event.TrackEventUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.TrackRageTapUseCase
import com.dynatrace.android.sessionreplay.core.usecases.flow.AppBackgroundedFlow
import com.dynatrace.android.sessionreplay.core.usecases.flow.CrashFlow
import com.dynatrace.android.sessionreplay.core.usecases.flow.NewSessionFlow
import com.dynatrace.android.sessionreplay.core.usecases.flow.SchedulerFlow
import com.dynatrace.android.sessionreplay.core.usecases.flow.StopFlow
import com.dynatrace.android.sessionreplay.core.usecases.purge.PurgeScreenshotsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.purge.PurgeSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.FreeUpSpaceUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.GetAllActiveScreenshotIdsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.MoveScreenshotFromTmpUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.StoreScreenshotUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.StoreScreenshotJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.CheckSessionExpiredUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.CleanAllDataUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.CleanSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.LogSessionScreenshotCountUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.ProcessAllSessionsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.ProcessOldSessionsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.RefreshAllSessionsEndTimeUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.RefreshSessionEndTimeUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.RemoveInvalidSessionsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sessionchunk.CreateSessionChunkUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.DeleteAllSyncDataUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SendReasonBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncCurrentSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncDataJobPreprocessingUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncDataJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncJobsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncScreenshotJobPreprocessingUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncSessionDataJobsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncSessionScreenshotJobsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncSessionSelfMonitoringDataUseCase
import com.dynatrace.android.sessionreplay.core.usecases.syncjob.CheckSessionEmptyUseCase
import com.dynatrace.android.sessionreplay.core.usecases.syncjob.CreateSyncJobsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.trim.TrimEventsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.trim.TrimSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.user.ProcessCrashUseCase
import com.dynatrace.android.sessionreplay.core.utils.TimeHelper
import com.dynatrace.android.sessionreplay.core.utils.TimeProvider

/**
 * The class keeps no state beyond its constructor arguments. The getters must stay acyclic: a
 * getter that reached itself again through its arguments would recurse on every read until the
 * stack overflowed. A caller that needs one shared instance must keep the returned object, because
 * reading the property again yields a different one.
 */
@Suppress("LongParameterList")
internal class ComplexUseCaseFactory(
    private val dataAccessUseCaseFactory: DataAccessUseCaseFactory,
    private val serializationUseCaseFactory: SerializationUseCaseFactory,
    private val configurationController: ConfigurationController,
    private val networkStatusProvider: NetworkStatusProvider,
    private val sessionStopHandler: SessionStopHandler,
    private val newSessionStopHandler: NewSessionStopHandler,
    private val retryManager: RetryManager,
    private val timeProvider: TimeProvider,
) {

    /**
     * Both stop handlers come from the constructor, so every stopper shares them. The
     * deleteAllSyncDataUseCase argument is rebuilt on each read, so two stoppers never share it.
     */
    val sessionStopper: SessionStopper
        get() = SessionStopper(
            sessionStopHandler,
            newSessionStopHandler,
            deleteAllSyncDataUseCase
        )

    /**
     * Reading this also builds freeUpSpaceUseCase. That in turn builds a cleanSessionUseCase, a
     * sessionStopper, a purgeScreenshotsUseCase and a sendReasonBeaconUseCase.
     */
    val storeScreenshotUseCase: StoreScreenshotUseCase
        get() = StoreScreenshotUseCase(
            dataAccessUseCaseFactory.getSaveScreenshotUseCase(),
            freeUpSpaceUseCase,
            dataAccessUseCaseFactory.getSaveLogUseCase()
        )

    /**
     * Takes no arguments. It is the only dependency of trimSessionUseCase that comes from this
     * class rather than from the data-access factory.
     */
    val trimEventsUseCase: TrimEventsUseCase
        get() = TrimEventsUseCase()

    /**
     * Joins the stand-alone trimEventsUseCase with reading events by visit, deleting events and
     * saving logs from the data-access factory.
     */
    val trimSessionUseCase: TrimSessionUseCase
        get() = TrimSessionUseCase(
            dataAccessUseCaseFactory.getGetAllEventsByVisitIdUseCase(),
            trimEventsUseCase,
            dataAccessUseCaseFactory.getDeleteEventsUseCase(),
            dataAccessUseCaseFactory.getSaveLogUseCase()
        )

    /**
     * Takes a reader and an updater from the data-access factory. refreshAllSessionsEndTimeUseCase
     * and processCrashUseCase each receive their own instance.
     */
    val refreshSessionEndTimeUseCase: RefreshSessionEndTimeUseCase
        get() = RefreshSessionEndTimeUseCase(
            dataAccessUseCaseFactory.getGetAllEventsByVisitIdUseCase(),
            dataAccessUseCaseFactory.getUpdateSessionLastEventTimeUseCase()
        )

    /**
     * Pairs trimming with screenshot purging. In this class it is reached only through
     * processCrashUseCase.
     */
    val purgeSessionUseCase: PurgeSessionUseCase
        get() = PurgeSessionUseCase(
            trimSessionUseCase,
            purgeScreenshotsUseCase
        )

    /**
     * Combines three serializers, two readers and configurationController. createSyncJobsUseCase
     * and syncCurrentSessionUseCase each build a separate copy.
     */
    val createSessionChunkUseCase: CreateSessionChunkUseCase
        get() = CreateSessionChunkUseCase(
            dataAccessUseCaseFactory.getGetAllEventsByVisitIdUseCase(),
            serializationUseCaseFactory.getSerializeEventUseCase(),
            serializationUseCaseFactory.getSerializeLogUseCase(),
            dataAccessUseCaseFactory.getGetLogsByVisitIdUseCase(),
            serializationUseCaseFactory.getSerializeDeviceInfoUseCase(),
            configurationController
        )

    /**
     * Every read builds a new stopper, but all handlers share the single retryManager. For
     * example, one read of syncJobsUseCase creates five handlers: one through the data-job
     * preprocessing, one in syncDataJobUseCase, two in the screenshot-job branch and one for
     * self-monitoring. All five use the same retryManager.
     */
    val sessionErrorHandler: SessionErrorHandler
        get() = SessionErrorHandlerImpl(
            sessionStopper = sessionStopper,
            retryManager = retryManager
        )

    /**
     * Built only from two data-access use cases. Unlike most composites here, it gets no stopping
     * or error-handling objects.
     */
    val trackRageTapUseCase: TrackRageTapUseCase
        get() = TrackRageTapUseCase(
            dataAccessUseCaseFactory.getGetAllEventsBetweenSystemTimesUseCase(),
            dataAccessUseCaseFactory.getUpdateRageTapTouchesUseCase()
        )

    /**
     * Used by freeUpSpaceUseCase, removeInvalidSessionsUseCase, stopFlow,
     * syncCurrentSessionUseCase and processCrashUseCase. Each of these gets its own instance with
     * its own purgeScreenshotsUseCase.
     */
    val cleanSessionUseCase: CleanSessionUseCase
        get() = CleanSessionUseCase(
            dataAccessUseCaseFactory.getDeleteSessionUseCase(),
            purgeScreenshotsUseCase
        )

    /**
     * Wraps the shared timeProvider in a new TimeHelper on each read. The screenshot-job
     * preprocessing has the same four-argument shape and differs only in the delete use case it
     * receives.
     */
    val syncSessionDataJobPreprocessingUseCase: SyncDataJobPreprocessingUseCase
        get() = SyncDataJobPreprocessingUseCase(
            configurationController,
            TimeHelper(timeProvider),
            dataAccessUseCaseFactory.getDeleteDataJobUseCase(),
            sendReasonBeaconUseCase
        )

    /**
     * Its sessionErrorHandler is separate from the one built inside the preprocessing step's
     * sendReasonBeaconUseCase.
     */
    val syncDataJobUseCase: SyncDataJobUseCase
        get() = SyncDataJobUseCase(
            dataAccessUseCaseFactory.getSendBeaconUseCase(),
            dataAccessUseCaseFactory.getDeleteDataJobUseCase(),
            sessionErrorHandler
        )

    /**
     * Joins a reader of a session's data jobs with the preprocessing step and the sending step.
     * Together these bring in two sessionErrorHandler instances that share only retryManager.
     */
    val syncSessionDataJobsUseCase: SyncSessionDataJobsUseCase
        get() = SyncSessionDataJobsUseCase(
            dataAccessUseCaseFactory.getGetSessionDataJobsUseCase(),
            syncSessionDataJobPreprocessingUseCase,
            syncDataJobUseCase
        )

    /**
     * Needs no stopper, sender or error handler, so a read stays cheap compared with the sync
     * composites.
     */
    val cleanAllDataUseCase: CleanAllDataUseCase
        get() = CleanAllDataUseCase(
            dataAccessUseCaseFactory.getDeleteAllSessionsUseCase(),
            purgeScreenshotsUseCase,
            dataAccessUseCaseFactory.getCleanSelfMonitoringUseCase()
        )

    /**
     * The chain runs through moveScreenshotFromTmpUseCase to storeScreenshotUseCase to
     * freeUpSpaceUseCase. So a read of this getter also builds a sessionStopper and a
     * sessionErrorHandler.
     */
    val trackEventUseCase: TrackEventUseCase
        get() = TrackEventUseCase(
            dataAccessUseCaseFactory.getSaveEventUseCase(),
            dataAccessUseCaseFactory.getGetSessionUseCase(),
            moveScreenshotFromTmpUseCase
        )

    /**
     * Places storeScreenshotUseCase between reading and deleting a temporary screenshot. The whole
     * freeUpSpaceUseCase tree is built with it.
     */
    val moveScreenshotFromTmpUseCase: MoveScreenshotFromTmpUseCase
        get() = MoveScreenshotFromTmpUseCase(
            dataAccessUseCaseFactory.getGetTmpScreenshotUseCase(),
            storeScreenshotUseCase,
            dataAccessUseCaseFactory.getDeleteTmpScreenshotUseCase()
        )

    /**
     * One read builds two stoppers. One is passed directly, and the other sits inside the
     * sessionErrorHandler that sendReasonBeaconUseCase builds.
     */
    val freeUpSpaceUseCase: FreeUpSpaceUseCase
        get() = FreeUpSpaceUseCase(
            dataAccessUseCaseFactory.getGetAllSessionsUseCase(),
            cleanSessionUseCase,
            sessionStopper,
            dataAccessUseCaseFactory.getCheckImageCanFitUseCase(),
            purgeScreenshotsUseCase,
            sendReasonBeaconUseCase
        )

    /**
     * Combines three entry points: removeInvalidSessionsUseCase, syncJobsUseCase and
     * syncCurrentSessionUseCase. Each builds its own sendReasonBeaconUseCase and error handlers,
     * so no state is shared among the three apart from constructor arguments.
     */
    val schedulerFlow: SchedulerFlow
        get() = SchedulerFlow(
            removeInvalidSessionsUseCase,
            syncJobsUseCase,
            syncCurrentSessionUseCase
        )

    /**
     * The only flow here that gets no syncJobsUseCase. It wraps only cleanSessionUseCase.
     */
    val stopFlow: StopFlow
        get() = StopFlow(cleanSessionUseCase)

    /**
     * Pairs processCrashUseCase with a new syncJobsUseCase, using named arguments.
     */
    val crashFlow: CrashFlow
        get() = CrashFlow(
            processCrashUseCase = processCrashUseCase,
            syncJobsUseCase = syncJobsUseCase
        )

    /**
     * Mixes positional and named arguments. The positional ones must stay in the constructor's
     * order, with processOldSessionsUseCase first and the session saver last.
     */
    val newSessionFlow: NewSessionFlow
        get() = NewSessionFlow(
            processOldSessionsUseCase,
            syncJobsUseCase = syncJobsUseCase,
            dataAccessUseCaseFactory.getSaveSessionUseCase()
        )

    /**
     * Depends on syncJobsUseCase alone, so reading it builds the full sync tree and nothing else.
     */
    val appBackgroundedFlow: AppBackgroundedFlow
        get() = AppBackgroundedFlow(syncJobsUseCase = syncJobsUseCase)

    /**
     * Uses only data-access use cases. createSyncJobsUseCase and syncCurrentSessionUseCase each
     * get their own instance.
     */
    val storeScreenshotJobUseCase: StoreScreenshotJobUseCase
        get() = StoreScreenshotJobUseCase(
            dataAccessUseCaseFactory.getSaveScreenshotJobUseCase(),
            dataAccessUseCaseFactory.getGetSessionImagesUseCase(),
            dataAccessUseCaseFactory.getSaveSessionImageUseCase()
        )

    /**
     * Reads all events and all screenshot jobs. purgeScreenshotsUseCase is its only user in this
     * class.
     */
    val getAllActiveScreenshotIdsUseCase: GetAllActiveScreenshotIdsUseCase
        get() = GetAllActiveScreenshotIdsUseCase(
            dataAccessUseCaseFactory.getGetAllEventsUseCase(),
            dataAccessUseCaseFactory.getGetAllScreenshotJobsUseCase()
        )

    /**
     * Reached from cleanSessionUseCase, purgeSessionUseCase, cleanAllDataUseCase,
     * deleteAllSyncDataUseCase and freeUpSpaceUseCase. Each of these gets a separate instance.
     */
    val purgeScreenshotsUseCase: PurgeScreenshotsUseCase
        get() = PurgeScreenshotsUseCase(
            getAllActiveScreenshotIdsUseCase,
            dataAccessUseCaseFactory.getDeleteAllScreenshotsUseCase()
        )

    /**
     * Gets its own TimeHelper over the shared timeProvider. removeInvalidSessionsUseCase and
     * syncCurrentSessionUseCase each build one.
     */
    val checkSessionExpiredUseCase: CheckSessionExpiredUseCase
        get() = CheckSessionExpiredUseCase(TimeHelper(timeProvider), configurationController)

    /**
     * Combines two checks, expiry and emptiness, with cleanup and sendReasonBeaconUseCase. So one
     * read also builds a sessionErrorHandler and its stopper.
     */
    val removeInvalidSessionsUseCase: RemoveInvalidSessionsUseCase
        get() = RemoveInvalidSessionsUseCase(
            dataAccessUseCaseFactory.getGetAllSessionsUseCase(),
            cleanSessionUseCase,
            checkSessionExpiredUseCase,
            checkSessionEmptyUseCase,
            sendReasonBeaconUseCase
        )

    /**
     * Combines three per-session readers: events by visit, data jobs and screenshot jobs.
     */
    val checkSessionEmptyUseCase: CheckSessionEmptyUseCase
        get() = CheckSessionEmptyUseCase(
            dataAccessUseCaseFactory.getGetAllEventsByVisitIdUseCase(),
            dataAccessUseCaseFactory.getGetSessionDataJobsUseCase(),
            dataAccessUseCaseFactory.getGetSessionScreenshotJobsUseCase()
        )

    /**
     * Passes createSyncJobsUseCase between the session reader and the event reader and deleter.
     * The order matters because the arguments are positional.
     */
    val processAllSessionsUseCase: ProcessAllSessionsUseCase
        get() = ProcessAllSessionsUseCase(
            dataAccessUseCaseFactory.getGetAllSessionsUseCase(),
            createSyncJobsUseCase,
            dataAccessUseCaseFactory.getGetAllEventsByVisitIdUseCase(),
            dataAccessUseCaseFactory.getDeleteEventsUseCase()
        )

    /**
     * Reuses the serialization factory's data-beacon builder, the same kind of dependency
     * syncCurrentSessionUseCase receives.
     */
    val createSyncJobsUseCase: CreateSyncJobsUseCase
        get() = CreateSyncJobsUseCase(
            dataAccessUseCaseFactory.getGetSessionUseCase(),
            dataAccessUseCaseFactory.getSaveDataJobUseCase(),
            storeScreenshotJobUseCase,
            serializationUseCaseFactory.getBuildDataBeaconsUseCase(),
            createSessionChunkUseCase
        )

    /**
     * Mirrors the data-job preprocessing with the screenshot-job delete use case. Its TimeHelper
     * is separate from the other two built in this class.
     */
    val syncSessionScreenshotJobPreprocessingUseCase: SyncScreenshotJobPreprocessingUseCase
        get() = SyncScreenshotJobPreprocessingUseCase(
            configurationController,
            TimeHelper(timeProvider),
            dataAccessUseCaseFactory.getDeleteScreenshotJobUseCase(),
            sendReasonBeaconUseCase
        )

    /**
     * Named arguments fix which of the three composites fills each slot. One read builds three
     * session-wide use cases at once.
     */
    val processOldSessionsUseCase: ProcessOldSessionsUseCase
        get() = ProcessOldSessionsUseCase(
            refreshAllSessionsEndTimeUseCase = refreshAllSessionsEndTimeUseCase,
            removeInvalidSessionsUseCase = removeInvalidSessionsUseCase,
            processAllSessionsUseCase = processAllSessionsUseCase
        )

    /**
     * Every read builds a new sessionErrorHandler and, through it, a new sessionStopper. Every
     * getter that takes this one inherits that cost.
     */
    val sendReasonBeaconUseCase: SendReasonBeaconUseCase
        get() = SendReasonBeaconUseCase(
            dataAccessUseCaseFactory.getGetSessionUseCase(),
            dataAccessUseCaseFactory.getGetAllEventsByVisitIdUseCase(),
            serializationUseCaseFactory.getBuildReasonBeaconUseCase(),
            dataAccessUseCaseFactory.getSendBeaconUseCase(),
            sessionErrorHandler
        )

    /**
     * Takes fourteen positional arguments that must keep the constructor's order. It also brings
     * in syncSessionScreenshotJobsUseCase, so one read creates several error handlers, all sharing
     * retryManager.
     */
    val syncCurrentSessionUseCase: SyncCurrentSessionUseCase
        get() = SyncCurrentSessionUseCase(
            dataAccessUseCaseFactory.getGetSessionUseCase(),
            dataAccessUseCaseFactory.getUpdateSessionLastEventTimeUseCase(),
            checkSessionExpiredUseCase,
            dataAccessUseCaseFactory.getSetSessionPartiallySentUseCase(),
            serializationUseCaseFactory.getBuildDataBeaconsUseCase(),
            createSessionChunkUseCase,
            dataAccessUseCaseFactory.getSendBeaconUseCase(),
            dataAccessUseCaseFactory.getDeleteEventsUseCase(),
            storeScreenshotJobUseCase,
            dataAccessUseCaseFactory.getSaveDataJobUseCase(),
            syncSessionScreenshotJobsUseCase,
            sessionErrorHandler,
            cleanSessionUseCase,
            sendReasonBeaconUseCase
        )

    /**
     * Has seven dependencies. The preprocessing step adds a second sessionErrorHandler through
     * sendReasonBeaconUseCase, next to the handler passed in directly.
     */
    val syncSessionScreenshotJobsUseCase: SyncSessionScreenshotJobsUseCase
        get() = SyncSessionScreenshotJobsUseCase(
            dataAccessUseCaseFactory.getGetSessionScreenshotJobsUseCase(),
            syncSessionScreenshotJobPreprocessingUseCase,
            dataAccessUseCaseFactory.getGetScreenshotUseCase(),
            serializationUseCaseFactory.getBuildImageBeaconsUseCase(),
            dataAccessUseCaseFactory.getSendBeaconUseCase(),
            dataAccessUseCaseFactory.getDeleteScreenshotJobUseCase(),
            sessionErrorHandler
        )

    /**
     * Applies refreshSessionEndTimeUseCase, one instance per read, to what the all-sessions reader
     * returns.
     */
    val refreshAllSessionsEndTimeUseCase: RefreshAllSessionsEndTimeUseCase
        get() = RefreshAllSessionsEndTimeUseCase(
            dataAccessUseCaseFactory.getGetAllSessionsUseCase(),
            refreshSessionEndTimeUseCase
        )

    /**
     * Takes nine positional arguments. It draws on three composites here, purgeSessionUseCase,
     * createSyncJobsUseCase and cleanSessionUseCase, plus refreshSessionEndTimeUseCase and
     * data-access use cases.
     */
    val processCrashUseCase: ProcessCrashUseCase
        get() = ProcessCrashUseCase(
            purgeSessionUseCase,
            createSyncJobsUseCase,
            dataAccessUseCaseFactory.getGetSessionUseCase(),
            cleanSessionUseCase,
            dataAccessUseCaseFactory.getDeleteEventsUseCase(),
            dataAccessUseCaseFactory.getSetSessionCrashedUseCase(),
            refreshSessionEndTimeUseCase,
            dataAccessUseCaseFactory.getGetAllEventsByVisitIdUseCase(),
            logSessionScreenshotCountUseCase
        )

    /**
     * Built with no arguments. A new instance is created for each processCrashUseCase.
     */
    val logSessionScreenshotCountUseCase: LogSessionScreenshotCountUseCase
        get() = LogSessionScreenshotCountUseCase()

    /**
     * Built for every sessionStopper. So every error handler and every freeUpSpaceUseCase also
     * carries one of these.
     */
    val deleteAllSyncDataUseCase: DeleteAllSyncDataUseCase
        get() = DeleteAllSyncDataUseCase(
            dataAccessUseCaseFactory.getDeleteAllDataJobsUseCase(),
            dataAccessUseCaseFactory.getDeleteAllScreenshotJobsUseCase(),
            purgeScreenshotsUseCase
        )

    /**
     * Uses the serialization factory's self-monitoring beacon builder with the shared beacon
     * sender, and gets its own sessionErrorHandler.
     */
    val syncSessionSelfMonitoringDataUseCase: SyncSessionSelfMonitoringDataUseCase
        get() = SyncSessionSelfMonitoringDataUseCase(
            dataAccessUseCaseFactory.getGetSessionSelfMonitoringDataUseCase(),
            serializationUseCaseFactory.getBuildSelfMonitoringBeaconUseCase(),
            dataAccessUseCaseFactory.getDeleteSelfMonitoringDataUseCase(),
            dataAccessUseCaseFactory.getSendBeaconUseCase(),
            sessionErrorHandler
        )

    // The configuration controller is handed over twice, once per role it fills.
    val syncJobsUseCase: SyncJobsUseCase
        get() = SyncJobsUseCase(
            dataAccessUseCaseFactory.getGetAllSessionsUseCase(),
            syncSessionDataJobsUseCase,
            syncSessionScreenshotJobsUseCase,
            syncSessionSelfMonitoringDataUseCase,
            dataAccessUseCaseFactory.getSetSessionPartiallySentUseCase(),
            networkStatusProvider,
            configurationController,
            configurationController
        )
}
