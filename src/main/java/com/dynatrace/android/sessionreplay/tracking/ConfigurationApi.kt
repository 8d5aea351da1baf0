package com.dynatrace.android.sessionreplay.tracking

import com.dynatrace.android.sessionreplay.tracking.compose.ObservableValue
import com.dynatrace.android.sessionreplay.tracking.configuration.ComposeMaskingAreasProvider
import com.dynatrace.android.sessionreplay.tracking.configuration.NativeMaskingConfigurationProvider

/**
 * API for managing the configuration of tracking and masking for the Dynatrace SessionReplay.
 *
 * This class provides methods to enable or disable color masking, Compose and PixelCopy support,
 * and to configure native and compose masking providers.
 */
class ConfigurationApi {
    /**
     * Once an explicit provider is set this stays true, so later default providers are ignored.
     */
    private var isNativeMaskingLevelInitialised = false

    /**
     * Observable value indicating whether Compose is enabled for SessionReplay.
     */
    val composeEnabledObservable: ObservableValue<Boolean> = ObservableValue(true)

    /**
     * Holder for the tracking configuration settings.
     */
    internal var trackingConfiguration: TrackingConfigurationHolder =
        TrackingConfigurationHolder(
            composeEnabledObservable = composeEnabledObservable,
        )
        /**
         * Callers cannot replace the holder; they change it only through the setters below, which
         * keeps composeEnabledObservable shared with it.
         */
        private set

    /**
     * Enables or disables color masking.
     *
     * @param enabled `true` to enable color masking, `false` to disable.
     */
    fun setColorMaskingEnabled(enabled: Boolean) {
        trackingConfiguration.isColorMaskingEnabled = enabled
    }

    /**
     * Enables or disables Compose integration in the Dynatrace SessionReplay Capture mode.
     *
     * @param enabled `true` to enable Compose support, `false` to disable.
     */
    fun setComposeEnabled(enabled: Boolean) {
        // Writes to the same observable the holder was built with, so the holder sees the change
        // without being rebuilt.
        composeEnabledObservable.value = enabled
    }

    /**
     * Sets the Compose masking areas provider.
     *
     * @param provider An implementation of [ComposeMaskingAreasProvider] for managing Compose masking areas.
     */
    internal fun setComposeMaskingAreasProvider(provider: ComposeMaskingAreasProvider) {
        trackingConfiguration.composeMaskingAreasProvider = provider
    }

    /**
     * Sets the default native masking configuration provider.
     *
     * This configuration provider will be used only if no explicit native masking configuration
     * has been set using [ConfigurationApi.setNativeMaskingConfigProvider].
     *
     * @param maskingLevelConfig An object implementing [NativeMaskingConfigurationProvider] that supplies
     * the default native masking configuration.
     */
    fun setDefaultNativeMaskingConfigProvider(maskingLevelConfig: NativeMaskingConfigurationProvider) {
        // A default can overwrite an earlier default, but never a provider set through
        // setNativeMaskingConfigProvider, whatever the call order.
        if (!isNativeMaskingLevelInitialised) {
            trackingConfiguration.nativeMaskingConfigurationProvider = maskingLevelConfig
        }
    }

    /**
     * Sets the native masking configuration provider.
     *
     * @param maskingLevelConfig A [NativeMaskingConfigurationProvider] instance for managing native masking.
     */
    fun setNativeMaskingConfigProvider(maskingLevelConfig: NativeMaskingConfigurationProvider) {
        // The flag is set before delegating so the explicit provider wins over any default applied
        // later.
        isNativeMaskingLevelInitialised = true
        trackingConfiguration.nativeMaskingConfigurationProvider = maskingLevelConfig
    }

    /**
     * Enables or disables PixelCopy support.
     *
     * @param enabled `true` to enable PixelCopy support, `false` to disable.
     */
    fun setPixelCopyEnabled(enabled: Boolean) {
        trackingConfiguration.isPixelCopyEnabled = enabled
    }
}
