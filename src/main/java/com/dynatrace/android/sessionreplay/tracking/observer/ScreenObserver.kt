package com.dynatrace.android.sessionreplay.tracking.observer

import android.graphics.Bitmap
import com.dynatrace.android.sessionreplay.tracking.model.FragmentMetadata
import com.dynatrace.android.sessionreplay.tracking.model.KeyboardMetadata
import com.dynatrace.android.sessionreplay.tracking.model.ResolutionMetadata
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import java.util.Date

/**
 * Receives changes to what is on screen. Every callback passes view metadata and a mask flag. The
 * bitmap may be null. From onFragmentShown on, the bitmap defaults to null, so callers may omit
 * it. onDisplay, onResolutionChange and onKeyboardChange have no default and must pass it, even as
 * null.
 */
interface ScreenObserver {
    // Something was drawn on screen (during a re-layout)
    fun onDisplay(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        bitmap: Bitmap?
    )
    // The current resolution has changed and that may trigger a re-layout
    fun onResolutionChange(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        resolutionMetadata: ResolutionMetadata,
        bitmap: Bitmap?
    )

    // The keyboard (IME) has been shown or hidden
    fun onKeyboardChange(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        keyboardMetadata: KeyboardMetadata,
        bitmap: Bitmap?
    )

    // A fragment has been shown in the view hierarchy
    fun onFragmentShown(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        fragmentMetadata: FragmentMetadata,
        bitmap: Bitmap? = null
    )

    // A dialog has been shown on screen (either a new window or appended to same window)
    fun onDialogShown(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        bitmap: Bitmap? = null
    )

    // A dialog has been hidden from the current window or discarded and the view is interactable again
    fun onDialogHidden(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        bitmap: Bitmap? = null
    )

    // A navigation drawer has been opened
    fun onNavigationDrawerOpened(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        bitmap: Bitmap? = null
    )

    // A navigation drawer has been closed
    fun onNavigationDrawerClosed(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        bitmap: Bitmap? = null
    )
}
