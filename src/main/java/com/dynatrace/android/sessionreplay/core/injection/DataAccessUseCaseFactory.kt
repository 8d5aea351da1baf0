/*
 * Builds the data-access and transmission use cases from a fixed set of repositories, the API
 * service, the configuration controller and the retry manager, all handed in once through the
 * constructor. Every getter constructs a new use case on each call, so callers get no shared
 * instance and nothing is cached here. The same screenshot use case classes are bound either to
 * the main image repository or to the temporary one, depending on which getter is called. Several
 * use cases also receive their own freshly built log-saving use case as a second dependency.
 */
package com.dynatrace.android.sessionreplay.core.injection

import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.connection.DynatraceAPIService
import com.dynatrace.android.sessionreplay.core.manager.RetryManager
import com.dynatrace.android.sessionreplay.core.usecases.beacon.SendBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveAgentConfigurationUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveServerConfigurationUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveServerIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveTransmissionModeUseCase
import com.dynatrace.android.sessionreplay.core.usecases.datajob.DeleteAllDataJobsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.datajob.DeleteDataJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.datajob.GetSessionDataJobsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.datajob.SaveDataJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.DeleteEventsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsBetweenSystemTimesUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsByVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.SaveEventUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.UpdateRageTapTouchesUseCase
import com.dynatrace.android.sessionreplay.core.usecases.log.GetLogsByVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.CheckImageCanFitUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.DeleteAllScreenshotsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.DeleteScreenshotUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.GetScreenshotUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.SaveScreenshotUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.DeleteAllScreenshotJobsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.DeleteScreenshotJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.GetAllScreenshotJobsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.GetSessionScreenshotJobsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.SaveScreenshotJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.selfmonitor.CleanSelfMonitoringUseCase
import com.dynatrace.android.sessionreplay.core.usecases.selfmonitor.DeleteSelfMonitoringDataUseCase
import com.dynatrace.android.sessionreplay.core.usecases.selfmonitor.GetSessionSelfMonitoringDataUseCase
import com.dynatrace.android.sessionreplay.core.usecases.selfmonitor.SaveSelfMonitoringDataUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.DeleteAllSessionsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.DeleteSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.GetAllSessionsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.GetSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.SaveSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.SetSessionCrashedUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.SetSessionPartiallySentUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.UpdateSessionLastEventTimeUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.UpdateSessionStateUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.UpdateSessionVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sessionimage.GetSessionImagesUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sessionimage.SaveSessionImageUseCase
import com.dynatrace.android.sessionreplay.data.repositories.DataJobRepository
import com.dynatrace.android.sessionreplay.data.repositories.EventRepository
import com.dynatrace.android.sessionreplay.data.repositories.ImageRepository
import com.dynatrace.android.sessionreplay.data.repositories.LogRepository
import com.dynatrace.android.sessionreplay.data.repositories.ScreenshotJobRepository
import com.dynatrace.android.sessionreplay.data.repositories.SelfMonitoringRepository
import com.dynatrace.android.sessionreplay.data.repositories.SessionImageRepository
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository

/**
 * Holds only the references passed in and never creates or closes a repository, so their lifetime
 * belongs to whoever constructs the factory. imageRepository and tmpImageRepository share a type,
 * so swapping them in the constructor call still compiles but would route every tmp getter to the
 * main store and the reverse.
 */
