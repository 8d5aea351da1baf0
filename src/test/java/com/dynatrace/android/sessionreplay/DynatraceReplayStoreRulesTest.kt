/*
 * Robolectric tests that build the session-replay store's use cases, observer and listener from
 * real repositories and check what they leave behind. The first test wires trim and purge over one
 * test database and image store, seeds two visits, and reads back which events and screenshot
 * files remain. The second drives EventsObserver.onDisplay with an executor that runs work in
 * place and a task manager that only captures tasks. It then looks up the queued event's
 * screenshot in the temporary image store. The third feeds a new agent session into
 * NotificationsListener over recording proxies and checks which handler methods were called.
 */
package com.dynatrace.android.sessionreplay

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import com.dynatrace.android.agent.conf.PrivacyRules
import com.dynatrace.android.agent.conf.ServerConfiguration
import com.dynatrace.android.agent.conf.UserPrivacyOptions
import com.dynatrace.android.sessionreplay.core.TrackingState
import com.dynatrace.android.sessionreplay.core.executor.Task
import com.dynatrace.android.sessionreplay.core.executor.TaskManager
import com.dynatrace.android.sessionreplay.core.manager.ConfigurationHandler
import com.dynatrace.android.sessionreplay.core.manager.ContextExecutor
import com.dynatrace.android.sessionreplay.core.manager.LifecycleHandler
import com.dynatrace.android.sessionreplay.core.manager.listeners.NotificationsListener
import com.dynatrace.android.sessionreplay.core.observer.EventsObserver
import com.dynatrace.android.sessionreplay.core.usecases.event.TrackEventUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.DeleteEventsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsByVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.core.usecases.purge.PurgeScreenshotsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.purge.PurgeSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.DeleteAllScreenshotsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.GetAllActiveScreenshotIdsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.SaveScreenshotUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.GetAllScreenshotJobsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.trim.TrimEventsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.trim.TrimSessionUseCase
import com.dynatrace.android.sessionreplay.core.utils.DispatchersWrapper
import com.dynatrace.android.sessionreplay.data.daos.localstorage.LocalStorageImageDAO
import com.dynatrace.android.sessionreplay.data.db.DatabaseManager
import com.dynatrace.android.sessionreplay.data.repositories.EventRepository
import com.dynatrace.android.sessionreplay.data.repositories.ImageRepository
import com.dynatrace.android.sessionreplay.data.repositories.LogRepository
import com.dynatrace.android.sessionreplay.data.repositories.ScreenshotJobRepository
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository
import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfo
import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfoHelper
import com.dynatrace.android.sessionreplay.data.screenshots.hashing.MD5ByteArrayHasher
import com.dynatrace.android.sessionreplay.model.CustomEvent
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The replay store's trim and purge rules, in the agent's own SQLite store and screenshot files: a visit keeps its
 * newest events until they span more than 10 s and hold more than 300 KiB of screenshots, the older ones go, and so
 * do the screenshots that only they used. A shorter visit stays whole. Also how a screen's picture and a new session
 * reach the replay core.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DynatraceReplayStoreRulesTest {

    @Test
    fun purgingAVisitTrimsItToItsBudgetAndDropsTheScreenshotsOnlyTrimmedEventsUsed() {
        val app = RuntimeEnvironment.getApplication()
        val db = DatabaseManager.getInstanceForTesting(app)
        val events = EventRepository(db.eventDAO)
        val images = ImageRepository(LocalStorageImageDAO.Final(app))
        val visit = GetAllEventsByVisitIdUseCase(events)
        val trim = TrimSessionUseCase(visit, TrimEventsUseCase(), DeleteEventsUseCase(events), SaveLogUseCase(LogRepository(db.logDAO)))
        // Purge is given the trim use case itself, plus a screenshot purge. That purge's active-id
        // lookup reads all events and all screenshot jobs, and its deleter works on the same image
        // repository the assertions read.
        val purge = PurgeSessionUseCase(
            trim,
            PurgeScreenshotsUseCase(
                GetAllActiveScreenshotIdsUseCase(GetAllEventsUseCase(events), GetAllScreenshotJobsUseCase(ScreenshotJobRepository(db.screenshotJobDAO))),
                DeleteAllScreenshotsUseCase(images),
            ),
        )
        val sessions = SessionRepository(db.sessionDAO)
        // Each visit id that events are created under below gets its own session row first.
        listOf("long", "short").forEach { sessions.create(Session(visitorId = "visitor", visitId = it)) }
        // Start times are offsets from the current clock, so event i starts exactly i seconds
        // after e0.
        val t0 = System.currentTimeMillis()
        // one event a second, each with its own 20 KiB screenshot (ids are hex, as the store names its files); a short
        // visit beside it
        repeat(30) { i ->
            val size = 20 * 1024L
            images.save(ScreenshotInfo("a$i", size), ByteArray(size.toInt()))
            events.create(CustomEvent("e$i", startTime = Date(t0 + i * 1_000L), screenshotId = "a$i", screenshotSize = size), "long")
        }
        // The short visit's five events have no screenshots and span only 4 s.
        repeat(5) { i -> events.create(CustomEvent("short$i", startTime = Date(t0 + i * 1_000L)), "short") }

        // Only the long visit is purged, since it has screenshots to drop. The short one is just
        // trimmed.
        purge.start("long")
        trim.start("short")

        // 16 screenshots (320 KiB over 15 s) are the first to pass both limits, so e29 back to e14 stay
        assertEquals((29 downTo 14).map { "e$it" }, visit.start("long").map { (it as CustomEvent).name })
        // Neither limit is reached (4 s, no screenshot bytes), so all five stay, newest first.
        assertEquals((4 downTo 0).map { "short$it" }, visit.start("short").map { (it as CustomEvent).name })
        // Expected: a0 to a13 are gone with their events, and a14 to a29 can still be read.
        assertEquals((0..29).map { it >= 14 }, (0..29).map { images.get("a$it") is Result.Success })
    }

    @Test
    fun aScreenShownDuringAVisitIsQueuedWithItsScreenshotStored() {
        val app = RuntimeEnvironment.getApplication()
        val tmpImages = ImageRepository(LocalStorageImageDAO.Tmp(app))
        val queued = mutableListOf<Task>()
        val observer = EventsObserver(
            object : ContextExecutor {
                // Runs the block at once on the calling thread, so onDisplay's work is done before
                // the assertions run.
                override fun execute(block: (context: Context) -> Unit) = block(app)
                override fun executeWithCoroutine(block: (context: Context, scope: CoroutineScope) -> Unit) = TODO()
            },
            TrackingState().apply { currentVisitId = "visit" },
            object : TaskManager {
                // Captures tasks instead of running them, so the test can read the tracked event
                // from the task's params.
                override fun enqueueTask(appContext: Context, task: Task) { queued += task }
            },
            ScreenshotInfoHelper(MD5ByteArrayHasher()),
            SaveScreenshotUseCase(tmpImages),
            DispatchersWrapper(Dispatchers.Unconfined, Dispatchers.Unconfined),
        )

        observer.onDisplay(Date(), ViewMetadata("home", 100, 200, 0, 0), false, Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888))

        // single() fails unless exactly one task was queued, and the cast fails if that task's
        // params are not TrackEventUseCase.Params.
        val event = (queued.single().params as TrackEventUseCase.Params).event
        // A null screenshotId makes the left side null, which is not Result.Success. So this
        // checks both that an id was set and that the image is in the Tmp store.
        assertTrue(event.screenshotId?.let { tmpImages.get(it) } is Result.Success)
    }

    @Test
    fun aNewSessionOfAUserWhoAllowsCrashReplayButNotScreenRecordingIsRecorded() {
        val calls = mutableListOf<String>()
        // Proxy.newProxyInstance only accepts interfaces, so both handler types must be
        // interfaces. Every call is logged by name. Boolean methods answer true and all others
        // null, so a method with any other primitive return type would throw when its null is
        // unboxed.
        fun <T> recording(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            calls += method.name
            if (method.returnType == java.lang.Boolean.TYPE) true else null
        })
        val listener = NotificationsListener(recording(LifecycleHandler::class.java), recording(ConfigurationHandler::class.java))
        // Crash reporting is opted in and screen recording is opted out.
        val optIns = UserPrivacyOptions.builder().withCrashReportingOptedIn(true).withScreenRecordOptedIn(false).build()

        listener.onNewSessionStarted(ServerConfiguration(), com.dynatrace.android.agent.data.Session(1L, 1, 1, PrivacyRules(optIns)), 1) { _, _ -> }

        // containsAll ignores order and repeats: each name only has to occur at least once.
        assertTrue(calls.containsAll(listOf("record", "startSession")))
        assertFalse("stop" in calls)
    }
}
