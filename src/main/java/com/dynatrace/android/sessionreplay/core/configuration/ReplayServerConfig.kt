/*
 * Flattens a server configuration and its nested replay configuration into one immutable value
 * holding the settings that session replay uses.
 */
package com.dynatrace.android.sessionreplay.core.configuration

import com.dynatrace.android.agent.conf.ReplayConfiguration
import com.dynatrace.android.agent.conf.ServerConfiguration
import com.dynatrace.android.sessionreplay.core.manager.model.SelfMonitoringFlags

internal data class ReplayServerConfig(
    val serverId: Int,
    val retentionTimeInMinutes: Int,
    val maxBeaconSizeKb: Int,
    val dataProtocolVersion: Int,
    val selfMonitoring: SelfMonitoringFlags,
    val pixelCopyEnabled: Boolean,
    val colorMaskingEnabled: Boolean,
    val composeEnabled: Boolean,
) {
    companion object {
        /**
         * Reads serverId and maxBeaconSizeKb from the outer configuration and every other value
         * from its replay configuration, renaming protocolVersion to dataProtocolVersion.
         */
        fun fromServerConfiguration(serverConfiguration: ServerConfiguration): ReplayServerConfig {
            val replayConfiguration: ReplayConfiguration = serverConfiguration.replayConfiguration

            return ReplayServerConfig(
                serverId = serverConfiguration.serverId,
                retentionTimeInMinutes = replayConfiguration.retentionTimeInMinutes,
                maxBeaconSizeKb = serverConfiguration.maxBeaconSizeKb,
                dataProtocolVersion = replayConfiguration.protocolVersion,
                selfMonitoring = SelfMonitoringFlags(replayConfiguration.selfMonitoring),
                pixelCopyEnabled = replayConfiguration.isPixelCopyEnabled,
                colorMaskingEnabled = replayConfiguration.isColorMaskingEnabled,
                composeEnabled = replayConfiguration.isComposeEnabled,
            )
        }
    }
}
