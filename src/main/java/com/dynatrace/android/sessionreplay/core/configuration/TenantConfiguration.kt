/*
 * Read-only tenant replay settings, with the beacon limit in bytes and the self-monitoring flags
 * kept as a raw Int.
 */
package com.dynatrace.android.sessionreplay.core.configuration

internal interface TenantConfiguration {
    val selfMonitoringFlags: Int
    val maxBeaconSizeInBytes: Int
    val dataProtocolVersion: Int
    val isPixelCopyEnabled: Boolean
    val isColorMaskingEnabled: Boolean
    val isComposeEnabled: Boolean
}
