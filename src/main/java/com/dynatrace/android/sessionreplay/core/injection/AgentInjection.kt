/*
 * Holds a single, process-wide graph of the agent's collaborators. init builds the graph from an
 * application context: database DAOs are wrapped in repositories, and those repositories, the
 * REST-backed API service and the configuration feed DataAccessUseCaseFactory. That factory and
 * the serialization factory then feed ComplexUseCaseFactory, and both use-case factories go into
 * TaskExecutorImpl. get returns the stored instance and throws IllegalStateException until init
 * has run, so callers such as the job queue service call init first.
 */
package com.dynatrace.android.sessionreplay.core.injection

import android.content.Context
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.connection.NetworkStatusProvider
import com.dynatrace.android.sessionreplay.core.connection.NetworkStatusProviderImpl
import com.dynatrace.android.sessionreplay.core.connection.SyncDynatraceAPIService
import com.dynatrace.android.sessionreplay.core.connection.restclient.SyncRestClient
import com.dynatrace.android.sessionreplay.core.executor.TaskExecutor
import com.dynatrace.android.sessionreplay.core.executor.TaskExecutorImpl
import com.dynatrace.android.sessionreplay.core.executor.services.NewSessionStopHandler
import com.dynatrace.android.sessionreplay.core.executor.services.SessionStopHandler
import com.dynatrace.android.sessionreplay.core.manager.RetryManagerImpl
import com.dynatrace.android.sessionreplay.core.utils.SystemTimeProvider
import com.dynatrace.android.sessionreplay.data.daos.localstorage.LocalStorageImageDAO
import com.dynatrace.android.sessionreplay.data.db.DatabaseManager
import com.dynatrace.android.sessionreplay.data.repositories.DataJobRepository
import com.dynatrace.android.sessionreplay.data.repositories.EventRepository
import com.dynatrace.android.sessionreplay.data.repositories.ImageRepository
import com.dynatrace.android.sessionreplay.data.repositories.LogRepository
import com.dynatrace.android.sessionreplay.data.repositories.ScreenshotJobRepository
import com.dynatrace.android.sessionreplay.data.repositories.SelfMonitoringRepository
import com.dynatrace.android.sessionreplay.data.repositories.SessionImageRepository
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository

/**
 * Only these five objects are exposed. The repositories and the other factories can be reached
 * only through them.
 */
internal class AgentInjection private constructor(
    val networkStatusProvider: NetworkStatusProvider,
    val taskExecutor: TaskExecutor,
    val dataAccessUseCaseFactory: DataAccessUseCaseFactory,
    val sessionStopHandler: SessionStopHandler,
    val newSessionStopHandler: NewSessionStopHandler
) {

    companion object {
        /**
         * Stays null until the first init call. The code shown never clears it once it is set.
         */
        private var INSTANCE: AgentInjection? = null

        private fun buildInstance(appContext: Context): AgentInjection {
            // This one ConfigurationController is shared by the API service and all three use-case
            // factories, so they read the same configuration object.
            val configurationController = ConfigurationController(appContext)
            val databaseManager = DatabaseManager.getInstance(appContext)
            val dataJobRepository = DataJobRepository(databaseManager.dataJobDAO)
            val screenshotJobRepository = ScreenshotJobRepository(databaseManager.screenshotJobDAO)
            val sessionImageRepository = SessionImageRepository(databaseManager.sessionImageDAO)
            val sessionRepository = SessionRepository(databaseManager.sessionDAO)
            val eventRepository = EventRepository(databaseManager.eventDAO)
            val logRepository = LogRepository(databaseManager.logDAO)
            // Two ImageRepository instances are built over different local storage DAOs, Final and
            // Tmp, and both go to the data access factory.
            val imageRepository = ImageRepository(LocalStorageImageDAO.Final(appContext))
            val temporaryImageRepository = ImageRepository(LocalStorageImageDAO.Tmp(appContext))
            val selfMonitoringRepository = SelfMonitoringRepository(databaseManager.selfMonitoringDAO)
            val syncRestClient = SyncRestClient()
            val dynatraceAPIService =
                SyncDynatraceAPIService(syncRestClient, configurationController)
            val networkStatusProvider: NetworkStatusProvider = NetworkStatusProviderImpl()
            // The same handler instance is passed to ComplexUseCaseFactory and exposed as a
            // property. A queue that registers through the property is therefore registered on the
            // instance the use cases hold.
            val sessionStopHandler = SessionStopHandler()
            val newSessionStopHandler = NewSessionStopHandler()
            // This single RetryManagerImpl instance is given to both DataAccessUseCaseFactory and
            // ComplexUseCaseFactory.
            val randomProvider = RetryManagerImpl()
            val serializationUseCaseFactory =
                SerializationUseCaseFactory(configurationController)
            val dataAccessUseCaseFactory = DataAccessUseCaseFactory(
                dataJobRepository, screenshotJobRepository, sessionImageRepository,
                sessionRepository, eventRepository, logRepository, imageRepository,
                temporaryImageRepository, selfMonitoringRepository, dynatraceAPIService,
                configurationController, randomProvider
            )
            val timeProvider = SystemTimeProvider()
            // Complex use cases are composed from the data access and serialization factories,
            // together with network status, both stop handlers and a system time source.
            val complexUseCaseFactory = ComplexUseCaseFactory(
                dataAccessUseCaseFactory, serializationUseCaseFactory,
                configurationController, networkStatusProvider, sessionStopHandler,
                newSessionStopHandler, randomProvider, timeProvider
            )
            // The executor receives both the data access factory and the complex factory, which is
            // the path tasks take to reach use cases.
            val taskExecutor =
                TaskExecutorImpl(
                    dataAccessUseCaseFactory,
                    complexUseCaseFactory
                )
            return AgentInjection(
                networkStatusProvider, taskExecutor, dataAccessUseCaseFactory, sessionStopHandler,
                newSessionStopHandler
            )
        }

        fun get(): AgentInjection {
            // Calling get before init fails fast instead of returning a partly built graph.
            return INSTANCE
                ?: throw IllegalStateException("You should initialize injection before using it!")
        }

        fun init(appContext: Context) {
            // Only the first call builds the graph. Later calls, even with a different context,
            // keep the existing instance.
            if (INSTANCE == null) {
                INSTANCE = buildInstance(appContext)
            }
        }
    }
}
