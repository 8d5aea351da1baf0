/*
 * Adapts each TrackingObserver callback into a session-replay Event and moves it through a fixed
 * chain: trackEvent checks TrackingState for a visit id, and enqueueEvent hops onto the context
 * executor and then launches a coroutine on coroutineScope that calls enqueueEventWithScreenshot.
 * Callbacks that carry view data build their UIMetadata through one of two getUiMetadata
 * overloads, which turn a Boolean or a MaskedState into the same shape. The helpers
 * enqueueTrackEventTask, enqueueLogTask and persistImage wrap the TaskManager and the screenshot
 * use case. The dispatchersWrapper picks the threads for both the launch and the image write.
 */
package com.dynatrace.android.sessionreplay.core.observer

import android.content.Context
import android.graphics.Bitmap

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.DynatraceTestIdlingResource
import com.dynatrace.android.sessionreplay.core.TrackingState
import com.dynatrace.android.sessionreplay.core.executor.saveLogTask
import com.dynatrace.android.sessionreplay.core.executor.trackEventTask
import com.dynatrace.android.sessionreplay.core.executor.TaskManager
import com.dynatrace.android.sessionreplay.core.manager.ContextExecutor
import com.dynatrace.android.sessionreplay.core.usecases.event.TrackEventUseCase
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.SaveScreenshotUseCase
import com.dynatrace.android.sessionreplay.core.utils.DispatchersWrapper
import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfo
import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfoHelper
import com.dynatrace.android.sessionreplay.model.AlertViewAction
import com.dynatrace.android.sessionreplay.model.AlertViewEvent
import com.dynatrace.android.sessionreplay.model.Checkpoint
import com.dynatrace.android.sessionreplay.model.CompoundButtonAction
import com.dynatrace.android.sessionreplay.model.CompoundButtonEvent
import com.dynatrace.android.sessionreplay.model.CustomEvent
import com.dynatrace.android.sessionreplay.model.DisplayViewEvent
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.EventType
import com.dynatrace.android.sessionreplay.model.FileError
import com.dynatrace.android.sessionreplay.model.FragmentEvent
import com.dynatrace.android.sessionreplay.model.GenericEvent
import com.dynatrace.android.sessionreplay.model.GestureEvent
import com.dynatrace.android.sessionreplay.model.InputEndEvent
import com.dynatrace.android.sessionreplay.model.InputKeystrokeEvent
import com.dynatrace.android.sessionreplay.model.InputStartEvent
import com.dynatrace.android.sessionreplay.model.KeyboardHiddenEvent
import com.dynatrace.android.sessionreplay.model.KeyboardPosition
import com.dynatrace.android.sessionreplay.model.KeyboardShownEvent
import com.dynatrace.android.sessionreplay.model.LifecycleAction
import com.dynatrace.android.sessionreplay.model.LifecycleEvent
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.model.NavigationDrawerAction
import com.dynatrace.android.sessionreplay.model.NavigationDrawerEvent
import com.dynatrace.android.sessionreplay.model.NavigationEvent
import com.dynatrace.android.sessionreplay.model.NavigationType
import com.dynatrace.android.sessionreplay.model.ResolutionEvent
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ScrollEvent
import com.dynatrace.android.sessionreplay.model.TableReloadEvent
import com.dynatrace.android.sessionreplay.model.TouchEvent
import com.dynatrace.android.sessionreplay.model.UIMetadata
import com.dynatrace.android.sessionreplay.model.WebViewLoadEvent
import com.dynatrace.android.sessionreplay.tracking.model.CompoundButtonMetadata
import com.dynatrace.android.sessionreplay.tracking.model.CustomMetadata
import com.dynatrace.android.sessionreplay.tracking.model.FragmentMetadata
import com.dynatrace.android.sessionreplay.tracking.model.GestureMetadata
import com.dynatrace.android.sessionreplay.tracking.model.InputEndMetadata
import com.dynatrace.android.sessionreplay.tracking.model.InputStartMetadata
import com.dynatrace.android.sessionreplay.tracking.model.KeyboardMetadata
import com.dynatrace.android.sessionreplay.tracking.model.KeystrokeMetadata
import com.dynatrace.android.sessionreplay.tracking.model.MaskedState
import com.dynatrace.android.sessionreplay.tracking.model.ResolutionMetadata
import com.dynatrace.android.sessionreplay.tracking.model.ScrollMetadata
import com.dynatrace.android.sessionreplay.tracking.model.TouchMetadata
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import com.dynatrace.android.sessionreplay.tracking.model.WebViewMetadata
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives tracking callbacks, turns each into an Event with UI metadata, stores the callback's
 * bitmap as its screenshot and hands it to the task manager under the current visit id. Events are
 * only queued while TrackingState holds a visit id.
 */
