/*
 * Decides whether one view can be recorded in a screenshot: it must be visible and not masked.
 * Visibility needs four checks to pass: VISIBLE state, alpha above zero, bounds overlapping the
 * root view, and a non-empty list of visible frames from the occlusion handler. Masking is left to
 * the masking validator. Each failing visibility check writes a tracking log line naming the view.
 * The class is open and isRecordable is public, so the ancestor rule reuses the same test.
 */
package com.dynatrace.android.sessionreplay.tracking.validator.screenshot.rules

import android.view.View
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.extensions.getLocation
import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.validator.Validation
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator

internal open class ScreenshotViewRule(
    private val maskingValidator: MaskingValidator,
    private val occlusionHandler: OcclusionHandler,
) : Validation<View> {

    override fun validate(subject: View): Boolean {
        return isRecordable(subject)
    }

    private fun hasVisibleVisibility(view: View) = (view.visibility == View.VISIBLE).apply {
        if (!this) {
            DTLogger.tracking("Record validation: invisible for $view")
        }
    }

    private fun isMasked(view: View): Boolean = maskingValidator.validate(view)

    private fun isOccluded(view: View) = occlusionHandler.getVisibleFrames(view).isEmpty().apply {
        if (this) {
            DTLogger.tracking("Record validation: occlusion for $view")
        }
    }

    /**
     * Takes x from index 0 and y from index 1 of getLocation and tests whether any part of the
     * view's rectangle overlaps zero to the root width and height. For example, at x = -50 with
     * width 100 the view counts as on screen, but at x = -100 it does not, since -100 + 100 is not
     * above 0.
     */
    private fun isOnScreen(view: View): Boolean {
        val rootView = view.rootView
        val rootViewLocation = view.getLocation()

        val x = rootViewLocation[0]
        val y = rootViewLocation[1]

        val onScreen = x < rootView.width &&
            y < rootView.height &&
            (x + view.width) > 0 &&
            (y + view.height) > 0

        if (!onScreen) {
            DTLogger.tracking("Record validation: out of screen for $view")
        }

        return onScreen
    }

    private fun isTransparent(view: View) = (view.alpha <= 0f).apply {
        if (this) {
            DTLogger.tracking("Record validation: transparent for $view")
        }
    }

    /**
     * All four checks run even after one fails, so every failing reason is logged, not only the
     * first.
     */
    private fun isVisible(view: View): Boolean {
        val hasVisibleVisibility = hasVisibleVisibility(view)
        val isTransparent = isTransparent(view)
        val isOnScreen = isOnScreen(view)
        val isOccluded = isOccluded(view)
        return hasVisibleVisibility && !isTransparent && isOnScreen && !isOccluded
    }

    /**
     * Masking is evaluated even for invisible views, and a view that passes the masking validator
     * is treated as not recordable.
     */
    fun isRecordable(view: View): Boolean {
        val visible = isVisible(view)
        val masked = isMasked(view)
        return visible && !masked
    }
}
