/*
 * Defines inert default masking providers, one for Compose and one for native views; JvmName gives
 * Java callers the class name ConfigurationApiKt for them.
 */
@file:JvmName("ConfigurationApiKt")

package com.dynatrace.android.sessionreplay.tracking

import android.view.View
import com.dynatrace.android.sessionreplay.tracking.configuration.ComposeMaskingAreasProvider
import com.dynatrace.android.sessionreplay.tracking.configuration.NativeMaskingConfigurationProvider
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskedArea
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator

internal val defaultComposeMaskingLayoutProvider: ComposeMaskingAreasProvider =
    object : ComposeMaskingAreasProvider {
        // Does nothing with the validator or configuration holder it receives.
        override fun initNativeMasking(
            maskingValidator: MaskingValidator,
            configurationHolder: TrackingConfigurationHolder,
        ) {}

        override val maskedAreas: List<MaskedArea> = emptyList()
    }

internal val defaultNativeMaskingConfigProvider: NativeMaskingConfigurationProvider =
    object : NativeMaskingConfigurationProvider {
        // All three sets are empty, so this provider names no ids to mask or leave unmasked and no
        // view classes to mask.
        override val nonMaskedIds: Set<Int> = emptySet()
        override val maskedIds: Set<Int> = emptySet()
        override val maskedViews: Set<Class<out View>> = emptySet()
    }
