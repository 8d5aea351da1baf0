/*
 * Copies server-supplied settings into the configuration controller and converts units on the way.
 * Retention minutes become milliseconds, and the maximum beacon size in kilobytes becomes bytes.
 * The other values are stored as given, and each setter is called once per start in a fixed order.
 */
package com.dynatrace.android.sessionreplay.core.usecases.configuration

import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.utils.kilobytesToBytes
import com.dynatrace.android.sessionreplay.core.utils.minutesToMillis
import com.dynatrace.android.sessionreplay.model.Millis
import com.dynatrace.android.sessionreplay.model.asMillis

internal class SaveServerConfigurationUseCase(private val configurationController: ConfigurationController) :
    UseCase<SaveServerConfigurationUseCase.Params, Unit> {
    data class Params(
        val serverId: Int,
        val retentionTimeInMinutes: Int,
        val maxBeaconSizeKb: Int,
        val dataProtocolVersion: Int,
        val selfMonitoring: Int,
        val pixelCopyEnabled: Boolean,
        val colorMaskingEnabled: Boolean,
        val composeEnabled: Boolean
    ) : UseCase.Params()

    override fun start(params: Params) {
        configurationController.setServerId(params.serverId)
        /**
         * Retention passes through retentionTimeToMillis, so 0 or -5 is stored as Long.MAX_VALUE
         * milliseconds, while 30 is converted with minutesToMillis.
         */
        configurationController.setLongRetentionTime(retentionTimeToMillis(params.retentionTimeInMinutes))
        /**
         * The kilobyte value is converted by kilobytesToBytes, so the controller receives the
         * limit in bytes.
         */
        configurationController.setMaxBeaconSizeInBytes(kilobytesToBytes(params.maxBeaconSizeKb))
        configurationController.setDataProtocolVersion(params.dataProtocolVersion)
        configurationController.setSelfMonitoring(params.selfMonitoring)
        configurationController.setPixelCopyEnabled(params.pixelCopyEnabled)
        configurationController.setColorMaskingEnabled(params.colorMaskingEnabled)
        configurationController.setComposeEnabled(params.composeEnabled)
    }

    // A non-positive retention time means unlimited retention.
    private fun retentionTimeToMillis(retentionTimeInMinutes: Int): Millis {
        // Only strictly positive values are converted. Zero falls to the else branch along with
        // negative values.
        return if (retentionTimeInMinutes > 0) {
            minutesToMillis(retentionTimeInMinutes).asMillis()
        } else {
            // Long.MAX_VALUE serves as the unlimited value, so any age compared against it stays
            // below the limit.
            Long.MAX_VALUE.asMillis()
        }
    }
}
