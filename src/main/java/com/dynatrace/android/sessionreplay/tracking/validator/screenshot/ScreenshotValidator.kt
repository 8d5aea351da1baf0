/*
 * Combines two screenshot rules into one View validation: one rule checks the view itself and the
 * other checks each of its View ancestors. Both rules share the same masking validator and
 * occlusion handler.
 */
package com.dynatrace.android.sessionreplay.tracking.validator.screenshot

import android.view.View
import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.validator.CompoundValidation
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import com.dynatrace.android.sessionreplay.tracking.validator.screenshot.rules.ScreenshotParentViewRule
import com.dynatrace.android.sessionreplay.tracking.validator.screenshot.rules.ScreenshotViewRule

/**
 * The rules are listed with the view rule first and the ancestor rule second, and the base class's
 * second argument is an empty list.
 */
internal class ScreenshotValidator(
    maskingValidator: MaskingValidator,
    occlusionHandler: OcclusionHandler,
) : CompoundValidation<View>(
    rules = listOf(
        ScreenshotViewRule(maskingValidator, occlusionHandler),
        ScreenshotParentViewRule(maskingValidator, occlusionHandler),
    ),
    emptyList(),
)
