/*
 * Watches a window's layout for the soft keyboard (IME) showing or hiding, and reports each change
 * to the keyboard tracker. intercept registers a global layout listener on the root view, but only
 * when the factory supplies a keyboard tracker. The listener keeps the root view, decor view and
 * window only through weak references. It stores the IME visibility seen at creation and reports
 * on a later layout pass only when that visibility flips. For a shown keyboard, its frame is
 * computed from the decor view's size and the bottom IME inset.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowInsets

import com.dynatrace.android.sessionreplay.tracking.interceptors.KeyboardInterceptor
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.trackers.KeyboardTracker
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactory

import java.lang.ref.WeakReference

internal class KeyboardInterceptorImpl(private val trackerFactory: TrackerFactory) :
    KeyboardInterceptor {

    private var keyboardLayoutListener: KeyboardLayoutListener? = null

    override fun intercept(rootView: View, decorView: View, window: Window) {
        // Without a keyboard tracker nothing is registered and layout passes are never observed.
        trackerFactory.keyboardTracker?.let { keyboardTracker ->
            val keyboardLayoutListener =
                KeyboardLayoutListener(
                    keyboardTracker, WeakReference(rootView), WeakReference(decorView),
                    WeakReference(window)
                )
            // Holds only the listener from the most recent intercept call.
            this.keyboardLayoutListener = keyboardLayoutListener
            rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
        }
    }

    inner class KeyboardLayoutListener(
        private val keyboardTracker: KeyboardTracker,
        private val rootViewWeakReference: WeakReference<View>,
        private val decorViewWeakReference: WeakReference<View>,
        private val windowWeakReference: WeakReference<Window>
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        private var keyboardVisible = false

        init {
            // Seeded from the current insets, so a keyboard that is already open at registration
            // is not reported as newly shown.
            keyboardVisible = isKeyboardVisible()
        }

        /**
         * A view with no root window insets counts as the keyboard being hidden.
         * WindowInsets.Type.ime() needs API level 30 or later.
         */
        private fun isKeyboardVisible() = rootViewWeakReference
            .get()?.rootWindowInsets?.isVisible(WindowInsets.Type.ime()) ?: false

        override fun onGlobalLayout() {
            val decorView = decorViewWeakReference.get()
            val rootView = rootViewWeakReference.get()
            val window = windowWeakReference.get()
            // If the root or decor view has been collected, the pass is skipped. The window may be
            // null and is passed on to UIView as it is.
            if (rootView == null || decorView == null) {
                return
            }
            // Only report changes of the IME visibility
            isKeyboardVisible().takeIf {
                it != keyboardVisible
            }?.let {
                // The new state is stored before reporting, so if the IME insets turn out to be
                // null, that show is not reported and is not retried.
                keyboardVisible = it
                if (keyboardVisible) {
                    // Example: a decor view of 1080 by 2400 with an IME bottom inset of 900 gives
                    // 0, 1500, 1080 and 900, which is a band of keyboard height along the bottom
                    // of the decor view.
                    rootView.rootWindowInsets?.getInsets(WindowInsets.Type.ime())?.let { insets ->
                        keyboardTracker.trackKeyboardShown(
                            UIView(decorView, window),
                            0,
                            decorView.height - insets.bottom,
                            decorView.width,
                            insets.bottom
                        )
                    }
                } else {
                    keyboardTracker.trackKeyboardHidden(UIView(decorView, window))
                }
            }
        }
    }
}
