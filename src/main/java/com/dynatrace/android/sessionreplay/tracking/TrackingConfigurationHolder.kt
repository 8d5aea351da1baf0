/*
 * Groups the mutable settings for tracking: the masking providers for native views and Compose,
 * pixel copy and color masking flags, and a read-only view of whether Compose tracking is on.
 */
package com.dynatrace.android.sessionreplay.tracking

import com.dynatrace.android.sessionreplay.tracking.compose.ObservableValue
import com.dynatrace.android.sessionreplay.tracking.configuration.ComposeMaskingAreasProvider
import com.dynatrace.android.sessionreplay.tracking.configuration.NativeMaskingConfigurationProvider

/**
 * Wrapper class holding several fields that are used to configure tracking behaviour.
 */
class TrackingConfigurationHolder(
    var nativeMaskingConfigurationProvider: NativeMaskingConfigurationProvider = defaultNativeMaskingConfigProvider,
    var composeMaskingAreasProvider: ComposeMaskingAreasProvider = defaultComposeMaskingLayoutProvider,
    var isPixelCopyEnabled: Boolean = false,
    var isColorMaskingEnabled: Boolean = false,
    private val composeEnabledObservable: ObservableValue<Boolean> = ObservableValue(false),
) {
    /**
     * Reads the private observable's current value on each access. Without an observable passed
     * in, this is false.
     */
    val isComposeEnabled get() = composeEnabledObservable.value
}