internal class DataAccessUseCaseFactory(
    private val dataJobRepository: DataJobRepository,
    private val screenshotJobRepository: ScreenshotJobRepository,
    private val sessionImageRepository: SessionImageRepository,
    private val sessionRepository: SessionRepository,
    private val eventRepository: EventRepository,
    private val logRepository: LogRepository,
    private val imageRepository: ImageRepository,
    private val tmpImageRepository: ImageRepository,
    private val selfMonitoringRepository: SelfMonitoringRepository,
    private val apiService: DynatraceAPIService,
    private val configurationController: ConfigurationController,
    private val retryManager: RetryManager,
) {
    /**
     * Shared source of the log-saving dependency: the screenshot, session and event getters below
     * call this instead of reusing one instance, so each of those use cases holds its own
     * SaveLogUseCase over the same logRepository.
     */
    fun getSaveLogUseCase() = SaveLogUseCase(logRepository)

    fun getDeleteAllDataJobsUseCase() = DeleteAllDataJobsUseCase(dataJobRepository)

    fun getDeleteAllScreenshotJobsUseCase() = DeleteAllScreenshotJobsUseCase(screenshotJobRepository)

    /**
     * Clears the main image repository only; screenshots held in tmpImageRepository are not
     * reached by this use case.
     */
    fun getDeleteAllScreenshotsUseCase() = DeleteAllScreenshotsUseCase(imageRepository)

    fun getDeleteAllSessionsUseCase() = DeleteAllSessionsUseCase(sessionRepository)

    fun getDeleteDataJobUseCase() = DeleteDataJobUseCase(dataJobRepository)

    fun getDeleteEventsUseCase() = DeleteEventsUseCase(eventRepository)

    fun getDeleteScreenshotJobUseCase() = DeleteScreenshotJobUseCase(screenshotJobRepository)

    fun getDeleteSessionUseCase() = DeleteSessionUseCase(sessionRepository)

    /**
     * Single-screenshot deletion is wired only to the temporary repository; for the main
     * repository this factory offers just the delete-all path above.
     */
    fun getDeleteTmpScreenshotUseCase() = DeleteScreenshotUseCase(tmpImageRepository)

    fun getGetAllEventsBetweenSystemTimesUseCase() = GetAllEventsBetweenSystemTimesUseCase(eventRepository)

    fun getGetAllEventsByVisitIdUseCase() = GetAllEventsByVisitIdUseCase(eventRepository)

    fun getGetAllEventsUseCase() = GetAllEventsUseCase(eventRepository)

    fun getGetAllScreenshotJobsUseCase() = GetAllScreenshotJobsUseCase(screenshotJobRepository)

    fun getGetAllSessionsUseCase() = GetAllSessionsUseCase(sessionRepository)

    fun getGetLogsByVisitIdUseCase() = GetLogsByVisitIdUseCase(logRepository)

    /**
     * Reads from the main image repository; getGetTmpScreenshotUseCase builds the same class over
     * tmpImageRepository.
     */
    fun getGetScreenshotUseCase() = GetScreenshotUseCase(imageRepository, getSaveLogUseCase())

    fun getGetSessionDataJobsUseCase() = GetSessionDataJobsUseCase(dataJobRepository)

    fun getGetSessionImagesUseCase() = GetSessionImagesUseCase(sessionImageRepository)

    fun getGetSessionScreenshotJobsUseCase() = GetSessionScreenshotJobsUseCase(screenshotJobRepository)

    /**
     * Gets a log-saving use case as well, unlike the other session use cases, which take only
     * sessionRepository.
     */
    fun getGetSessionUseCase() = GetSessionUseCase(sessionRepository, getSaveLogUseCase())

    /**
     * Same class and log dependency as getGetScreenshotUseCase; only the repository differs.
     */
    fun getGetTmpScreenshotUseCase() = GetScreenshotUseCase(tmpImageRepository, getSaveLogUseCase())

    /**
     * The four configuration use cases (agent configuration, server configuration, server id,
     * transmission mode) all go through the one configurationController rather than a repository,
     * so they act on shared configuration state.
     */
    fun getSaveAgentConfigurationUseCase() = SaveAgentConfigurationUseCase(configurationController)

    fun getSaveDataJobUseCase() = SaveDataJobUseCase(dataJobRepository)

    /**
     * Event saving also carries a log-saving use case; the other event use cases get only
     * eventRepository.
     */
    fun getSaveEventUseCase() = SaveEventUseCase(eventRepository, getSaveLogUseCase())

    fun getSaveScreenshotJobUseCase() = SaveScreenshotJobUseCase(screenshotJobRepository)

    fun getSaveScreenshotUseCase() = SaveScreenshotUseCase(imageRepository)

    fun getSaveServerConfigurationUseCase() = SaveServerConfigurationUseCase(configurationController)

    fun getSaveServerIdUseCase() = SaveServerIdUseCase(configurationController)

    fun getSaveSessionImageUseCase() = SaveSessionImageUseCase(sessionImageRepository)

    fun getSaveSessionUseCase() = SaveSessionUseCase(sessionRepository)

    /**
     * Writes to tmpImageRepository; getSaveScreenshotUseCase is the main-store variant of the same
     * class.
     */
    fun getSaveTmpScreenshotUseCase() = SaveScreenshotUseCase(tmpImageRepository)

    fun getSaveTransmissionModeUseCase() = SaveTransmissionModeUseCase(configurationController)

    /**
     * The only use case here given apiService; every new instance receives the same retryManager,
     * so any state kept by retryManager is shared across all beacon sends built by this factory.
     */
    fun getSendBeaconUseCase() = SendBeaconUseCase(apiService, retryManager)

    fun getSetSessionCrashedUseCase() = SetSessionCrashedUseCase(sessionRepository)

    fun getSetSessionPartiallySentUseCase() = SetSessionPartiallySentUseCase(sessionRepository)

    fun getUpdateRageTapTouchesUseCase() = UpdateRageTapTouchesUseCase(eventRepository)

    fun getUpdateSessionLastEventTimeUseCase() = UpdateSessionLastEventTimeUseCase(sessionRepository)

    fun getUpdateSessionStateUseCase() = UpdateSessionStateUseCase(sessionRepository)

    fun getUpdateSessionVisitIdUseCase() = UpdateSessionVisitIdUseCase(sessionRepository)

    /**
     * Checks against the main image repository, not the temporary one.
     */
    fun getCheckImageCanFitUseCase() = CheckImageCanFitUseCase(imageRepository)

    //self-monitoring
    fun getGetSessionSelfMonitoringDataUseCase() =
        GetSessionSelfMonitoringDataUseCase(selfMonitoringRepository)

    fun getSaveSelfMonitoringDataUseCase() =
        SaveSelfMonitoringDataUseCase(selfMonitoringRepository)

    /**
     * All four self-monitoring getters build over the same selfMonitoringRepository, so cleaning
     * or deleting through one instance affects the data the others read.
     */
    fun getCleanSelfMonitoringUseCase() = CleanSelfMonitoringUseCase(selfMonitoringRepository)

    fun getDeleteSelfMonitoringDataUseCase() =
        DeleteSelfMonitoringDataUseCase(selfMonitoringRepository)
}