internal class EventsObserver(
    private val contextExecutor: ContextExecutor,
    val state: TrackingState,
    private val taskManager: TaskManager,
    internal val screenshotInfoHelper: ScreenshotInfoHelper,
    private val saveTmpScreenshotUseCase: SaveScreenshotUseCase,
    internal val dispatchersWrapper: DispatchersWrapper =
        DispatchersWrapper(
            Dispatchers.Main,
            Dispatchers.IO,
        ),
) : TrackingObserver {
    /**
     * Scope for every enqueued event's coroutine. The SupervisorJob keeps one failing launch from
     * cancelling the scope, so later events still launch. It runs on the wrapper's main
     * dispatcher, which is Dispatchers.Main unless a different wrapper is injected.
     */
    private val coroutineScope = CoroutineScope(dispatchersWrapper.mainDispatcher + SupervisorJob())

    /**
     * Boolean form for callbacks that only know whether a view is masked. True becomes Masked with
     * one fixed colour string and false becomes Unmasked. The MaskedState overload below then does
     * the mapping.
     */
    private fun getUiMetadata(
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
    ): UIMetadata {
        val maskedState = if (isMasked) MaskedState.Masked("000000") else MaskedState.Unmasked
        return getUiMetadata(viewMetadata, maskedState)
    }

    /**
     * Copies size and position from ViewMetadata unchanged and splits MaskedState into a flag plus
     * a colour. Unmasked gives isMasked false and a null colorHex. Masked gives true and its own
     * colorHex.
     */
    private fun getUiMetadata(
        viewMetadata: ViewMetadata,
        maskedState: MaskedState,
    ): UIMetadata {
        val viewHeight = viewMetadata.viewHeight
        val viewWidth = viewMetadata.viewWidth
        val xPos = viewMetadata.positionX
        val yPos = viewMetadata.positionY
        val isMasked = maskedState is MaskedState.Masked
        val colorHex = (maskedState as? MaskedState.Masked)?.colorHex
        return UIMetadata(viewHeight, viewWidth, xPos, yPos, isMasked, colorHex)
    }

    private fun enqueueEvent(
        event: Event,
        bitmap: Bitmap?,
    ) {
        // Counted before the work leaves this thread, so a test idling resource can see the event
        // as pending. The label carries the event type for tracing.
        DynatraceTestIdlingResource.increment("EventsObserver: enqueueEvent ${event.type}")
        // The executor supplies the Context that is handed on with the event. The coroutine
        // launched inside it runs on coroutineScope's dispatcher, not on the executor's thread.
        contextExecutor.execute { context ->
            coroutineScope.launch {
                // A bitmap is stored as the event's screenshot first. The visit id is read again
                // there, after the executor and coroutine hops, rather than reusing the one checked
                // in trackEvent. If the visit ended in between, the event is dropped without a
                // warning.
                enqueueEventWithScreenshot(bitmap, event, context)
            }
        }
    }

    /**
     * Wraps the log in SaveLogUseCase params and queues it. Unlike trackEvent, nothing here checks
     * for a visit id.
     */
    internal fun enqueueLogTask(
        context: Context,
        log: Log,
    ) {
        taskManager.enqueueTask(context, saveLogTask(SaveLogUseCase.Params(log)))
    }

    /**
     * Queues a trackEventTask for the visit id the caller passes in. This method does not compare
     * that id with TrackingState.
     */
    internal fun enqueueTrackEventTask(
        context: Context,
        visitId: String,
        event: Event,
    ) {
        taskManager.enqueueTask(context, trackEventTask(TrackEventUseCase.Params(visitId, event)))
    }

    /**
     * Runs the save use case on the IO dispatcher, which keeps the file write off the main
     * dispatcher that coroutineScope uses. The use case's Result is returned as is, with FileError
     * on the failure side.
     */
    internal suspend fun persistImage(
        screenshotInfo: ScreenshotInfo,
        bytes: ByteArray,
    ): Result<ScreenshotInfo, FileError> = withContext(dispatchersWrapper.ioDispatcher) {
        saveTmpScreenshotUseCase.start(SaveScreenshotUseCase.Params(screenshotInfo, bytes))
    }

    /**
     * Bitmap defaults to null for callbacks that have no view capture, such as lifecycle,
     * navigation, touch, gesture and input start.
     */
    private fun trackEvent(
        event: Event,
        bitmap: Bitmap? = null,
    ) {
        // enqueueEvent returns Unit, which is non-null, so the elvis branch runs only when
        // currentVisitId is null. In that case the already built event is discarded and only a
        // warning is logged.
        state
            .currentVisitId
            ?.let { enqueueEvent(event, bitmap) }
            ?: DTLogger.warning("There is no valid visit id")
    }

    /**
     * Navigation and lifecycle callbacks carry only a time, so their events have no UI metadata
     * and no screenshot.
     */
    override fun onBackNavigation(time: Date) {
        trackEvent(NavigationEvent(NavigationType.BACK, startTime = time))
    }

    override fun onBackground(time: Date) {
        trackEvent(LifecycleEvent(LifecycleAction.TO_BACKGROUND, startTime = time))
    }

    override fun onCompoundStateChanged(
        time: Date,
        viewMetadata: ViewMetadata,
        maskedState: MaskedState,
        compoundButtonMetadata: CompoundButtonMetadata,
        bitmap: Bitmap?,
    ) {
        // The tracking-side action is mapped to CompoundButtonAction by constant name, so both
        // enums must keep matching names. A name with no match makes valueOf throw
        // IllegalArgumentException on the caller's thread, before the visit-id check.
        trackEvent(
            CompoundButtonEvent(
                CompoundButtonAction.valueOf(compoundButtonMetadata.action.name),
                startTime = time,
                eventMetadata = getUiMetadata(viewMetadata, maskedState),
            ),
            bitmap,
        )
    }

    /**
     * Keeps the caller's custom name next to the UI metadata. Masking comes from the Boolean form,
     * so a masked view gets the fixed colour.
     */
    override fun onCustom(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        customMetadata: CustomMetadata,
        bitmap: Bitmap?,
    ) {
        trackEvent(
            CustomEvent(
                customMetadata.customName,
                startTime = time,
                eventMetadata = getUiMetadata(viewMetadata, isMasked),
            ),
            bitmap,
        )
    }

    /**
     * Dialog shown and hidden both produce AlertViewEvent and differ only in the AlertViewAction.
     */
    override fun onDialogHidden(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        bitmap: Bitmap?,
    ) {
        trackEvent(
            AlertViewEvent(
                AlertViewAction.DISAPPEAR,
                startTime = time,
                eventMetadata = getUiMetadata(viewMetadata, isMasked),
            ),
            bitmap,
        )
    }

    override fun onDialogShown(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        bitmap: Bitmap?,
    ) {
        trackEvent(
            AlertViewEvent(
                AlertViewAction.APPEAR,
                startTime = time,
                eventMetadata = getUiMetadata(viewMetadata, isMasked),
            ),
            bitmap,
        )
    }

    /**
     * Display events carry no extra metadata beyond the view's UI metadata and optional bitmap.
     */
    override fun onDisplay(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        bitmap: Bitmap?,
    ) {
        trackEvent(
            DisplayViewEvent(
                startTime = time,
                metadata = getUiMetadata(viewMetadata, isMasked),
            ),
            bitmap,
        )
    }

    override fun onForeground(time: Date) {
        trackEvent(LifecycleEvent(LifecycleAction.TO_FOREGROUND, startTime = time))
    }

    /**
     * Only the fragment's name is taken from FragmentMetadata.
     */
    override fun onFragmentShown(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        fragmentMetadata: FragmentMetadata,
        bitmap: Bitmap?,
    ) {
        trackEvent(
            FragmentEvent(
                startTime = time,
                metadata = getUiMetadata(viewMetadata, isMasked),
                fragmentName = fragmentMetadata.name,
            ),
            bitmap,
        )
    }

    override fun onGenericEvent(
        time: Date,
        type: String,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        bitmap: Bitmap?,
    ) {
        // The type string must equal an EventType constant name exactly, including case. Otherwise
        // valueOf throws IllegalArgumentException before the visit-id check runs.
        trackEvent(
            GenericEvent(
                EventType.valueOf(type),
                startTime = time,
                metadata = getUiMetadata(viewMetadata, isMasked),
            ),
            bitmap,
        )
    }

    override fun onGesture(
        time: Date,
        gestureMetadata: GestureMetadata,
    ) {
        val event = GestureEvent(startTime = time)
        // Each checkpoint's absolute time becomes a millisecond offset from the gesture start. For
        // example, a start of 1000 and a checkpoint at 1250 give an elapsedTime of 250.
        // Checkpoints are added in the order the metadata lists them.
        gestureMetadata.checkpoints.forEach {
            event.addCheckpoint(
                Checkpoint(
                    elapsedTime = it.time - time.time,
                    x = it.x,
                    y = it.y,
                ),
            )
        }
        // No bitmap is passed, so gestures are tracked without a screenshot.
        trackEvent(event)
    }

    override fun onHomeNavigation(time: Date) {
        trackEvent(NavigationEvent(NavigationType.HOME, startTime = time))
    }

    override fun onInputEnd(
        time: Date,
        viewMetadata: ViewMetadata,
        maskedState: MaskedState,
        inputEndMetadata: InputEndMetadata,
        bitmap: Bitmap?,
    ) {
        val field = inputEndMetadata.field
        val name = inputEndMetadata.name
        val value = inputEndMetadata.value
        val duration = inputEndMetadata.duration
        val inputModificationId = inputEndMetadata.inputModificationId
        // Uses the MaskedState overload, so a masked input keeps its own colour rather than the
        // fixed one from the Boolean form.
        val uiMetadata: UIMetadata = getUiMetadata(viewMetadata, maskedState)
        trackEvent(
            InputEndEvent(
                field = field,
                value = value,
                duration = duration,
                name = name,
                modificationId = inputModificationId,
                startTime = time,
                metadata = uiMetadata,
            ),
            bitmap,
        )
    }

    /**
     * Input start takes a Boolean mask flag and has no bitmap parameter, so its event is queued
     * without a screenshot. The same inputModificationId field also feeds the keystroke and input
     * end events.
     */
    override fun onInputStart(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        inputStartMetadata: InputStartMetadata,
    ) {
        val field = inputStartMetadata.field
        val name = inputStartMetadata.name
        val value = inputStartMetadata.value
        val inputModificationId = inputStartMetadata.inputModificationId
        val uiMetadata: UIMetadata = getUiMetadata(viewMetadata, isMasked)
        trackEvent(
            InputStartEvent(
                field = field,
                value = value,
                name = name,
                modificationId = inputModificationId,
                startTime = time,
                uIMetadata = uiMetadata,
            ),
        )
    }

    override fun onKeyboardChange(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        keyboardMetadata: KeyboardMetadata,
        bitmap: Bitmap?,
    ) {
        val open = keyboardMetadata.isOpen
        // The open flag is logged on every change, even when there is no visit id and the event is
        // then dropped.
        DTLogger.tracking("Keyboard change [isOpen: $open]")
        trackEvent(
            if (open) {
                // Only the shown event carries a position, built from the metadata's x, y, width
                // and height. The hidden event has UI metadata alone.
                val keyboardPosition =
                    KeyboardPosition(
                        keyboardMetadata.x,
                        keyboardMetadata.y,
                        keyboardMetadata.width,
                        keyboardMetadata.height,
                    )
                KeyboardShownEvent(
                    keyboardPosition,
                    startTime = time,
                    uIMetadata = getUiMetadata(viewMetadata, isMasked),
                )
            } else {
                KeyboardHiddenEvent(
                    startTime = time,
                    uIMetadata = getUiMetadata(viewMetadata, isMasked),
                )
            },
            bitmap,
        )
    }

    override fun onKeystroke(
        time: Date,
        viewMetadata: ViewMetadata,
        maskedState: MaskedState,
        keystrokeMetadata: KeystrokeMetadata,
        bitmap: Bitmap?,
    ) {
        // The keystroke value and modification id come straight from the metadata. Masking uses
        // the MaskedState overload, as input end does.
        trackEvent(
            InputKeystrokeEvent(
                keystrokeMetadata.keystrokeValue,
                keystrokeMetadata.inputModificationId,
                startTime = time,
                metadata = getUiMetadata(viewMetadata, maskedState),
            ),
            bitmap,
        )
    }

    /**
     * Drawer close and open differ only in NavigationDrawerAction.
     */
    override fun onNavigationDrawerClosed(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        bitmap: Bitmap?,
    ) {
        trackEvent(
            NavigationDrawerEvent(
                NavigationDrawerAction.CLOSE,
                startTime = time,
                uIMetadata = getUiMetadata(viewMetadata, isMasked),
            ),
            bitmap,
        )
    }

    override fun onNavigationDrawerOpened(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        bitmap: Bitmap?,
    ) {
        trackEvent(
            NavigationDrawerEvent(
                NavigationDrawerAction.OPEN,
                startTime = time,
                uIMetadata = getUiMetadata(viewMetadata, isMasked),
            ),
            bitmap,
        )
    }

    /**
     * Recents navigation, like back and home, carries only a time and a NavigationType.
     */
    override fun onRecentsNavigation(time: Date) {
        trackEvent(NavigationEvent(NavigationType.RECENTS, startTime = time))
    }

    override fun onResolutionChange(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        resolutionMetadata: ResolutionMetadata,
        bitmap: Bitmap?,
    ) {
        // The view's height and width are passed twice: as the event's own resolution fields and
        // again inside the UI metadata. For example, a view 2400 high and 1080 wide gives 2400 and
        // 1080 in both places.
        trackEvent(
            ResolutionEvent(
                resolutionMetadata.orientation,
                viewMetadata.viewHeight,
                viewMetadata.viewWidth,
                startTime = time,
                uIMetadata = getUiMetadata(viewMetadata, isMasked),
            ),
            bitmap,
        )
    }

    override fun onScroll(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        scrollMetadata: ScrollMetadata,
        bitmap: Bitmap?,
    ) {
        // Scroll x and y come from ScrollMetadata, not from the view's positionX and positionY,
        // which go into the UI metadata instead.
        trackEvent(
            ScrollEvent(
                scrollMetadata.x,
                scrollMetadata.y,
                startTime = time,
                metadata = getUiMetadata(viewMetadata, isMasked),
            ),
            bitmap,
        )
    }

    override fun onTableReload(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        bitmap: Bitmap?,
    ) {
        // A table reload records only timing, UI metadata and the optional bitmap.
        trackEvent(
            TableReloadEvent(
                startTime = time,
                metadata = getUiMetadata(viewMetadata, isMasked),
            ),
            bitmap,
        )
    }

    override fun onTouch(
        time: Date,
        systemTimestamp: Long,
        touchMetadata: TouchMetadata,
    ) {
        // Touch events keep both the Date start time and the separate systemTimestamp Long, and
        // they have no view metadata or screenshot.
        trackEvent(
            TouchEvent(
                touchMetadata.duration,
                touchMetadata.x,
                touchMetadata.y,
                systemTimestamp,
                startTime = time,
            ),
        )
    }

    override fun onWebViewLoad(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        webViewMetadata: WebViewMetadata,
        bitmap: Bitmap?,
    ) {
        // Only the URL is taken from WebViewMetadata, and masking comes from the Boolean form.
        trackEvent(
            WebViewLoadEvent(
                webViewMetadata.url,
                startTime = time,
                uIMetadata = getUiMetadata(viewMetadata, isMasked),
            ),
            bitmap,
        )
    }
}
