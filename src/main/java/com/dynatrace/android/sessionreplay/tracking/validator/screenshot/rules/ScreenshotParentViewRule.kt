/*
 * Extends the single-view screenshot rule so that validate walks up the parent chain. It applies
 * the inherited isRecordable check to each ancestor that is a View, and does not check the subject
 * itself.
 */
package com.dynatrace.android.sessionreplay.tracking.validator.screenshot.rules

import android.view.View
import android.view.ViewParent
import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator

internal class ScreenshotParentViewRule(
    maskingValidator: MaskingValidator,
    occlusionHandler: OcclusionHandler,
) : ScreenshotViewRule(maskingValidator, occlusionHandler) {

    // Every ancestor view has to be recordable as well.
    override fun validate(subject: View): Boolean {
        var parent: ViewParent? = subject.parent
        // The walk ends at the first parent that is null or is not a View, so a view with no View
        // parent passes at once.
        while (parent != null && parent is View) {
            // The first failing ancestor rejects the subject, and the ancestors above it are not
            // checked.
            if (!isRecordable(parent)) {
                return false
            }
            parent = parent.parent
        }
        return true
    }
}
