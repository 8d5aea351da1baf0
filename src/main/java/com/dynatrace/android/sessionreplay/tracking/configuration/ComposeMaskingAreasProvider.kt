/*
 * Contract that exposes a list of masked areas plus an initialization call receiving a masking
 * validator and the tracking configuration holder.
 */
package com.dynatrace.android.sessionreplay.tracking.configuration

import com.dynatrace.android.sessionreplay.tracking.TrackingConfigurationHolder
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskedArea
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator

interface ComposeMaskingAreasProvider {
    val maskedAreas: List<MaskedArea>

    fun initNativeMasking(
        maskingValidator: MaskingValidator,
        configurationHolder: TrackingConfigurationHolder
    )
}
