package com.dynatrace.android.api

import com.dynatrace.android.api.network.DataTransmissionMode
import com.dynatrace.android.api.privacy.MaskingConfiguration

/**
 * [Configuration] class used in the [DynatraceSessionReplay.setConfiguration] function.
 */
class Configuration private constructor(
    val dataTransmissionMode: DataTransmissionMode,
    val maskingConfiguration: MaskingConfiguration
) {

    /**
     * Collects settings for a single Configuration; every setter returns this builder so calls can
     * be chained before build().
     */
    class Builder {

        /**
         * Defaults apply when a setter is never called: data is sent on any network and the
         * strictest masking level is used.
         */
        private var dataTransmissionMode = DataTransmissionMode.ALWAYS
        private var maskingConfiguration: MaskingConfiguration = MaskingConfiguration.Safest()

        /**
         * Set [DataTransmissionMode].
         * @param dataTransmissionMode configured [DataTransmissionMode]
         */
        fun withDataTransmissionMode(dataTransmissionMode: DataTransmissionMode) = apply {
            this.dataTransmissionMode = dataTransmissionMode
        }

        /**
         * Set [MaskingConfiguration].
         * @param maskingConfiguration configured [MaskingConfiguration]
         */
        fun withMaskingConfiguration(maskingConfiguration: MaskingConfiguration) = apply {
            this.maskingConfiguration = maskingConfiguration
        }

        /**
         * Reads the current fields, so later setter calls do not change a Configuration that has
         * already been built.
         */
        fun build() = Configuration(dataTransmissionMode, maskingConfiguration)
    }

    companion object {
        /**
         * Creates new [Builder] instance. Used for creating the immutable [Configuration] object.
         */
        @JvmStatic
        fun builder() = Builder()
    }
}
