// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the agent's start-up settings and the configuration
// the monitoring server sends, as the session replay reads them.
package com.dynatrace.android.agent.conf

/** The settings the agent starts with. */
class Configuration(
    val appIdEncoded: String,
    val beaconUrl: String,
    val debugLogLevel: Boolean = false,
    val certificateValidation: Boolean = true,
    /** Whether the user's privacy choices (UserPrivacyOptions) govern what is recorded. */
    val userOptIn: Boolean = true,
)

/** The session replay part of the server configuration. */
class ReplayConfiguration(
    val protocolVersion: Int = 1,
    val retentionTimeInMinutes: Int = 0,
    val selfMonitoring: Int = 0,
    val isPixelCopyEnabled: Boolean = false,
    val isColorMaskingEnabled: Boolean = false,
    val isComposeEnabled: Boolean = false,
    val fullSessionConfigReceived: Boolean = true,
    val isCaptureOn: Boolean = true,
    val crashesEnabled: Boolean = true,
    val trafficControlPercentage: Int = 100,
)

class ServerConfiguration(
    val serverId: Int = 1,
    val maxBeaconSizeKb: Int = 150,
    val isCaptureOn: Boolean = true,
    val replayConfiguration: ReplayConfiguration = ReplayConfiguration(),
)
